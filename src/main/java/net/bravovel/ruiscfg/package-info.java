/**
 * Binds this package's XML types to one namespace and requires their child elements to be
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://bravovel.net/ruiscfg", elementFormDefault = XmlNsForm.QUALIFIED)
package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
