package app.lite;

import java.util.AbstractList;

/**
 * Base of the growable lists: mutable until makeImmutable, after which every mutator refuses.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E>
{
	public boolean isMutable = true;

	public void ensureIsMutable()
	{
		if (!isMutable)
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * One-way: nothing here sets isMutable back to true.
	 */
	public void makeImmutable()
	{
		isMutable = false;
	}

	/**
	 * Whether the list can still be changed.
	 */
	public boolean isInitialized()
	{
		// True while mutable, so a frozen list reports false.
		return isMutable;
	}
}
