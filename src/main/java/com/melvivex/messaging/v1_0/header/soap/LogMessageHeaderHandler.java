/*
 * Formats a parsed message header into a single INFO log line, using one shared instance with no
 * state obtained through getInstance. handle reads the scalar fields, the From party and the two
 * timestamps. It then walks the To parties with their parameters, the ReplyTo and FaultTo
 * addresses and the routing keys, writing each as a bracketed list numbered from 1. Custom
 * extension elements go to outputExtensions so a subclass can append them inside the outer braces
 * before the line is logged. Nothing is built while INFO logging is disabled for this logger.
 */
package com.melvivex.messaging.v1_0.header.soap;

import com.melvivex.messaging.v1_0.header.MessageHeaderException;
import com.melvivex.messaging.v1_0.header.MessageHeaderHandler;
import com.melvivex.messaging.v1_0.header.jaxb.FaultToType;
import com.melvivex.messaging.v1_0.header.jaxb.FromType;
import com.melvivex.messaging.v1_0.header.jaxb.MessageHeader;
import com.melvivex.messaging.v1_0.header.jaxb.ParameterType;
import com.melvivex.messaging.v1_0.header.jaxb.ParametersType;
import com.melvivex.messaging.v1_0.header.jaxb.ReplyToType;
import com.melvivex.messaging.v1_0.header.jaxb.RoutingKeyType;
import com.melvivex.messaging.v1_0.header.jaxb.RoutingKeysType;
import com.melvivex.messaging.v1_0.header.jaxb.ToType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Logs the message header.
 */
