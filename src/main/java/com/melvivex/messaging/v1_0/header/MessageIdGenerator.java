package com.melvivex.messaging.v1_0.header;

/**
 * Represents a pluggable message ID generator used for populating
 * Message Headers Message ID attribute.
 */
public interface MessageIdGenerator {	
	/**
	 * Generates and returns a message id.
	 * 
	 * @return A message id
	 */
	public String generateId();
}
