package com.melvivex.messaging.v1_0.header;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

/**
 * Represents a pluggable Message Header Handler.
 */
public interface MessageHeaderHandler {
	/**
	 * Handles the pluggable message header operation.
	 * 
	 * @param messageHeader The message header.
	 * @throws MessageHeaderException Thrown if an error occurs during
	 * the pluggable operation.
	 */
	public void handle(MessageHeader messageHeader) throws MessageHeaderException;
}
