/*
 * Holds one feed item as ten public string fields. The constructor sets them all at once, and they
 * stay open to change afterwards; nothing is checked, so any field may be null or empty.
 */
package app.feed;

/**
 * One item of an RSS feed.
 */
public class FeedItem
{
	public String title;
	public String link;
	public String description;
	public String pubDate;
	public String guid;
	public String enclosure;
	public String category;
	public String content;
	public String identifier;
	public String creator;

	/**
	 * Values reach their fields only by parameter position, so callers must pass them in this
	 * exact order.
	 */
	public FeedItem(String title, String link, String description, String pubDate, String guid,
			String enclosure, String category, String content, String identifier, String creator)
	{
		this.title = title;
		this.link = link;
		this.description = description;
		this.pubDate = pubDate;
		this.guid = guid;
		this.enclosure = enclosure;
		this.category = category;
		this.content = content;
		this.identifier = identifier;
		this.creator = creator;
	}
}
