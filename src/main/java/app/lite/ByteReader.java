/*
 * Holds a byte-array slice for reading: position starts at offset, and limit is offset plus
 * length, one past the last byte; the array and the immutability flag are kept as given.
 */
package app.lite;

/**
 * Reads a message from a slice of a byte array.
 */
public final class ByteReader
{
	public final byte[] buffer;
	public int position;
	public final int limit;
	public final boolean bufferIsImmutable;

	private ByteReader(byte[] buffer, int offset, int length, boolean bufferIsImmutable)
	{
		this.buffer = buffer;
		this.position = offset;
		this.limit = offset + length;
		this.bufferIsImmutable = bufferIsImmutable;
	}

	public static ByteReader newInstance(byte[] buffer, int offset, int length, boolean bufferIsImmutable)
	{
		return new ByteReader(buffer, offset, length, bufferIsImmutable);
	}
}
