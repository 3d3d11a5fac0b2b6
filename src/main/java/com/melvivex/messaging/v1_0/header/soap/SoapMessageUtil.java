package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

/**
 * Helpers for reading and writing the message header and payload of a SOAP message.
 */
public class SoapMessageUtil {

    /**
     * Namespace that the message header element must carry for extractMessageHeader to find it.
     */
    private static final String MESSAGE_HEADER_QNAME_URI = "urn:melvivex:xml:schemas:message-header:v1_0";

    private static final QName HEADER_QNAME = new QName(MESSAGE_HEADER_QNAME_URI, "MessageHeader");



    /**
     * Replaces the contents of the SOAP header with the marshalled message header.
     *
     * @param soapMessage
     *            SOAPMessage
     * @param messageHeaderAsJaxb
     *            Object
     * @throws MessageHeaderException
     */
    public static void putMessageHeader(SOAPMessage soapMessage, Object messageHeaderAsJaxb)
            throws MessageHeaderException {
        try {
            SOAPHeader soapHeader = soapMessage.getSOAPHeader();
            if (soapHeader == null) {
                soapHeader = soapMessage.getSOAPPart().getEnvelope().addHeader();
            } else {
                // Existing header children are dropped first, so the header ends up holding only
                // the marshalled header, or nothing at all.
                soapHeader.removeContents();
            }
            // A null header object leaves the SOAP header present but empty.
            if (messageHeaderAsJaxb != null) {
                // The context is built from the runtime class on each call, so any JAXB-bound
                // header type can be written here.
                JAXBContext jaxbContext = JAXBContext.newInstance(messageHeaderAsJaxb.getClass());
                Marshaller marshaller = jaxbContext.createMarshaller();
                marshaller.marshal(messageHeaderAsJaxb, soapHeader);
            }
        } catch (JAXBException e) {
            // JAXB and SOAP failures are both wrapped under the same generic error, with the
            // cause's message as detail.
            throw new MessageHeaderException("Internal Processing Error", e.getMessage(), e);
        } catch (SOAPException e) {
            throw new MessageHeaderException("Internal Processing Error", e.getMessage(), e);
        }
    }

    /**
     * Extracts the single message header from the SOAP header.
     *
     * @param soapMessage
     *            SOAPMessage
     * @return MessageHeader
     * @throws MessageHeaderException
     */
    public static MessageHeader extractMessageHeader(SOAPMessage soapMessage) throws MessageHeaderException {
        MessageHeader messageHeader = null;
        try {
            // Extract the MessageHeader from inside the Header
            Node header = null;
            SOAPHeader soapHeader = soapMessage.getSOAPHeader();
            // Only children whose namespace and local name both match HEADER_QNAME count; other
            // header blocks are ignored. A message with no SOAP header has no match.
            Iterator hdrIterator = (soapHeader == null) ? Collections.emptyIterator()
                    : soapHeader.getChildElements(HEADER_QNAME);
            if (hdrIterator.hasNext()) {
                header = (Node) hdrIterator.next();
            }
            if (header == null) {
                throw new MessageHeaderException("Message Header Not Found",
                        "Message Header Not Found for QName=" + HEADER_QNAME.toString());
            } else {
                // Exactly one match is required; a second one is rejected instead of the first
                // being picked.
                if (hdrIterator.hasNext()) {
                    throw new MessageHeaderException("Too Many Message Headers",
                            "Found More Than 1 Message Header for QName=" + HEADER_QNAME.toString());
                }
                JAXBContext jaxbContext = JAXBContext.newInstance(MessageHeader.class);
                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
                messageHeader = (MessageHeader) unmarshaller.unmarshal(header);
            }
        } catch (SOAPException e) {
            throw new MessageHeaderException("Internal Processing Error", e.getMessage(), e);
        } catch (JAXBException e) {
            throw new MessageHeaderException("Internal Processing Error", e.getMessage(), e);
        }
        return messageHeader;
    }

    /**
     * Unmarshals the first element child of the SOAP body as the given type.
     *
     * @param <P>
     *            payload type
     * @param soapMessage
     *            SOAPMessage
     * @param clazz
     *            Class<P>
     * @return P
     * @throws SOAPException
     * @throws JAXBException
     */
    public static <P> P extractPayload(SOAPMessage soapMessage, Class<P> clazz) throws SOAPException, JAXBException {
        // A null message, a missing body and an empty body all yield null rather than an
        // exception, so callers cannot tell these cases apart.
        if (soapMessage == null) {
            return null;
        }
        SOAPBody soapBody = soapMessage.getSOAPBody();
        if (soapBody == null) {
            return null;
        }
        JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        // The payload is the body's first element child; text such as whitespace before it is
        // skipped, and any later siblings are ignored.
        org.w3c.dom.Node payloadRoot = soapBody.getFirstChild();
        while ((payloadRoot != null) && (payloadRoot.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)) {
            payloadRoot = payloadRoot.getNextSibling();
        }
        if (payloadRoot == null) {
            return null;
        }
        // Unmarshalling against the declared type binds the node whatever its element name is.
        JAXBElement<P> jaxbResponse = unmarshaller.unmarshal(payloadRoot, clazz);
        return jaxbResponse.getValue();
    }

    /*
     * no external instantiation
     */
    private SoapMessageUtil() {
        // NOP
    }

}
