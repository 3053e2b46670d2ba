package app.lite;

import java.io.IOException;

/**
 * Thrown when the bytes read are not a valid message.
 */
public class InvalidMessageException extends IOException
{
	/**
	 * As an IOException, this is caught by any handler that catches IOException.
	 */
	public InvalidMessageException(String message)
	{
		super(message);
	}
}
