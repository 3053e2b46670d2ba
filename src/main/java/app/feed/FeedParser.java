package app.feed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Downloads an RSS feed and turns its items into string maps keyed by tag name.
 */
public class FeedParser
{
	public ArrayList<HashMap<String, String>> items = new ArrayList<>();
	public XmlHelper helper = new XmlHelper();
	public List<FeedItem> parsedItems = new ArrayList<>();

	public ArrayList<HashMap<String, String>> loadItems(String feedUrl)
	{
		String xml;
		final List<FeedItem> list;
		{
			final XmlHelper xmlHelper = helper;
			{
				xml = null;
				// Create URL object
				try
				{
					final URL url = new URL(feedUrl);
					// Send HTTP request and open connection
					final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					try
					{
						// Create BufferedInputStream object to read data
						BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
						// Get the xml string
						xml = XmlHelper.readText(in);
					}
					finally
					{
						conn.disconnect();
					}
				}
				catch (IOException e)
				{
					// xml stays null and nothing is parsed
				}
				list = new ArrayList<>();
				if (xml != null)
				{
					try
					{
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						// Keep the parser from loading external entities where it supports that
						try
						{
							factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
							factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						}
						catch (ParserConfigurationException ignored)
						{
							// feature not supported by this parser
						}
						DocumentBuilder builder = null;
						Document doc = null;
						try
						{
							builder = factory.newDocumentBuilder();
							InputSource inputSource = new InputSource();
							inputSource.setCharacterStream(new StringReader(xml));
							doc = builder.parse(inputSource);
						}
						catch (ParserConfigurationException | SAXException | IOException e)
						{
							// After a parse error doc is null, and the next line throws into the
							// outer catch.
							Log.e("Error: ", e.getMessage());
						}
							/* Get a NodeList that matches the desired tagName */
						Element channel =
								(Element) doc.getElementsByTagName("channel").item(0);
						// Only the first channel element's items are read.
						NodeList itemList = channel.getElementsByTagName("item");
						/* Iterate through each feed item to extract data */
						for (int i = 0; i < itemList.getLength(); ++i)
						{
							// Get item at index i
							Element e = (Element) itemList.item(i);
								/* Get title */
							String title = xmlHelper.getValue(e, "title");
								/* Get link */
							String link = xmlHelper.getValue(e, "link");
								/* Get enclosure */
							String enclosure = xmlHelper.getValue(e, "enclosure");
								/* Get desc */
							String desc = xmlHelper.getValue(e, "description");
								/* Get Pub Date */
							String pubDate = xmlHelper.getValue(e, "pubDate");
								/* Get GUID */
							String guid = xmlHelper.getValue(e, "guid");
								/* Get Content */
							String content = xmlHelper.getValue(e, "content:encoded");
                            /*Get ID*/
							String id = xmlHelper.getValue(e, "dc:identifier");
                            /*Get creator*/
							String creator = xmlHelper.getValue(e, "dc:creator");
								/* Get raw XML */
							Transformer transformer = TransformerFactory.newInstance().newTransformer();
							StreamResult result = new StreamResult(new StringWriter());
							DOMSource source = new DOMSource(e);
							// The serialized item is never used; a transform failure aborts the
							// remaining items.
							transformer.transform(source, result);
								/* Get category */
							String category = xmlHelper.getValue(e, "category");
								/* Add data to Arraylist items */
							FeedItem item =
									new FeedItem(title, link, desc, pubDate, guid, enclosure, category, content,
											id, creator);
							list.add(item);
						}
					}
					catch (Exception e)
					{
						// Any failure keeps the items parsed so far.
						e.printStackTrace();
					}
				}
			}
		}
		// Add items to Array list
		parsedItems = list;
		for (FeedItem item : list)
		{
			// An item with an empty link is skipped; a null link throws.
			if (item.link.equals(""))
			{
				continue;
			}
			// Add item to items arraylist
			HashMap<String, String> map = new HashMap<>();
			map.put("enclosure", item.enclosure);
			map.put("title", item.title);
			map.put("link", item.link);
			map.put("pubDate", item.pubDate);
			map.put("category", item.category);
			map.put("dc:identifier", item.identifier);
			map.put("content:encoded", item.content);
			map.put("dc:creator", item.creator);
			// Items accumulate across calls, because the field is never cleared.
			items.add(map);
		}
		return items;
	}
}
