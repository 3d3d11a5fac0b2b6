package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.List;

import javax.xml.soap.SOAPMessage;

public interface MessageBroadcaster
{
    /**
     * Broadcasts the message.
     * Each address gets its own message ID.
     * Once broadcast is completed the message ID is set to its original value.
     * @param messageHeader
     * @param soap
     * @param addressList
     */
    public void broadcastMessage(
        MessageHeader messageHeader,
        SOAPMessage soap,
        List<String> addressList);
}
