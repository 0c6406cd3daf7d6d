/*
 * Lists the tracker choices for CoordinateSystemType.preferedTracker, each constant paired with
 * its exact XML spelling.
 */
package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CoordinateSystemPreferredTrackerType")
@XmlEnum
public enum CoordinateSystemPreferredTrackerType {

    @XmlEnumValue("Kinect")
    KINECT("Kinect"),
    @XmlEnumValue("PSMove")
    PS_MOVE("PSMove"),
    /**
     * The XML text is "ColorLEDtracker" with a lowercase t, unlike the "ColorLED" element name in
     * HeadTrackingType, so input must use this spelling.
     */
    @XmlEnumValue("ColorLEDtracker")
    COLOR_LE_DTRACKER("ColorLEDtracker");
    private final String value;

    CoordinateSystemPreferredTrackerType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CoordinateSystemPreferredTrackerType fromValue(String v) {
        for (CoordinateSystemPreferredTrackerType c: CoordinateSystemPreferredTrackerType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
