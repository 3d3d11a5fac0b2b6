package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.SOAPMessage;

/**
 * The caller's part in the tests: records each address and the header it was sent with.
 */
class RecordingMessageSender implements MessageSender {

    final List<String> addresses = new ArrayList<String>();

    final List<MessageHeader> headers = new ArrayList<MessageHeader>();

    public void send(SOAPMessage soapMessage, URI to) {
        try {
            headers.add(SoapMessageUtil.extractMessageHeader(soapMessage));
        } catch (MessageHeaderException e) {
            throw new IllegalStateException(e);
        }
        addresses.add(to.toString());
    }
}
