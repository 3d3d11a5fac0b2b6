/*
 * Checks how the processor builds request and reply headers, reads them back from SOAP messages,
 * and routes replies and faults through a broadcaster that records every send.
 */
package com.melvivex.messaging.v1_0.header.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.melvivex.messaging.v1_0.header.HostIpAddressNodeIdStrategy;
import com.melvivex.messaging.v1_0.header.MessageSenderNodeInfo;
import com.melvivex.messaging.v1_0.header.jaxb.FromType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.Before;
import org.junit.Test;

public class MessageHeaderProcessorImplTest {

    /**
     * Records each address it is asked to send to and the header that went with it, so tests can
     * check where messages went and what they carried.
     */
    private final RecordingMessageSender sender = new RecordingMessageSender();

    private final MessageHeaderProcessorImpl processor = new MessageHeaderProcessorImpl();

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh recorder and
     * broadcaster, and only "rec" addresses are sent.
     */
    @Before
    public void joinTheBroadcaster() {
        MessageBroadcasterImpl broadcaster = new MessageBroadcasterImpl();
        broadcaster.setUriSchemeToMessageSenderMap(Map.<String, MessageSender>of("rec", sender));
        processor.setMessageBroadcaster(broadcaster);
    }

    @Test
    public void requestHeaderTakesTheGeneratedIdAndTheSenderNode() throws Exception {
        MessageSenderNodeInfo node = new MessageSenderNodeInfo(() -> "node");
        node.setSystemCode("SYS");
        node.setAppName("app");
        node.setModule("mod");
        // A fixed ID generator and a fixed node strategy make every From field and the message ID
        // predictable.
        processor.setMessageIdGenerator(() -> "id-1");
        processor.setMessageSenderNodeInfo(node);
        MessageHeader header = processor.createRequestMessageHeader();
        FromType from = header.getFrom();
        assertEquals("id-1", header.getMessageID());
        // Only the presence of the creation time is checked, since its value is the current time.
        assertNotNull(header.getCreateDateTime());
        assertEquals(List.of("SYS", "app", "mod", "node"),
                Arrays.asList(from.getSystemCode(), from.getApp(), from.getModule(), from.getNodeID()));
    }

    @Test
    public void requestHeaderWithoutSenderNodeHasOnlyTheNodeId() throws Exception {
        // With no node info set, SystemCode, App and Module stay null, but the node ID still comes
        // from the host IP strategy.
        FromType from = processor.createRequestMessageHeader().getFrom();
        assertEquals(HostIpAddressNodeIdStrategy.getInstance().getNodeId(), from.getNodeID());
        assertEquals(Arrays.asList(null, null, null),
                Arrays.asList(from.getSystemCode(), from.getApp(), from.getModule()));
    }

    @Test
    public void replyHeaderAnswersTheRequest() throws Exception {
        MessageHeader request = TestHeaders.fullHeader();
        MessageHeader reply = processor.createReplyMessageHeader(request);
        // The reply points back through InReplyTo to the request's ID, keeps the correlation ID
        // "corr", and gets a new ID of its own.
        assertEquals(request.getMessageID(), reply.getInReplyTo());
        assertEquals("corr", reply.getCorrelationID());
        assertNotEquals(request.getMessageID(), reply.getMessageID());
    }

    @Test
    public void extractKeepsACorrelationIdAndFillsAnEmptyOneWithTheMessageId() throws Exception {
        MessageHeader header = TestHeaders.fullHeader();
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        // The header is written into the message and read back, so this is a full round trip
        // through the SOAP header.
        SoapMessageUtil.putMessageHeader(message, header);
        assertEquals("corr", processor.extractMessageHeader(message).getCorrelationID());
        // A correlation ID of only whitespace counts as empty, and extraction replaces it with the
        // header's message ID.
        header.setCorrelationID(" ");
        SoapMessageUtil.putMessageHeader(message, header);
        assertEquals(header.getMessageID(), processor.extractMessageHeader(message).getCorrelationID());
    }

    @Test
    public void faultReplyGoesToEveryReplyToAndFaultToAddress() throws Exception {
        MessageHeader request = TestHeaders.fullHeader();
        request.getReplyTo().getAddress().add("rec:reply2");
        // The returned reply header carries the fault code and description that were passed in.
        MessageHeader reply = processor.handleFault(request, MessageFactory.newInstance().createMessage(), "Bad", "why");
        assertEquals(List.of("Bad", "why"), List.of(reply.getFault().getCode(), reply.getFault().getDescription()));
        // The order is the ReplyTo addresses in list order, then the FaultTo address. Each of the
        // three sends carries the fault and the request's ID as InReplyTo.
        assertEquals(List.of("rec:reply", "rec:reply2", "rec:fault"), sender.addresses);
        for (MessageHeader sent : sender.headers) {
            assertEquals("Bad", sent.getFault().getCode());
            assertEquals(request.getMessageID(), sent.getInReplyTo());
        }
    }

    @Test
    public void replyGoesToEachReplyToAddressAndNowhereWithoutReplyTo() throws Exception {
        MessageHeader request = TestHeaders.fullHeader();
        request.getReplyTo().getAddress().add("rec:reply2");
        MessageHeader reply = processor.createReplyMessageHeader(request);
        processor.processReplyToHeader(request, reply, MessageFactory.newInstance().createMessage());
        assertEquals(List.of("rec:reply", "rec:reply2"), sender.addresses);
        // With ReplyTo removed, nothing more is sent, so the count stays at the two sends from
        // before.
        request.setReplyTo(null);
        processor.processReplyToHeader(request, reply, MessageFactory.newInstance().createMessage());
        assertEquals(2, sender.addresses.size());
    }

    @Test
    public void defaultBroadcasterSendsNothing() throws Exception {
        SOAPMessage reply = MessageFactory.newInstance().createMessage();
        // The processor is built without a broadcaster. handleFault still completes, and the reply
        // message's SOAP header stays empty.
        new MessageHeaderProcessorImpl().handleFault(TestHeaders.fullHeader(), reply, "Bad", "why");
        assertFalse(reply.getSOAPHeader().getChildElements().hasNext());
    }
}
