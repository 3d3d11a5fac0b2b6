/*
 * Checks that node info asks its strategy for the node ID anew on each call, and what node IDs the
 * host-based strategies give.
 */
package com.melvivex.messaging.v1_0.header;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MessageSenderNodeInfoTest {

	@Test
	public void asksTheStrategyOnEachCall() {
		AtomicInteger calls = new AtomicInteger();
		// The counter shows the ID is not cached: the first call gives node1 and the second gives
		// node2.
		MessageSenderNodeInfo info = new MessageSenderNodeInfo(() -> "node" + calls.incrementAndGet());
		assertEquals("node1", info.getNodeId());
		assertEquals("node2", info.getNodeId());
	}

	@Test
	public void nullStrategyKeepsHostAddressAndStrategiesNameThisHost() throws Exception {
		InetAddress host = InetAddress.getLocalHost();
		// A null strategy falls back to the local host's IP address.
		assertEquals(host.getHostAddress(), new MessageSenderNodeInfo(null).getNodeId());
		assertEquals(host.getHostName(), HostNameNodeIdStrategy.getInstance().getNodeId());
	}
}
