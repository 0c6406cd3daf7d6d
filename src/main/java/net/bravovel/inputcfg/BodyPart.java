/*
 * Maps each body-part spelling used in the XML to an enum constant. JAXB binds attribute text
 * through the @XmlEnumValue names, and code converts by hand with value() and fromValue(). Each
 * constructor argument repeats its annotation text, so both directions agree.
 */
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BodyPart")
@XmlEnum
public enum BodyPart {
    @XmlEnumValue("head")
    HEAD("head"),
    @XmlEnumValue("neck")
    NECK("neck"),
    @XmlEnumValue("chest")
    CHEST("chest"),
    @XmlEnumValue("abdomen")
    ABDOMEN("abdomen"),
    @XmlEnumValue("hip")
    HIP("hip"),
    @XmlEnumValue("leftShoulder")
    LEFT_SHOULDER("leftShoulder"),
    @XmlEnumValue("rightShoulder")
    RIGHT_SHOULDER("rightShoulder"),
    @XmlEnumValue("leftUpperArm")
    LEFT_UPPER_ARM("leftUpperArm"),
    @XmlEnumValue("rightUpperArm")
    RIGHT_UPPER_ARM("rightUpperArm"),
    @XmlEnumValue("leftForeArm")
    LEFT_FORE_ARM("leftForeArm"),
    @XmlEnumValue("rightForeArm")
    RIGHT_FORE_ARM("rightForeArm"),
    @XmlEnumValue("leftHand")
    LEFT_HAND("leftHand"),
    @XmlEnumValue("rightHand")
    RIGHT_HAND("rightHand"),
    @XmlEnumValue("leftThigh")
    LEFT_THIGH("leftThigh"),
    @XmlEnumValue("rightThigh")
    RIGHT_THIGH("rightThigh"),
    @XmlEnumValue("leftShin")
    LEFT_SHIN("leftShin"),
    @XmlEnumValue("rightShin")
    RIGHT_SHIN("rightShin"),
    @XmlEnumValue("leftFoot")
    LEFT_FOOT("leftFoot"),
    @XmlEnumValue("rightFoot")
    RIGHT_FOOT("rightFoot");
    private final String value;

    BodyPart(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order with a case-sensitive match. "leftHand" returns LEFT_HAND,
     * while "LeftHand", an unknown name or null throws IllegalArgumentException carrying the
     * input.
     */
    public static BodyPart fromValue(String v) {
        for (BodyPart c: BodyPart .values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
