/*
 * Checks that the broadcaster sends to each address through the sender for its scheme, skips any
 * address it cannot send to without stopping, and gives each send its own message ID.
 */
package com.melvivex.messaging.v1_0.header.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.soap.MessageFactory;

import org.junit.Test;

public class MessageBroadcasterImplTest {

    @Test
    public void sendsEachAddressItsOwnIdBySchemeSkipsFailuresAndRestoresTheId() throws Exception {
        RecordingMessageSender sender = new RecordingMessageSender();
        MessageSender failing = (soap, to) -> {
            throw new IllegalStateException("down");
        };
        AtomicInteger ids = new AtomicInteger();
        MessageBroadcasterImpl broadcaster = new MessageBroadcasterImpl();
        // The counting generator gives id-1, id-2 and so on, so the IDs that were sent can be
        // recognised.
        broadcaster.setMessageIdGenerator(() -> "id-" + ids.incrementAndGet());
        broadcaster.setUriSchemeToMessageSenderMap(Map.of("rec", sender, "down", failing));
        MessageHeader header = TestHeaders.fullHeader();
        header.setMessageID("original");
        broadcaster.broadcastMessage(header, MessageFactory.newInstance().createMessage(),
                List.of("rec:one", "::bad", "unmapped:x", "down:x", "rec:two"));
        assertEquals(List.of("rec:one", "rec:two"), sender.addresses);
        HashSet<String> sentIds = new HashSet<String>();
        for (MessageHeader sent : sender.headers) {
            assertTrue(sent.getMessageID().startsWith("id-"));
            sentIds.add(sent.getMessageID());
        }
        // Two distinct IDs mean that each address received its own header rather than one shared
        // ID.
        assertEquals(2, sentIds.size());
        // The caller's header gets its own ID back after the per-send IDs have been set on it.
        assertEquals("original", header.getMessageID());
    }
}
