package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WandElementNameType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WandElementNameType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Mouse"/>
 *     &lt;enumeration value="Wiimote"/>
 *     &lt;enumeration value="Skeleton"/>
 *     &lt;enumeration value="PSMove"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WandElementNameType")
@XmlEnum
public enum WandElementNameType {

    /**
     * XML uses these exact strings. PS_MOVE maps to "PSMove", so the constant name itself is not
     * accepted by fromValue.
     */
    @XmlEnumValue("Mouse")
    MOUSE("Mouse"),
    @XmlEnumValue("Wiimote")
    WIIMOTE("Wiimote"),
    @XmlEnumValue("Skeleton")
    SKELETON("Skeleton"),
    @XmlEnumValue("PSMove")
    PS_MOVE("PSMove");
    private final String value;

    WandElementNameType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match. Unknown or null input throws IllegalArgumentException.
     */
    public static WandElementNameType fromValue(String v) {
        for (WandElementNameType c: WandElementNameType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
