/**
 * Puts the JAXB types of this package into a single XML namespace.
 */
@XmlSchema(namespace = "http://bravovel.net/m2k")
package net.bravovel.m2k;

import javax.xml.bind.annotation.XmlSchema;
