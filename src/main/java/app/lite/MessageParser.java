package app.lite;

import java.io.InputStream;

/**
 * Deserializes messages of one type.
 */
public interface MessageParser<MessageType>
{
	/**
	 * Parse a message of the given type from the given input stream.
	 */
	MessageType parseFrom(InputStream input) throws InvalidMessageException;

	/**
	 * Parses the message using the provided input and a known extension registry.
	 */
	MessageType parsePartialFrom(ByteReader reader, ExtensionRegistry extensionRegistry);
}
