/*
 * Serves as the default broadcaster: it sends nothing and logs a WARNING on each call, so a
 * missing broadcaster setup shows up in the logs.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.soap.SOAPMessage;

public class NOPMessageBroadcaster
    implements MessageBroadcaster
{    
    private static final String CLASS_NAME = NOPMessageBroadcaster.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
    
    /**
     * One shared instance with no state; the private constructor makes callers go through
     * getInstance.
     */
    private static final MessageBroadcaster INSTANCE = new NOPMessageBroadcaster();

    public static MessageBroadcaster getInstance()
    {
        return INSTANCE;
    }

    private NOPMessageBroadcaster()
    {
    }
        
    /**
     * {@inheritDoc}
     */
    public void broadcastMessage(
        MessageHeader messageHeader,
        SOAPMessage soap,
        List<String> addressList)
    {
        String methodSpec = CLASS_NAME + ".broadcastMessage(MessageHeader"
            + ", SOAPMessage, List<String> addressList)";
        
        // The warning is logged on every call, not only the first, so each reply or fault that
        // goes unsent leaves its own log record.
        if (LOGGER.isLoggable(Level.WARNING))
        {
            LOGGER.log(Level.WARNING, 
                methodSpec + ": "
                + "NOP implementation is being used - the message won't be broadcast");
         }
    }
}
