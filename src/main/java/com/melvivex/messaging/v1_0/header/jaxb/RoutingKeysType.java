package com.melvivex.messaging.v1_0.header.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoutingKeysType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoutingKeysType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoutingKey" type="{urn:melvivex:xml:schemas:message-header:v1_0}RoutingKeyType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoutingKeysType", propOrder = {
    "routingKey"
})
public class RoutingKeysType {

    // The schema needs at least one RoutingKey, yet this list may be null or empty in Java. The
    // getter hides the null.
    @XmlElement(name = "RoutingKey", required = true)
    protected List<RoutingKeyType> routingKey;

    /**
     * Gets the value of the routingKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the routingKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoutingKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoutingKeyType }
     * 
     * 
     */
    public List<RoutingKeyType> getRoutingKey() {
        // Created lazily so callers can add to the returned live list. An instance with no
        // RoutingKey elements still returns an empty list.
        if (routingKey == null) {
            routingKey = new ArrayList<RoutingKeyType>();
        }
        return this.routingKey;
    }

}