public class LogMessageHeaderHandler
    implements MessageHeaderHandler
{   
    /**
     * The logger is named after the class, so the INFO and FINE levels set for this name decide
     * whether headers are logged at all.
     */
    private static final String CLASS_NAME = LogMessageHeaderHandler.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
    
    /**
     * Created eagerly and shared by all callers; handle keeps everything in local variables, so
     * concurrent calls do not see each other's output.
     */
    private static final MessageHeaderHandler INSTANCE = new LogMessageHeaderHandler(); 

    public static MessageHeaderHandler getInstance()
    {
        return INSTANCE;
    }

    /**
     * Private so callers go through getInstance.
     */
    private LogMessageHeaderHandler()
    {
    }

    /**
     * {@inheritDoc}
     */
    public void handle(MessageHeader messageHeader)
        throws MessageHeaderException
    {
        String methodSpec = CLASS_NAME + ".handle(MessageHeader)";
                
        // The entry trace is guarded so its string concatenation is skipped when FINE is off.
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE, methodSpec + ": entry");
        }
        
        // This return comes before the null check and before any string building, so with INFO
        // disabled a null header is ignored rather than rejected.
        if (!LOGGER.isLoggable(Level.INFO))
        {
            return;
        }
        
        // Only reached when INFO is enabled; a null header then raises a MessageHeaderException
        // before any of its getters are called.
        if (messageHeader == null)
        {
            throw new MessageHeaderException("Internal Error", "Message Header is null");
        }
        
        // The 512 characters are only an initial capacity; longer headers just grow the builder.
        StringBuilder output = new StringBuilder(512);
        
        String version = messageHeader.getVersion();
        String messageId = messageHeader.getMessageID();
        String correlationId = messageHeader.getCorrelationID();
        
        // Timestamps are converted to java.util.Date so they print through Date.toString in the
        // JVM default time zone; an absent timestamp stays null and prints as null.
        Date createDateTime = null;
        XMLGregorianCalendar createDateTimeCal = messageHeader.getCreateDateTime();
        if (createDateTimeCal != null)
        {   
            createDateTime = createDateTimeCal.toGregorianCalendar().getTime();
        }
        
        // Without a From element all four fields stay null and print as the word null, so the
        // From={...} part always has the same four keys.
        FromType messageFrom = messageHeader.getFrom();
        String fromSystemCode = null;
        String fromApp = null;
        String fromModule = null;
        String fromNodeID = null;
        if (messageFrom != null)
        {
            fromSystemCode = messageFrom.getSystemCode();
            fromApp = messageFrom.getApp();
            fromModule = messageFrom.getModule();
            fromNodeID = messageFrom.getNodeID();
        }
        
        XMLGregorianCalendar expiryDateTimeCal = messageHeader.getExpiryDateTime();
        Date expiryDateTime = null;
        if (expiryDateTimeCal != null)
        {   
            expiryDateTime = expiryDateTimeCal.toGregorianCalendar().getTime();
        }
            
        // Output shape, e.g.
        // MessageHeader={version=1,MessageID=m1,CreateDateTime=...,CorrelationID=c1,From={SystemCode=null,App=null,Module=null,NodeID=n1},ExpiryDateTime=null,To=[...],ReplyTo=[...],FaultTo=[...],RoutingKeys=[...]}.
        output.append("MessageHeader={");
        output.append("version=").append(version);
        output.append(",MessageID=").append(messageId);
        output.append(",CreateDateTime=").append(createDateTime);
        output.append(",CorrelationID=").append(correlationId);
        output.append(",From={");
        output.append("SystemCode=").append(fromSystemCode);
        output.append(",App=").append(fromApp); 
        output.append(",Module=").append(fromModule);
        output.append(",NodeID=").append(fromNodeID);
        output.append("}");
        
        output.append(",ExpiryDateTime=").append(expiryDateTime);
        
        output.append(",To=[");
        List<ToType> toPartyList = messageHeader.getTo();
        // An empty To list leaves To=[] with nothing between the brackets.
        if (toPartyList.size() > 0)
        {
            int i = 0;
            for(ToType toParty : toPartyList)
            {
                // The counter is incremented before use, so numbering starts at 1 and a comma is
                // written only before the second and later entries: two parties give
                // To=[ToParty1={...},ToParty2={...}].
                if (++i > 1)
                {
                    output.append(",");
                }
                String address = toParty.getAddress();
                String action = toParty.getAction();
                ParametersType parms = toParty.getParameters();
                List<ParameterType> parmsList = null;
                // A party without a Parameters element is treated as having an empty list, which
                // prints Parms=[].
                if (parms != null)
                {
                    parmsList = parms.getParameter();
                }
                else
                {
                    parmsList = new ArrayList<ParameterType>();
                }
                output.append("ToParty").append(i).append("={");
                output.append("Address=").append(address);
                output.append(",Action=").append(action);
                int p = 0;
                output.append(",Parms=[");
                // Parameters use the same 1-based numbering as the parties, e.g.
                // Parms=[Parm1={name=a,value=x},Parm2={name=b,value=null}].
                for(ParameterType parm : parmsList)
                {
                    if (++p > 1)
                    {
                        output.append(",");
                    }
                    output.append("Parm").append(p).append("={");
                    // A null list entry prints Parm1={null} instead of calling getName on it.
                    if (parm == null)
                    {
                        output.append("null");
                    }
                    else
                    {
                        String name = parm.getName();
                        String value = parm.getValue();
                        output.append("name=" 
                            + name
                            + ",value="
                            + ((value == null) ? "null" : value));
                    }
                    output.append("}");
                }
                output.append("]");
                output.append("}");
            }
        }
        output.append("]");

        // An absent ReplyTo or FaultTo element prints as empty brackets, the same as an empty
        // address list; addresses are labelled from 1, e.g. ReplyTo=[Address1=a,Address2=b].
        output.append(",ReplyTo=[");
        ReplyToType replyTo = messageHeader.getReplyTo();
        if (replyTo != null)
        {
            List<String> replyToAddressList = replyTo.getAddress();
            int replyToIndex = 0;
            for(String replyToAddress : replyToAddressList)
            {
                if (++replyToIndex > 1)
                {
                    output.append(",");
                }
                output.append("Address").append(replyToIndex).append("=").append(replyToAddress);
            }
        }
        output.append("]");
        
        output.append(",FaultTo=[");
        FaultToType faultTo = messageHeader.getFaultTo();
        if (faultTo != null)
        {
            List<String> faultToAddressList = faultTo.getAddress();
            int faultToIndex = 0;
            for(String faultToAddress : faultToAddressList)
            {
                if (++faultToIndex > 1)
                {
                    output.append(",");
                }
                output.append("Address").append(faultToIndex).append("=").append(faultToAddress);
            }
        }
        output.append("]");
        
        // Routing keys follow the parameter format, e.g.
        // RoutingKeys=[Key1={name=region,value=eu}], and a null entry prints Key1={null}.
        output.append(",RoutingKeys=[");
        RoutingKeysType routingKeys = messageHeader.getRoutingKeys();
        if (routingKeys != null)
        {
            List<RoutingKeyType> routingKeysList = routingKeys.getRoutingKey();
            int k = 0;
            for(RoutingKeyType routingKey : routingKeysList)
            {
                if (++k > 1)
                {
                    output.append(",");
                }
                output.append("Key").append(k).append("={");
                if (routingKey == null)
                {
                    output.append("null");
                }
                else
                {
                    String name = routingKey.getName();
                    String value = routingKey.getValue();
                    output.append("name=" 
                            + name
                            + ",value="
                            + ((value == null) ? "null" : value));
                }
                output.append("}");
            }
        }
        output.append("]");
        
        // The hook runs before the closing brace, so anything a subclass appends lands inside
        // MessageHeader={...}; the default hook appends nothing.
        List<Object> customExtensions = messageHeader.getAny();
        outputExtensions(output, customExtensions);
        
        output.append("}");
        
        // The whole header goes out as one INFO record.
        LOGGER.info(output.toString());
    }
    
    /**
     * For override by apps.
     * @param customExtensions
     */
    protected void outputExtensions(
        StringBuilder output, 
        List<Object> customExtensions)
    {
    }
}
