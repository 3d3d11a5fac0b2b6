/*
 * Checks that the exception message joins code and description, and adds the cause only when one
 * is given.
 */
package com.melvivex.messaging.v1_0.header;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

public class MessageHeaderExceptionTest {

	@Test
	public void messageHoldsCodeDescriptionAndCauseOnlyWhenThereIsOne() {
		assertEquals("Code=C,Description=D", new MessageHeaderException("C", "D").getMessage());
		// The cause part is the cause's toString, its class name followed by its message.
		assertEquals("Code=C,Description=D,Caused by=java.io.IOException: io",
				new MessageHeaderException("C", "D", new IOException("io")).getMessage());
	}
}
