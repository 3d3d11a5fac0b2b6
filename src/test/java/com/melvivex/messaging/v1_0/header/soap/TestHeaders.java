/*
 * Builds one request header with a value in each optional part, and renders a header as XML text
 * so tests can compare headers whole. Both methods are static, and the class cannot be
 * instantiated.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.jaxb.FaultToType;
import com.melvivex.messaging.v1_0.header.jaxb.FaultType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;
import com.melvivex.messaging.v1_0.header.jaxb.ParameterType;
import com.melvivex.messaging.v1_0.header.jaxb.ParametersType;
import com.melvivex.messaging.v1_0.header.jaxb.ReplyToType;
import com.melvivex.messaging.v1_0.header.jaxb.RoutingKeyType;
import com.melvivex.messaging.v1_0.header.jaxb.RoutingKeysType;
import com.melvivex.messaging.v1_0.header.jaxb.ToType;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

/**
 * Test data: a request header with every element set, and its XML for whole comparisons.
 */
final class TestHeaders {

    static MessageHeader fullHeader() throws Exception {
        // Starting from the processor's own request header keeps whatever it sets, and the
        // remaining parts get short distinct strings, so a dropped element shows up in the XML.
        MessageHeader header = new MessageHeaderProcessorImpl().createRequestMessageHeader();
        header.getFrom().setSystemCode("SYS");
        header.getFrom().setApp("app");
        header.getFrom().setModule("mod");
        header.setCorrelationID("corr");
        header.setInReplyTo("earlier");
        ParameterType parameter = new ParameterType();
        parameter.setName("pn");
        parameter.setValue("pv");
        ToType to = new ToType();
        to.setAddress("rec:to");
        to.setAction("act");
        // The parameters holder is set before its list is reached through it; reply-to, fault-to
        // and routing keys follow the same pattern.
        to.setParameters(new ParametersType());
        to.getParameters().getParameter().add(parameter);
        header.getTo().add(to);
        header.setReplyTo(new ReplyToType());
        header.getReplyTo().getAddress().add("rec:reply");
        header.setFaultTo(new FaultToType());
        header.getFaultTo().getAddress().add("rec:fault");
        RoutingKeyType routingKey = new RoutingKeyType();
        routingKey.setName("kn");
        routingKey.setValue("kv");
        header.setRoutingKeys(new RoutingKeysType());
        header.getRoutingKeys().getRoutingKey().add(routingKey);
        header.setFault(new FaultType());
        header.getFault().setCode("code");
        return header;
    }

    static String xml(MessageHeader header) throws Exception {
        StringWriter out = new StringWriter();
        // Each call builds a new JAXB context and uses the marshaller's default settings, so the
        // output of two calls is comparable text.
        JAXBContext.newInstance(MessageHeader.class).createMarshaller().marshal(header, out);
        return out.toString();
    }

    private TestHeaders() {
    }
}
