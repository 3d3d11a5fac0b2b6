/*
 * Validates a request message header against fixed rules and throws MessageHeaderException on the
 * first rule broken. The checks run in this order: the header must be non-null, the version must
 * equal "1.0", MessageID must be non-blank, and CreateDateTime and From must be present. Because
 * the order is fixed, the first failing check decides which error the caller sees. One shared
 * instance is returned by getInstance, and it keeps no per-call state.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.MessageHeaderHandler;
import com.melvivex.messaging.v1_0.header.jaxb.FromType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Validates the version and required elements of a request message header.
 */
public class ValidateRequestMessageHeaderHandler implements MessageHeaderHandler {

    private static final String CLASS_NAME = ValidateRequestMessageHeaderHandler.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);

    private static final String MESSAGE_HEADER_VERSION = "1.0";

    /**
     * Created when the class loads; the private constructor makes this the only instance
     * getInstance returns.
     */
    private static final MessageHeaderHandler INSTANCE = new ValidateRequestMessageHeaderHandler();



    /**
     * @return the DEFAULT instance
     */
    public static MessageHeaderHandler getInstance() {
        return INSTANCE;
    }

    /*
     * no external instantiation
     */
    private ValidateRequestMessageHeaderHandler() {
        // nop
    }

    /**
     * Validates the given message header.
     *
     * @param messageHeader
     *            MessageHeader
     * @throws MessageHeaderException
     *
     * @see com.melvivex.messaging.v1_0.header.MessageHeaderHandler#handle(com.melvivex.messaging.v1_0.header.jaxb.
     *      MessageHeader)
     */
    @Override
    public void handle(MessageHeader messageHeader) throws MessageHeaderException {
        // Used only to build the FINE entry log message.
        String methodSpec = CLASS_NAME + ".handle(MessageHeader)";
        // The guard skips building the log string when FINE logging is off.
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(Level.FINE, methodSpec + ": entry");
        }

        if (messageHeader == null) {
            throw new MessageHeaderException("Internal Error", "Message Header is null");
        }

        /*
         * version
         */
        String version = messageHeader.getVersion();
        // Calling equals on the constant makes a null version fail the check instead of throwing
        // NullPointerException; values such as "1.00" or "1.0 " are also rejected.
        if (!MESSAGE_HEADER_VERSION.equals(version)) {
            throw new MessageHeaderException("Bad Message Header Element",
                    "Message Header [version] mismatch - expected=" + MESSAGE_HEADER_VERSION + ";actual=" + version);
        }

        /*
         * required elements
         */
        String messageId = messageHeader.getMessageID();
        // Because of trim, a MessageID made only of spaces, such as "  ", is reported as missing.
        if (messageId == null || messageId.trim().length() <= 0) {
            throw new MessageHeaderException("Bad Message Header Element",
                    "Missing required message header element [MessageID]");
        } else {
            if (messageId.trim().length() <= 0) {
                throw new MessageHeaderException("Bad Message Header Element",
                        "Blank required message header element [MessageID]");
            }
            // Only presence is checked; the date value itself is not validated.
            XMLGregorianCalendar createDateTimeCal = messageHeader.getCreateDateTime();
            if (createDateTimeCal == null) {
                throw new MessageHeaderException("Bad Message Header Element",
                        "Missing required message header element [CreateDateTime]");
            }
            // Only presence is checked; the From contents are not inspected.
            FromType messageFrom = messageHeader.getFrom();
            if (messageFrom == null) {
                throw new MessageHeaderException("Bad Message Header Element",
                        "Missing required message header element [From]");
            }
        }
    }

}
