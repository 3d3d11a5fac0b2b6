/*
 * Checks that the chain calls its handlers in list order, stops at the first exception and lets
 * that same exception out.
 */
package com.melvivex.messaging.v1_0.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

public class MessageHeaderHandlerChainTest {

	@Test
	public void runsHandlersInOrderUntilTheFirstException() {
		List<String> ran = new ArrayList<String>();
		MessageHeaderException failure = new MessageHeaderException("C", "D");
		MessageHeaderHandlerChain chain = new MessageHeaderHandlerChain();
		chain.setHandlers(List.<MessageHeaderHandler>of(
				h -> ran.add("first"),
				h -> { ran.add("second"); throw failure; },
				h -> ran.add("third")));
		// assertSame proves the exception is passed on as is, not wrapped, and the third handler
		// never runs.
		assertSame(failure, assertThrows(MessageHeaderException.class, () -> chain.handle(new MessageHeader())));
		assertEquals(List.of("first", "second"), ran);
	}

	@Test
	public void withoutHandlersDoesNothing() throws Exception {
		// With no handlers set, even a null header goes through without an exception.
		new MessageHeaderHandlerChain().handle(null);
	}
}
