/*
 * Captures what the logging handler writes for a fully filled header and checks the layout of that
 * one line.
 */
package com.melvivex.messaging.v1_0.header.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class LogMessageHeaderHandlerTest {

    @Test
    public void logsTheHeaderValuesAtInfo() throws Exception {
        List<LogRecord> records = new ArrayList<LogRecord>();
        Handler capture = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // Using the class name reaches the same logger the handler writes to, so the capturing
        // Handler sees its records.
        Logger logger = Logger.getLogger(LogMessageHeaderHandler.class.getName());
        logger.addHandler(capture);
        try {
            LogMessageHeaderHandler.getInstance().handle(TestHeaders.fullHeader());
        } finally {
            // Removed in finally so that the logger shared across the JVM does not keep collecting
            // after this test.
            logger.removeHandler(capture);
        }
        assertEquals(Level.INFO, records.get(0).getLevel());
        String line = records.get(0).getMessage();
        // Fields are Name=value joined by commas, nested values sit in braces, and lists are
        // numbered from 1 in brackets. The check stops at "NodeID=" because the node ID depends on
        // the host.
        assertTrue(line, line.contains(",CorrelationID=corr,From={SystemCode=SYS,App=app,Module=mod,NodeID="));
        assertTrue(line, line.contains(",To=[ToParty1={Address=rec:to,Action=act,Parms=[Parm1={name=pn,value=pv}]}]"));
        assertTrue(line, line.contains(",ReplyTo=[Address1=rec:reply],FaultTo=[Address1=rec:fault]"));
        assertTrue(line, line.contains(",RoutingKeys=[Key1={name=kn,value=kv}]"));
    }
}
