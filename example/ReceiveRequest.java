/*
 * Reads a SOAP request from the file named by the first argument, extracts its message header, and
 * runs that header through a validating handler and then a logging handler. The processor needs
 * its node info and broadcaster set before it touches any header. If every handler passes, a reply
 * header answering the request is sent to the request's ReplyTo addresses. If a handler throws
 * MessageHeaderException, a fault built from its code and description is sent instead.
 */
import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.MessageHeaderHandler;
import com.melvivex.messaging.v1_0.header.MessageHeaderHandlerChain;
import com.melvivex.messaging.v1_0.header.MessageSenderNodeInfo;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;
import com.melvivex.messaging.v1_0.header.soap.LogMessageHeaderHandler;
import com.melvivex.messaging.v1_0.header.soap.MessageBroadcasterImpl;
import com.melvivex.messaging.v1_0.header.soap.MessageHeaderProcessorImpl;
import com.melvivex.messaging.v1_0.header.soap.MessageSender;
import com.melvivex.messaging.v1_0.header.soap.ValidateRequestMessageHeaderHandler;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

/**
 * The receiving part of a service: reads the SOAP request in the file named on the command
 * line, validates and logs its message header, and answers with a reply, or with a fault
 * when the header is rejected, to the addresses that the request names.
 */
public class ReceiveRequest
{
    /**
     * Stand-in for a transport: prints where the message would go and the message itself.
     */
    static class PrintingMessageSender
        implements MessageSender
    {
        public void send(SOAPMessage soapMessage, URI to)
        {
            try
            {
                System.out.println("--- send to " + to);
                soapMessage.writeTo(System.out);
                System.out.println();
            }
            catch (Exception e)
            {
                // send declares no checked exceptions here, so the SOAPException or IOException
                // that writeTo can throw is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    public static void main(String[] args)
        throws Exception
    {
        MessageFactory messageFactory = MessageFactory.newInstance();
        SOAPMessage request;
        try (InputStream in = new FileInputStream(args[0]))
        {
            // args[0] must name a readable file; with no argument the array index throws before
            // anything else happens.
            request = messageFactory.createMessage(null, in);
        }

        MessageSenderNodeInfo nodeInfo = new MessageSenderNodeInfo();
        nodeInfo.setSystemCode("ORD");
        nodeInfo.setAppName("order-service");
        nodeInfo.setModule("receiver");

        MessageBroadcasterImpl broadcaster = new MessageBroadcasterImpl();
        // The broadcaster picks a sender by URI scheme, and this map has only "http", so no other
        // scheme has a sender.
        broadcaster.setUriSchemeToMessageSenderMap(
            Collections.<String, MessageSender>singletonMap("http", new PrintingMessageSender()));

        MessageHeaderProcessorImpl processor = new MessageHeaderProcessorImpl();
        processor.setMessageSenderNodeInfo(nodeInfo);
        processor.setMessageBroadcaster(broadcaster);

        MessageHeaderHandlerChain chain = new MessageHeaderHandlerChain();
        chain.setHandlers(Arrays.<MessageHeaderHandler>asList(
            ValidateRequestMessageHeaderHandler.getInstance(),
            LogMessageHeaderHandler.getInstance()));

        MessageHeader requestHeader = processor.extractMessageHeader(request);
        // Created before the try so that the reply path and the fault path both fill the same
        // empty message.
        SOAPMessage reply = messageFactory.createMessage();
        try
        {
            // The chain stops at the first handler that throws, so a header that fails validation
            // never reaches the logging handler.
            chain.handle(requestHeader);
            MessageHeader replyHeader = processor.createReplyMessageHeader(requestHeader);
            processor.processReplyToHeader(requestHeader, replyHeader, reply);
        }
        catch (MessageHeaderException e)
        {
            // Only MessageHeaderException is caught; any other exception from extraction or
            // sending ends main.
            processor.handleFault(requestHeader, reply, e.getCode(), e.getDescription());
        }
    }
}
