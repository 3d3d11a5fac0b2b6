/**
 * Maps this package's JAXB types into the message-header schema namespace for XML binding.
 */
@XmlSchema(namespace = "urn:melvivex:xml:schemas:message-header:v1_0")
package com.melvivex.messaging.v1_0.header.jaxb;

import javax.xml.bind.annotation.XmlSchema;
