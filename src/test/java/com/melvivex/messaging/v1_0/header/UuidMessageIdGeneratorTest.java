/*
 * Checks that the generator returns a fresh UUID string in canonical form on each call.
 */
package com.melvivex.messaging.v1_0.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.UUID;

import org.junit.Test;

public class UuidMessageIdGeneratorTest {

	@Test
	public void givesANewUuidEachCall() {
		String first = UuidMessageIdGenerator.getInstance().generateId();
		String second = UuidMessageIdGenerator.getInstance().generateId();
		// 36 characters plus an unchanged round trip through UUID.fromString means the canonical
		// hyphenated form.
		assertEquals(36, first.length());
		assertEquals(first, UUID.fromString(first).toString());
		assertNotEquals(first, second);
	}
}
