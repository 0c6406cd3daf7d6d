/*
 * Names the mouse buttons and wheel directions that MouseType reads for its selection and release
 * attributes. MouseType.getSelection falls back to BUTTON_LEFT when that attribute is absent.
 */
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MouseSignalType")
@XmlEnum
public enum MouseSignalType {
    @XmlEnumValue("buttonLeft")
    BUTTON_LEFT("buttonLeft"),
    @XmlEnumValue("buttonRight")
    BUTTON_RIGHT("buttonRight"),
    @XmlEnumValue("buttonCenter")
    BUTTON_CENTER("buttonCenter"),
    @XmlEnumValue("button4")
    BUTTON_4("button4"),
    @XmlEnumValue("button5")
    BUTTON_5("button5"),
    @XmlEnumValue("buttonSoft")
    BUTTON_SOFT("buttonSoft"),
    @XmlEnumValue("buttonSensitivityUp")
    BUTTON_SENSITIVITY_UP("buttonSensitivityUp"),
    @XmlEnumValue("buttonSensitivityDown")
    BUTTON_SENSITIVITY_DOWN("buttonSensitivityDown"),
    @XmlEnumValue("wheelUp")
    WHEEL_UP("wheelUp"),
    @XmlEnumValue("wheelDown")
    WHEEL_DOWN("wheelDown"),
    @XmlEnumValue("wheelLeft")
    WHEEL_LEFT("wheelLeft"),
    @XmlEnumValue("wheelRight")
    WHEEL_RIGHT("wheelRight");
    /**
     * Holds the text written to and read from XML, which value() returns unchanged.
     */
    private final String value;

    MouseSignalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant in declaration order with String.equals, so "wheelUp" gives WHEEL_UP,
     * but "WheelUp" or null throws IllegalArgumentException with the input as its message.
     */
    public static MouseSignalType fromValue(String v) {
        for (MouseSignalType c: MouseSignalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
