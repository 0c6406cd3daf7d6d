/*
 * Maps the PS Move button names used in XML to enum constants. JAXB uses the @XmlEnumValue text,
 * while value() and fromValue convert in code.
 */
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PSMoveSignalType")
@XmlEnum
public enum PSMoveSignalType {

    @XmlEnumValue("buttonStart")
    BUTTON_START("buttonStart"),
    @XmlEnumValue("buttonSelect")
    BUTTON_SELECT("buttonSelect"),
    @XmlEnumValue("buttonHome")
    BUTTON_HOME("buttonHome"),
    @XmlEnumValue("buttonMove")
    BUTTON_MOVE("buttonMove"),
    @XmlEnumValue("buttonT")
    BUTTON_T("buttonT"),
    @XmlEnumValue("buttonS")
    BUTTON_S("buttonS"),
    @XmlEnumValue("buttonO")
    BUTTON_O("buttonO"),
    @XmlEnumValue("buttonX")
    BUTTON_X("buttonX"),
    /**
     * The last constant ends with a semicolon before the fields. New buttons go above it, with
     * matching annotation and constructor text.
     */
    @XmlEnumValue("buttonTrigger")
    BUTTON_TRIGGER("buttonTrigger");
    private final String value;

    PSMoveSignalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for null or for any text not spelled exactly as one of the
     * nine values.
     */
    public static PSMoveSignalType fromValue(String v) {
        for (PSMoveSignalType c: PSMoveSignalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
