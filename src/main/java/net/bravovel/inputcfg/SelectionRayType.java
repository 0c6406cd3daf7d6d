package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SelectionRayType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SelectionRayType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="viewpointToWand"/>
 *     &lt;enumeration value="wandDirection"/>
 *     &lt;enumeration value="wandProximity"/>
 *     &lt;enumeration value="customVector"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SelectionRayType")
@XmlEnum
public enum SelectionRayType {

    /**
     * The XmlEnumValue strings, not the constant names, appear in XML. Renaming a constant leaves
     * documents readable; editing a string changes which input is accepted.
     */
    @XmlEnumValue("viewpointToWand")
    VIEWPOINT_TO_WAND("viewpointToWand"),
    @XmlEnumValue("wandDirection")
    WAND_DIRECTION("wandDirection"),
    @XmlEnumValue("wandProximity")
    WAND_PROXIMITY("wandProximity"),
    @XmlEnumValue("customVector")
    CUSTOM_VECTOR("customVector");
    private final String value;

    SelectionRayType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string or null throws
     * IllegalArgumentException carrying that input.
     */
    public static SelectionRayType fromValue(String v) {
        for (SelectionRayType c: SelectionRayType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
