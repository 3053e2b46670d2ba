/*
 * Growable list of primitive ints that also serves as a List<Integer> by boxing only at the edges,
 * with each mutation first calling the parent's ensureIsMutable. Elements live in values[0..size),
 * and the array may be longer than size. Single inserts grow it by about half, while addAll grows
 * it to exactly the size needed. Indexed inserts, removals and addAll increment modCount.
 */
package app.lite;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList
		extends AbstractProtoList<Integer>
		implements ProtoUtil.GrowableList<Integer>, RandomAccess, RandomAccessMarker
{
	/**
	 * Shared empty instance, frozen with makeImmutable once at class load.
	 */
	public static final IntArrayList EMPTY;

	static
	{
		EMPTY = new IntArrayList(new int[0], 0);
		EMPTY.makeImmutable();
	}

	public int[] values;

	public int size;

	public IntArrayList()
	{
		this(new int[10], 0);
	}

	/**
	 * The caller's array becomes the backing store without copying, and count must not exceed its
	 * length.
	 */
	public IntArrayList(final int[] data, final int count)
	{
		super();
		values = data;
		size = count;
	}

	@Override
	public ProtoUtil.GrowableList<Integer> mutableCopyWithCapacity(final int capacity)
	{
		if (capacity < size)
		{
			throw new IllegalArgumentException();
		}
		return new IntArrayList(Arrays.copyOf(values, capacity), size);
	}

	@Override
	public boolean add(final Integer element)
	{
		addInt(element.intValue());
		return true;
	}

	public void addInt(final int element)
	{
		ensureIsMutable();
		if (size == values.length)
		{
			// Resize to 1.5x the size
			final int length = (size * 3) / 2 + 1;
			final int[] numbers = new int[length];

			System.arraycopy(values, 0, numbers, 0, size);
			values = numbers;
		}
		values[size++] = element;
	}

	@Override
	public boolean contains(final Object element)
	{
		return indexOf(element) != -1;
	}

	@Override
	public int indexOf(final Object element)
	{
		// Arguments that are not Integers, null included, are never found, so contains returns
		// false for them.
		if (!(element instanceof Integer))
		{
			return -1;
		}
		final int unboxedElement = (Integer) element;
		final int numElems = size();
		for (int i = 0; i < numElems; i++)
		{
			if (values[i] == unboxedElement)
			{
				return i;
			}
		}
		return -1;
	}

	@Override
	public Integer get(final int index)
	{
		return getInt(index);
	}

	public int getInt(final int index)
	{
		checkIndex(index);
		return values[index];
	}

	@Override
	public int size()
	{
		return size;
	}

	@Override
	public Integer set(final int index, final Integer element)
	{
		return setInt(index, element);
	}

	public int setInt(final int index, final int element)
	{
		ensureIsMutable();
		checkIndex(index);
		final int previousValue = values[index];
		values[index] = element;
		return previousValue;
	}

	@Override
	public void add(final int index, final Integer element)
	{
		addInt(index, element.intValue());
	}

	private void addInt(final int index, final int element)
	{
		ensureIsMutable();
		if ((index < 0) || (index > size))
		{
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
		if (size < values.length)
		{
			// Shift everything over to make room
			System.arraycopy(values, index, values, index + 1, size - index);
		} else
		{
			// Resize to 1.5x the size
			final int length = ((size * 3) / 2) + 1;
			final int[] numbers = new int[length];

			// Copy the elements up to index
			System.arraycopy(values, 0, numbers, 0, index);
			// Copy from index up
			System.arraycopy(values, index, numbers, index + 1, size - index);
			values = numbers;
		}
		values[index] = element;
		size++;
		modCount++;
	}

	@Override
	public Integer remove(final int index)
	{
		ensureIsMutable();
		checkIndex(index);
		final int value = values[index];
		// Removing the last element needs no shift. The slot past the new size keeps its old value
		// but is no longer read.
		if (index < size - 1)
		{
			// Shift everything back to order
			System.arraycopy(values, index + 1, values, index, size - index - 1);
		}
		size--;
		modCount++;
		return value;
	}

	@Override
	public void removeRange(final int fromIndex, final int toIndex)
	{
		ensureIsMutable();
		if (toIndex < fromIndex)
		{
			throw new IndexOutOfBoundsException("toIndex < fromIndex");
		}
		// Elements from toIndex up slide down to fromIndex. With five elements, fromIndex 1 and
		// toIndex 3, elements 3 and 4 move to slots 1 and 2 and size becomes 3.
		System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
		size -= toIndex - fromIndex;
		modCount++;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof IntArrayList))
		{
			// Compared with any other kind of list, this falls back to the parent class's equals.
			return super.equals(o);
		}
		final IntArrayList other = (IntArrayList) o;
		if (size != other.size)
		{
			return false;
		}
		final int[] arr = other.values;
		for (int i = 0; i < size; i++)
		{
			if (values[i] != arr[i])
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		for (int i = 0; i < size; i++)
		{
			// Same 31-based formula as List.hashCode on boxed ints, so [1, 2] hashes to
			// 31*(31*1+1)+2 = 994.
			result = (31 * result) + values[i];
		}
		return result;
	}

	@Override
	public boolean addAll(final Collection<? extends Integer> collection)
	{
		ensureIsMutable();
		if (collection == null)
		{
			throw new NullPointerException();
		}
		// We specialize when adding another IntArrayList to avoid boxing elements.
		if (!(collection instanceof IntArrayList))
		{
			return super.addAll(collection);
		}
		final IntArrayList list = (IntArrayList) collection;
		if (list.size == 0)
		{
			return false;
		}
		// With size near Integer.MAX_VALUE the sum would wrap negative, so OutOfMemoryError is
		// thrown before any change.
		final int overflow = Integer.MAX_VALUE - size;
		if (overflow < list.size)
		{
			// We can't actually represent a list this large.
			throw new OutOfMemoryError();
		}
		final int newSize = size + list.size;
		if (newSize > values.length)
		{
			values = Arrays.copyOf(values, newSize);
		}
		System.arraycopy(list.values, 0, values, size, list.size);
		size = newSize;
		modCount++;
		return true;
	}

	public final void checkIndex(final int index)
	{
		if ((index < 0) || (index >= size))
		{
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	public final String outOfBoundsMessage(final int index)
	{
		return "Index:" + index + ", Size:" + size;
	}
}
