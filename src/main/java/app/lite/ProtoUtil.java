/*
 * Shared constants and small hash helpers for the lite message code: charsets, an empty byte array
 * with a buffer and a reader over it, and a few predicate and list interfaces.
 */
package app.lite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil
{

	static final Charset US_ASCII = Charset.forName("US-ASCII");
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

	public static final byte[] EMPTY_BYTES = new byte[0];

	static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
	static final ByteReader EMPTY_INPUT_STREAM = ByteReader.newInstance(EMPTY_BYTES, 0, 0, false);

	public static int hashLong(final long n)
	{
		// Folds the high 32 bits into the low 32, the same result as Long.hashCode, so 1L<<32
		// hashes to 1.
		return (int) (n ^ (n >>> 32));
	}

	public static int hashBoolean(final boolean b)
	{
		// These are the same values Boolean.hashCode returns.
		return b ? 1231 : 1237;
	}

	public interface IntPredicate
	{
		boolean isValid(int number);
	}

	public interface EnumLite
	{
		int getNumber();
	}

	public interface GrowableList<E> extends List<E>, RandomAccess
	{
		GrowableList<E> mutableCopyWithCapacity(int capacity);

		void makeImmutable();

		boolean isInitialized();
	}
}
