package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every setting is an optional attribute held in a wrapper type, so an absent attribute stays
 * distinguishable from an explicit zero or false in the field itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinateSystemType")
public class CoordinateSystemType {

    /**
     * The field name is the attribute name in documents, spelling included, so renaming it changes
     * the XML format.
     */
    @XmlAttribute
    protected CoordinateSystemPreferredTrackerType preferedTracker;
    @XmlAttribute
    protected Float offsetX;
    @XmlAttribute
    protected Float offsetY;
    @XmlAttribute
    protected Float offsetZ;
    @XmlAttribute
    protected Boolean kinectFloorDetection;

    /**
     * Gets the value of the preferedTracker property.
     * 
     * @return
     *     possible object is
     *     {@link CoordinateSystemPreferredTrackerType }
     *     
     */
    public CoordinateSystemPreferredTrackerType getPreferedTracker() {
        return preferedTracker;
    }

    /**
     * Sets the value of the preferedTracker property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordinateSystemPreferredTrackerType }
     *     
     */
    public void setPreferedTracker(CoordinateSystemPreferredTrackerType value) {
        this.preferedTracker = value;
    }

    /**
     * Gets the value of the offsetX property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOffsetX() {
        // An absent offset reads as 0.0f, so callers cannot tell "unset" from an explicit 0.
        // Passing null to the setter clears it back to that default.
        if (offsetX == null) {
            return  0.0f;
        } else {
            return offsetX;
        }
    }

    /**
     * Sets the value of the offsetX property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOffsetX(Float value) {
        this.offsetX = value;
    }

    /**
     * Gets the value of the offsetY property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOffsetY() {
        // This has the same 0.0f default as offsetX.
        if (offsetY == null) {
            return  0.0f;
        } else {
            return offsetY;
        }
    }

    /**
     * Sets the value of the offsetY property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOffsetY(Float value) {
        this.offsetY = value;
    }

    /**
     * Gets the value of the offsetZ property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOffsetZ() {
        // This has the same 0.0f default as offsetX.
        if (offsetZ == null) {
            return  0.0f;
        } else {
            return offsetZ;
        }
    }

    /**
     * Sets the value of the offsetZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOffsetZ(Float value) {
        this.offsetZ = value;
    }

    /**
     * Gets the value of the kinectFloorDetection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isKinectFloorDetection() {
        // Unlike the offsets, this has no default and returns null when the attribute is absent.
        // Unboxing it straight into a boolean throws NullPointerException.
        return kinectFloorDetection;
    }

    /**
     * Sets the value of the kinectFloorDetection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKinectFloorDetection(Boolean value) {
        this.kinectFloorDetection = value;
    }

}
