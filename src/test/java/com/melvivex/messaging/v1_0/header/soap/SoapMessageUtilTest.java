/*
 * Tests the SOAP helpers on messages built in memory with the SAAJ message factory. It covers
 * putting a header and reading it back, how many headers extract accepts, and reading the first
 * body element as a JAXB payload. Results are checked through error codes or marshalled XML.
 */
package com.melvivex.messaging.v1_0.header.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.jaxb.FaultType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.io.ByteArrayInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.Test;

public class SoapMessageUtilTest {

    @Test
    public void putReplacesTheHeaderAndExtractGivesItBackWhole() throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        MessageHeader header = TestHeaders.fullHeader();
        // Putting a plain request header first means the second put must replace it; if both
        // stayed, extract would report too many headers instead of returning the full one.
        SoapMessageUtil.putMessageHeader(message, new MessageHeaderProcessorImpl().createRequestMessageHeader());
        SoapMessageUtil.putMessageHeader(message, header);
        // Comparing the marshalled XML checks every element of the header in one assertion.
        assertEquals(TestHeaders.xml(header), TestHeaders.xml(SoapMessageUtil.extractMessageHeader(message)));
    }

    @Test
    public void extractNeedsExactlyOneHeader() throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        assertEquals("Message Header Not Found", assertThrows(MessageHeaderException.class,
                () -> SoapMessageUtil.extractMessageHeader(message)).getCode());
        SOAPMessage noSoapHeader = MessageFactory.newInstance().createMessage();
        // Detaching removes the SOAP Header element itself, so the same code is expected whether
        // the header element is empty or absent.
        noSoapHeader.getSOAPHeader().detachNode();
        assertEquals("Message Header Not Found", assertThrows(MessageHeaderException.class,
                () -> SoapMessageUtil.extractMessageHeader(noSoapHeader)).getCode());
        MessageHeader header = TestHeaders.fullHeader();
        SoapMessageUtil.putMessageHeader(message, header);
        // Marshalling a second copy straight into the SOAP header, bypassing put, leaves two
        // message headers there.
        JAXBContext.newInstance(MessageHeader.class).createMarshaller().marshal(header, message.getSOAPHeader());
        assertEquals("Too Many Message Headers", assertThrows(MessageHeaderException.class,
                () -> SoapMessageUtil.extractMessageHeader(message)).getCode());
    }

    @Test
    public void extractPayloadReadsTheFirstBodyElementOrGivesNull() throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        // An empty body yields null rather than an exception.
        assertNull(SoapMessageUtil.extractPayload(message, FaultType.class));
        message.getSOAPBody().addChildElement("Fault").addChildElement("Code").addTextNode("c");
        assertEquals("c", SoapMessageUtil.extractPayload(message, FaultType.class).getCode());
        // The newline and indentation become text nodes before the Fault element, so this case
        // checks that text is skipped when finding the first body element.
        String formatted = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>\n"
                + "  <Fault><Code>f</Code></Fault>\n</S:Body></S:Envelope>";
        SOAPMessage parsed = MessageFactory.newInstance().createMessage(null,
                new ByteArrayInputStream(formatted.getBytes("UTF-8")));
        assertEquals("f", SoapMessageUtil.extractPayload(parsed, FaultType.class).getCode());
    }
}
