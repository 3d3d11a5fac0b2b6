/*
 * Builds and reads message headers for a request/reply exchange, and routes replies and faults to
 * the addresses the request named. A new header gets a generated message ID, a creation time
 * normalized to UTC and a From party. The From party comes from the configured node info or,
 * without it, holds only a node ID taken from the host. Reply headers also carry the request's
 * message ID as InReplyTo and copy its correlation ID. handleFault adds a fault element, then
 * passes the reply to the broadcaster once for the ReplyTo addresses and once for the FaultTo
 * addresses.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.HostIpAddressNodeIdStrategy;
import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.MessageIdGenerator;
import com.melvivex.messaging.v1_0.header.MessageSenderNodeInfo;
import com.melvivex.messaging.v1_0.header.UuidMessageIdGenerator;
import com.melvivex.messaging.v1_0.header.jaxb.FaultToType;
import com.melvivex.messaging.v1_0.header.jaxb.FaultType;
import com.melvivex.messaging.v1_0.header.jaxb.FromType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;
import com.melvivex.messaging.v1_0.header.jaxb.ReplyToType;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.SOAPMessage;

public class MessageHeaderProcessorImpl
    implements MessageHeaderProcessor
{
    private static final String CLASS_NAME = MessageHeaderProcessorImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
    
    /**
     * Used for both request and reply headers; the setter ignores null.
     */
    private MessageIdGenerator mMessageIdGenerator = UuidMessageIdGenerator.getInstance();
    /**
     * The default broadcaster only logs a warning, so replies and faults are not sent anywhere
     * until setMessageBroadcaster supplies a real one.
     */
    private MessageBroadcaster mMessageBroadcaster = NOPMessageBroadcaster.getInstance();
    private MessageSenderNodeInfo mMessageSenderNodeInfo = null;
    
    public void setMessageIdGenerator(MessageIdGenerator messageIdGenerator)
    {
        if (messageIdGenerator != null)
        {
            mMessageIdGenerator = messageIdGenerator;
        }
    }
    
    public void setMessageBroadcaster(MessageBroadcaster messageBroadcaster)
    {
        if (messageBroadcaster != null)
        {
            mMessageBroadcaster = messageBroadcaster;
        }
    }

    /**
     * Unlike the other setters this one accepts null, which makes new headers fall back to the
     * host-based node ID again.
     */
    public void setMessageSenderNodeInfo(MessageSenderNodeInfo messageSenderNodeInfo)
    {
        mMessageSenderNodeInfo = messageSenderNodeInfo;
    }


    /**
     * Every header this class creates is built here, so request and reply headers get their
     * message ID, creation time and From party in the same way.
     */
    private MessageHeader newMessageHeader()
    {
        MessageHeader messageHeader = new MessageHeader();
        
        String messageId = mMessageIdGenerator.generateId();
        messageHeader.setMessageID(messageId);
        
        try
        {
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            Date now = new Date();
            gregorianCalendar.setTime(now);
            
            DatatypeFactory xmlDatatypeFactory = DatatypeFactory.newInstance();
            XMLGregorianCalendar createDateTimeCalendar = xmlDatatypeFactory.newXMLGregorianCalendar(gregorianCalendar);
            // normalize converts the local time to UTC, so the stored timestamp does not depend on
            // the server's time zone.
            messageHeader.setCreateDateTime(createDateTimeCalendar.normalize());
        }
        catch (DatatypeConfigurationException e)
        {
            // A missing XML datatype implementation is a setup problem, so it is rethrown as an
            // unchecked exception rather than as a MessageHeaderException.
            throw new RuntimeException(CLASS_NAME + ": " + e, e);
        }   

        FromType from = new FromType();
        if (mMessageSenderNodeInfo != null)
        {
            String systemCode = mMessageSenderNodeInfo.getSystemCode();
            from.setSystemCode(systemCode);
            String appName = mMessageSenderNodeInfo.getAppName();
            from.setApp(appName);
            String module = mMessageSenderNodeInfo.getModule();
            from.setModule(module);
            String nodeId = mMessageSenderNodeInfo.getNodeId();
            from.setNodeID(nodeId);
        }
        else
        {
            // Without node info only NodeID is filled in; SystemCode, App and Module stay unset.
            String nodeId = HostIpAddressNodeIdStrategy.getInstance().getNodeId();
            from.setNodeID(nodeId);
        }
        messageHeader.setFrom(from);
        
        return messageHeader;
    }

    private void copyIntoReplyMessageHeader(
        MessageHeader requestMessageHeader,
        MessageHeader replyMessageHeader)
    {
        // A null request header gives a reply with no InReplyTo and no correlation ID.
        if (requestMessageHeader != null)
        {
            String reqMessageId = requestMessageHeader.getMessageID();
            replyMessageHeader.setInReplyTo(reqMessageId);
            
            /** copy request correlation ID to correlation ID of the reply */
            String reqCorrelationId = requestMessageHeader.getCorrelationID();
            replyMessageHeader.setCorrelationID(reqCorrelationId);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public MessageHeader extractMessageHeader(SOAPMessage soapMessage)
        throws MessageHeaderException
    {
        String methodSpec = CLASS_NAME + ".extractMessageHeader(SOAPMessage)";
        
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE, methodSpec + ": entry");
        }
        
        // The result may be null, and a null is returned unchanged.
        MessageHeader messageHeader = SoapMessageUtil.extractMessageHeader(soapMessage);
        
        if (messageHeader != null)
        {
            /** don't allow empty correlation ID */
            String correlationId = messageHeader.getCorrelationID();
            // A missing or blank correlation ID, such as a value of spaces that trims to length 0,
            // is replaced by the message ID, so a request that starts an exchange still passes a
            // correlation ID on to its replies through copyIntoReplyMessageHeader.
            if ((correlationId == null) || (correlationId.trim().length() <= 0))
            {
                String messageId = messageHeader.getMessageID();
                messageHeader.setCorrelationID(messageId);
            }
        }

        return messageHeader;
    }

    /**
     * {@inheritDoc}
     */
    public MessageHeader createRequestMessageHeader()
        throws MessageHeaderException
    {
        return newMessageHeader();
    }

    /**
     * {@inheritDoc}
     */
    public MessageHeader createReplyMessageHeader(MessageHeader requestMessageHeader)
        throws MessageHeaderException
    {
        // The reply gets its own new message ID; it is linked to the request only through
        // InReplyTo and the correlation ID.
        MessageHeader replyMessageHeader = newMessageHeader();

        copyIntoReplyMessageHeader(requestMessageHeader, replyMessageHeader);

        return replyMessageHeader;
    }

    /**
     * Overload used by handleFault: a normal reply header plus a FaultType holding the given code
     * and description, either of which may be null.
     */
    private MessageHeader createReplyMessageHeader(
        MessageHeader requestMessageHeader,
        String faultCode,
        String faultDesc)
        throws MessageHeaderException
    {
        MessageHeader replyMessageHeader = createReplyMessageHeader(requestMessageHeader);
        
        FaultType fault = new FaultType();
        fault.setCode(faultCode);
        fault.setDescription(faultDesc);
        
        replyMessageHeader.setFault(fault);
        
        return replyMessageHeader;
    }
    
    /**
     * {@inheritDoc}
     */
    public MessageHeader handleFault(
        MessageHeader requestMessageHeader,
        SOAPMessage soapMessage,
        String code,
        String desc)
    {
        String methodSpec = CLASS_NAME + ".handleFault(MessageHeader requestMessageHeader"
            + ", SOAPMessage soapMessage, String code, String desc)";
        
        if (LOGGER.isLoggable(Level.INFO))
        {
            LOGGER.log(Level.INFO, methodSpec + ": code=" + code + ", desc=" + desc);
        }
        
        // Stays null if header creation fails, and the catch block returns that null.
        MessageHeader replyMessageHeader = null;
        
        try
        {
            // create reply message header
            replyMessageHeader = createReplyMessageHeader(requestMessageHeader, code, desc);
        }
        catch (MessageHeaderException e)
        {
            LOGGER.log(Level.SEVERE, methodSpec + ": " + e);
            return replyMessageHeader;
        }
        
        // process the replyTo destinations
        processReplyToHeader(requestMessageHeader, replyMessageHeader, soapMessage);
        
        // process the faultTo destinations
        processFaultToHeader(requestMessageHeader, replyMessageHeader, soapMessage);
        
        // Both broadcasts send the same reply header and SOAP message; MessageBroadcasterImpl
        // restores the message ID after each broadcast, so the returned header keeps the ID
        // assigned when it was built.
        return replyMessageHeader;
    }

    /**
     * {@inheritDoc}
     */
    public void processReplyToHeader(
        MessageHeader requestMessageHeader, 
        MessageHeader replyMessageHeader,
        SOAPMessage replySoapMessage)
    {
        String methodSpec = CLASS_NAME + ".processReplyToHeader(MessageHeader requestMessageHeader"
            + ", MessageHeader replyMessageHeader, SOAPMessage replySoapMessage)";
        
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE, methodSpec + ": entry");
        }
        
        // Without a request header, or without a ReplyTo element in it, there is nowhere to reply,
        // so nothing is broadcast.
        if (requestMessageHeader == null)
        {
            return;
        }
        
        ReplyToType replyTo = requestMessageHeader.getReplyTo();
        if (replyTo == null)
        {
            return;
        }
        
        // The address list is passed as is; an empty list makes MessageBroadcasterImpl return
        // without sending anything.
        List<String> replyToAddressList = replyTo.getAddress();
        
        mMessageBroadcaster.broadcastMessage(
            replyMessageHeader,
            replySoapMessage,
            replyToAddressList);
    }

    /**
     * Same flow as processReplyToHeader but for the FaultTo addresses; private because only
     * handleFault calls it.
     */
    private void processFaultToHeader(
        MessageHeader requestMessageHeader, 
        MessageHeader replyMessageHeader,
        SOAPMessage soapMessage)
    {
        String methodSpec = CLASS_NAME + ".processFaultToHeader(MessageHeader requestMessageHeader"
            + ", MessageHeader replyMessageHeader, SOAPMessage soapMessage)";
        
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE, methodSpec + ": entry");
        }
        
        if (requestMessageHeader == null)
        {
            return;
        }
        
        FaultToType faultTo = requestMessageHeader.getFaultTo();
        if (faultTo == null)
        {
            return;
        }
        
        List<String> faultToAddressList = faultTo.getAddress();
        
        mMessageBroadcaster.broadcastMessage(
            replyMessageHeader,
            soapMessage,
            faultToAddressList);
    }
}
