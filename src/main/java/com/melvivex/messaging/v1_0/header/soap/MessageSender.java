package com.melvivex.messaging.v1_0.header.soap;

import java.net.URI;

import javax.xml.soap.SOAPMessage;

public interface MessageSender
{
    /**
     * Sends the SOAP message to the 'to' address.
     * @param soapMessage
     * @param to
     */
    public void send(SOAPMessage soapMessage, URI to);
}
