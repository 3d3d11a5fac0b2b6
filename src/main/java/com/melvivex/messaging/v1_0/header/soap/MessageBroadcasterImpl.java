/*
 * Sends one header and SOAP message to a list of address strings, picking a MessageSender for each
 * address by its URI scheme. For each address it parses the URI, stamps a freshly generated
 * message ID into the header, writes the header into the same SOAP message and hands that message
 * to the sender registered for the scheme. A failure for one address is logged and the loop moves
 * on to the next. The header's original message ID is put back when the loop ends.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageIdGenerator;
import com.melvivex.messaging.v1_0.header.UuidMessageIdGenerator;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.soap.SOAPMessage;

public class MessageBroadcasterImpl
    implements MessageBroadcaster
{    
    private static final String CLASS_NAME = MessageBroadcasterImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
    
    /**
     * Defaults to the UUID generator; the setter replaces it only with a non-null value.
     */
    private MessageIdGenerator mMessageIdGenerator = UuidMessageIdGenerator.getInstance();
    
    /** map URI scheme to message sender */
    private Map<String, MessageSender> mUriSchemeToMessageSenderMap = 
            new HashMap<String, MessageSender>();

    public void setMessageIdGenerator(MessageIdGenerator messageIdGenerator)
    {
        if (messageIdGenerator != null)
        {
            mMessageIdGenerator = messageIdGenerator;
        }
    }

    /**
     * The given map is stored as is, so later changes the caller makes to it affect lookups here;
     * null keeps the current map, which starts empty, so every address is skipped until senders
     * are registered.
     */
    public void setUriSchemeToMessageSenderMap(Map<String, MessageSender> map)
    {
        if (map != null)
        {
            mUriSchemeToMessageSenderMap = map;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void broadcastMessage(
        MessageHeader messageHeader,
        SOAPMessage soap,
        List<String> addressList)
    {
        String methodSpec = CLASS_NAME + ".broadcastMessage(MessageHeader, SOAPMessage, List<String> addressList)";
        
        int countAddresses = 0;
        if (addressList != null)
        {
            countAddresses = addressList.size();
        }
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE, methodSpec + ": addresses count=" + countAddresses);
        }
        
        // A null or empty list returns here, before the header is read or changed.
        if (countAddresses <= 0)
        {
            return;
        }
        
        // Saved so the finally block can restore it; a non-empty list therefore needs a non-null
        // header.
        String saveMessageId = messageHeader.getMessageID();
        
        try
        {
            for(String toAddress : addressList)
            {
                // Catching Throwable for each address means one failing send, including an error
                // thrown by a sender, does not stop delivery to the remaining addresses.
                try
                {
                    if (LOGGER.isLoggable(Level.FINE))
                    {
                        LOGGER.log(Level.FINE, methodSpec + ": address=" + toAddress);
                    }
                    
                    URI toURI = null;
                    try
                    {
                        // An unparseable address is logged at SEVERE and skipped before a message
                        // ID is generated for it.
                        toURI = new URI(toAddress);
                    }
                    catch (URISyntaxException e)
                    {
                        LOGGER.log(Level.SEVERE, methodSpec + ": " + e + ": offending address=" + toAddress);
                        continue;
                    }
                    
                    // The new ID is set and the header is written into the message before the
                    // scheme is checked, so an address with no registered sender still uses up a
                    // generated ID.
                    String messageId = mMessageIdGenerator.generateId();
                    messageHeader.setMessageID(messageId);
                    
                    // add the message header to the SOAP message
                    SoapMessageUtil.putMessageHeader(soap, messageHeader);
                    
                    // A relative address such as queue/a has no scheme, so getScheme returns null
                    // and the lookup uses a null key; if no sender is found, the address is
                    // skipped with a warning.
                    String uriScheme = toURI.getScheme();
                    MessageSender messageSender = mUriSchemeToMessageSenderMap.get(uriScheme);
                    if (messageSender == null)
                    {
                        if (LOGGER.isLoggable(Level.WARNING))
                        {
                            LOGGER.log(Level.WARNING, 
                                methodSpec + ": " 
                                + "WARNING: Unsupported URI scheme=" + uriScheme);
                        }
                        continue;
                    }
                    // use message sender class for this scheme
                    messageSender.send(soap, toURI);
                }
                catch (Throwable t)
                {
                    LOGGER.log(Level.SEVERE, methodSpec + ": " + t);
                }
            }
        }
        finally
        {
            // Runs even if the loop throws, so the caller always gets its header back with the
            // message ID it had on entry.
            messageHeader.setMessageID(saveMessageId);
        }
    }
}
