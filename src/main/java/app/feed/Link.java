/*
 * Plain holder pairing a display title with a URL string, which LinkClickListener opens.
 */
package app.feed;

public class Link
{
	public String title;
	public String url;

	public Link(String title, String url)
	{
		this.title = title;
		this.url = url;
	}
}
