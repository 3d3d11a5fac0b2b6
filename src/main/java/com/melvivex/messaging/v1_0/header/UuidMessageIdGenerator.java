package com.melvivex.messaging.v1_0.header;

import java.util.UUID;

/**
 * An implementation of the Message ID generator using the
 * java.util.UUID.randomUUID method.
 */
public class UuidMessageIdGenerator implements MessageIdGenerator {
	private static final MessageIdGenerator INSTANCE = new UuidMessageIdGenerator();
	
	/**
	 * Acquires the singleton instance.
	 * 
	 * @return The singleton instance.
	 */
	public static MessageIdGenerator getInstance() {
		return INSTANCE;
	}	
	
	private UuidMessageIdGenerator() {
		
	}
	
	/* (non-Javadoc)
	 * @see com.melvivex.messaging.v1_0.header.MessageIdGenerator#generateId()
	 */
	public String generateId() {
		// Random UUID in its 36-character hyphenated text form. Each call gives a new id.
		return UUID.randomUUID().toString();
	}
}
