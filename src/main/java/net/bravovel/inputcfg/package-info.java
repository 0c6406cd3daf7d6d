/**
 * Binds every JAXB type in this package to one XML namespace, and requires elements to carry that
 * namespace when read or written.
 */
@XmlSchema(namespace = "http://bravovel.net/inputcfg", elementFormDefault = XmlNsForm.QUALIFIED)
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
