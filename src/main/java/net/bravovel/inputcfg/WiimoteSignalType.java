package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WiimoteSignalType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WiimoteSignalType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="buttonA"/>
 *     &lt;enumeration value="buttonB"/>
 *     &lt;enumeration value="button1"/>
 *     &lt;enumeration value="buttonPlus"/>
 *     &lt;enumeration value="buttonMinus"/>
 *     &lt;enumeration value="buttonHome"/>
 *     &lt;enumeration value="buttonPower"/>
 *     &lt;enumeration value="dPadUp"/>
 *     &lt;enumeration value="dPadDown"/>
 *     &lt;enumeration value="dPadLeft"/>
 *     &lt;enumeration value="dPadRight"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WiimoteSignalType")
@XmlEnum
public enum WiimoteSignalType {

    /**
     * The XmlEnumValue strings are the XML form and are case-sensitive, so "ButtonA" or "buttona"
     * are not accepted. The Java names matter only in code.
     */
    @XmlEnumValue("buttonA")
    BUTTON_A("buttonA"),
    @XmlEnumValue("buttonB")
    BUTTON_B("buttonB"),
    @XmlEnumValue("button1")
    BUTTON_1("button1"),
    @XmlEnumValue("buttonPlus")
    BUTTON_PLUS("buttonPlus"),
    @XmlEnumValue("buttonMinus")
    BUTTON_MINUS("buttonMinus"),
    @XmlEnumValue("buttonHome")
    BUTTON_HOME("buttonHome"),
    @XmlEnumValue("buttonPower")
    BUTTON_POWER("buttonPower"),
    @XmlEnumValue("dPadUp")
    D_PAD_UP("dPadUp"),
    @XmlEnumValue("dPadDown")
    D_PAD_DOWN("dPadDown"),
    @XmlEnumValue("dPadLeft")
    D_PAD_LEFT("dPadLeft"),
    @XmlEnumValue("dPadRight")
    D_PAD_RIGHT("dPadRight");
    private final String value;

    WiimoteSignalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the eleven constants. An unknown or null string throws
     * IllegalArgumentException with that input as its message.
     */
    public static WiimoteSignalType fromValue(String v) {
        for (WiimoteSignalType c: WiimoteSignalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
