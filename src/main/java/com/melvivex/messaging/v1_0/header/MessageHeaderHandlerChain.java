package com.melvivex.messaging.v1_0.header;

import java.util.Iterator;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

/**
 * An implementation of the MessageHeaderHandler which holds other MessageHeaderHandlers
 * and iterates over them.
 */
public class MessageHeaderHandlerChain implements MessageHeaderHandler {
	private Iterable<MessageHeaderHandler> mHandlers = null;
	
	public MessageHeaderHandlerChain() {
		
	}

	/**
	 * @return the handlers
	 */
	public Iterable<MessageHeaderHandler> getHandlers() {
		return mHandlers;
	}

	/**
	 * @param handlers the handlers to set
	 */
	public void setHandlers(Iterable<MessageHeaderHandler> handlers) {
		mHandlers = handlers;
	}

	/**
	 * @see com.melvivex.messaging.v1_0.header.MessageHeaderHandler#handle(com.melvivex.messaging.v1_0.header.jaxb.MessageHeader)
	 */
	public void handle(MessageHeader messageHeader)
			throws MessageHeaderException {
		// With no handlers set, the chain does nothing.
		if (mHandlers == null) return;
		
		Iterator<MessageHeaderHandler> it = mHandlers.iterator();
		
		// Handlers run in the iterable's order. The first exception stops the chain, so later
		// handlers never see the header.
		while(it.hasNext()) {
			MessageHeaderHandler handler = it.next();
			handler.handle(messageHeader);
		}
	}
}
