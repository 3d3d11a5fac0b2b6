/*
 * Checks the request header validator against a header fresh from the processor, against headers
 * with one element broken, and against null.
 */
package com.melvivex.messaging.v1_0.header.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.MessageHeaderHandler;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class ValidateRequestMessageHeaderHandlerTest {

    private final MessageHeaderHandler validator = ValidateRequestMessageHeaderHandler.getInstance();

    @Test
    public void createdRequestHeaderPasses() throws Exception {
        validator.handle(new MessageHeaderProcessorImpl().createRequestMessageHeader());
    }

    @Test
    public void wrongVersionOrMissingElementIsABadElementAndNullAnInternalError() throws Exception {
        // Each entry breaks a single element: a foreign version, a missing or blank message ID, no
        // creation time, or no sender.
        List<Consumer<MessageHeader>> breaks = List.of(
                h -> h.setVersion("2.0"),
                h -> h.setMessageID(null),
                h -> h.setMessageID("  "),
                h -> h.setCreateDateTime(null),
                h -> h.setFrom(null));
        for (Consumer<MessageHeader> breakHeader : breaks) {
            // A fresh header per entry ensures only one fault is present when the validator runs.
            MessageHeader header = new MessageHeaderProcessorImpl().createRequestMessageHeader();
            breakHeader.accept(header);
            assertEquals("Bad Message Header Element",
                    assertThrows(MessageHeaderException.class, () -> validator.handle(header)).getCode());
        }
        // Null is reported with a different code from a malformed header.
        assertEquals("Internal Error",
                assertThrows(MessageHeaderException.class, () -> validator.handle(null)).getCode());
    }
}
