package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SkeletonSignalType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SkeletonSignalType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="straightenRightElbow"/>
 *     &lt;enumeration value="straightenLeftElbow"/>
 *     &lt;enumeration value="holdAbove"/>
 *     &lt;enumeration value="throw"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SkeletonSignalType")
@XmlEnum
public enum SkeletonSignalType {

    /**
     * Only these strings appear in XML. The value "throw" needs a separate constant name because
     * throw is a Java keyword.
     */
    @XmlEnumValue("straightenRightElbow")
    STRAIGHTEN_RIGHT_ELBOW("straightenRightElbow"),
    @XmlEnumValue("straightenLeftElbow")
    STRAIGHTEN_LEFT_ELBOW("straightenLeftElbow"),
    @XmlEnumValue("holdAbove")
    HOLD_ABOVE("holdAbove"),
    @XmlEnumValue("throw")
    THROW("throw");
    private final String value;

    SkeletonSignalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Unknown or null input throws IllegalArgumentException with that
     * input as its message.
     */
    public static SkeletonSignalType fromValue(String v) {
        for (SkeletonSignalType c: SkeletonSignalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
