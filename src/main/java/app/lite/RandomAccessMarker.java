/*
 * Empty marker interface with no members, which IntArrayList implements.
 */
package app.lite;

public interface RandomAccessMarker
{

}
