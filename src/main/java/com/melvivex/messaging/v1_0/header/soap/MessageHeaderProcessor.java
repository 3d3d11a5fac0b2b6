package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import javax.xml.soap.SOAPMessage;

public interface MessageHeaderProcessor
{
    /**
     * Extracts the SOAP header from the SOAPMessage.
     * @param soapMessage
     * @return MessageHeader
     * @throws MessageHeaderException
     */
    public MessageHeader extractMessageHeader(SOAPMessage soapMessage)
        throws MessageHeaderException;
    
    /**
     * Creates a request message header.
     * @return MessageHeader
     * @throws MessageHeaderException
     */
    public MessageHeader createRequestMessageHeader()
        throws MessageHeaderException;
    
    /**
     * Creates a reply message header based upon the request message header.
     * @param requestMessageHeader
     * @return MessageHeader
     * @throws MessageHeaderException
     */
    public MessageHeader createReplyMessageHeader(
        MessageHeader requestMessageHeader)
        throws MessageHeaderException;
    
    /**
     * Creates a reply message header based upon the request message header that indicates
     * the request failed with an error.
     * @param requestMessageHeader
     * @param soapMessage
     * @param code
     * @param desc
     * @return MessageHeader
     */
    public MessageHeader handleFault(
        MessageHeader requestMessageHeader,
        SOAPMessage soapMessage,
        String code,
        String desc);
        
    /**
     * Processes the ReplyTo header: gets the list of reply-to addresses and
     * broadcasts the reply message to each address.
     * @param requestMessageHeader
     * @param replyMessageHeader
     * @param replySoapMessage
     */
    public void processReplyToHeader(
        MessageHeader requestMessageHeader,
        MessageHeader replyMessageHeader,
        SOAPMessage replySoapMessage);
}
