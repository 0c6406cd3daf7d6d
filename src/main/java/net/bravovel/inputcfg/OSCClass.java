/*
 * Lists three OSC class choices that JAXB binds from their XML text, with fromValue as the reverse
 * lookup.
 */
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OSCClass")
@XmlEnum
public enum OSCClass {

    @XmlEnumValue("GlovePIE")
    GLOVE_PIE("GlovePIE"),
    @XmlEnumValue("SendExample")
    SEND_EXAMPLE("SendExample"),
    @XmlEnumValue("ReceiveExample")
    RECEIVE_EXAMPLE("ReceiveExample");
    /**
     * Private and final, so a constant's spelling cannot change after construction.
     */
    private final String value;

    OSCClass(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts exact matches only: "GlovePIE" returns GLOVE_PIE, while "glovepie" throws
     * IllegalArgumentException.
     */
    public static OSCClass fromValue(String v) {
        for (OSCClass c: OSCClass.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
