package app.feed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a whole response as text, and the value of a child element of a feed item.
 */
public class XmlHelper
{
	/**
	 * Text of the first element named tag under item, or its url attribute when it has no text
	 * (an enclosure); "" when there is no such element.
	 */
	public String getValue(Element item, String tag)
	{
		// getElementsByTagName searches every descendant in document order, not only direct
		// children, so a nested element with the same name can be the one returned.
		NodeList nodes = item.getElementsByTagName(tag);
		if (nodes.getLength() == 0)
		{
			return "";
		}
		Element element = (Element) nodes.item(0);
		String text = element.getTextContent().trim();
		// When there is no text and no url attribute, DOM getAttribute gives "", the same as a
		// missing element.
		return text.isEmpty() ? element.getAttribute("url") : text;
	}

	public static String readText(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1; )
		{
			out.write(buffer, 0, n);
		}
		// Always decodes as UTF-8, whatever encoding the XML declares. The stream is read to its
		// end and is not closed here.
		return out.toString(StandardCharsets.UTF_8);
	}
}
