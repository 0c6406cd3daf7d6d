package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * All attributes are optional. The Boolean and Float getters apply defaults, but trackedSkeletons
 * does not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KinectType")
public class KinectType {

    @XmlAttribute
    protected Boolean floorDetection;
    @XmlAttribute
    protected Integer trackedSkeletons;
    @XmlAttribute
    protected Float yawOffset;
    @XmlAttribute
    protected Float originOffsetX;
    @XmlAttribute
    protected Float originOffsetY;
    @XmlAttribute
    protected Float originOffsetZ;

    /**
     * Gets the value of the floorDetection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isFloorDetection() {
        // An absent floorDetection reads as false. This getter returns a primitive boolean,
        // whereas CoordinateSystemType.isKinectFloorDetection returns a nullable Boolean.
        if (floorDetection == null) {
            return  false;
        } else {
            return floorDetection;
        }
    }

    /**
     * Sets the value of the floorDetection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFloorDetection(Boolean value) {
        this.floorDetection = value;
    }

    /**
     * Gets the value of the trackedSkeletons property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTrackedSkeletons() {
        // This is the only getter here without a default. It is null when absent, so unboxing it
        // throws NullPointerException.
        return trackedSkeletons;
    }

    /**
     * Sets the value of the trackedSkeletons property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTrackedSkeletons(Integer value) {
        // There is no range check, so zero or negative counts are stored as given.
        this.trackedSkeletons = value;
    }

    /**
     * Gets the value of the yawOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getYawOffset() {
        // An absent yawOffset reads as 0.0f, which cannot be told apart from an explicit zero.
        if (yawOffset == null) {
            return  0.0f;
        } else {
            return yawOffset;
        }
    }

    /**
     * Sets the value of the yawOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setYawOffset(Float value) {
        this.yawOffset = value;
    }

    /**
     * Gets the value of the originOffsetX property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOriginOffsetX() {
        // Each origin offset defaults to 0.0f on its own. A document giving only
        // originOffsetX="1.5" yields (1.5, 0.0, 0.0).
        if (originOffsetX == null) {
            return  0.0f;
        } else {
            return originOffsetX;
        }
    }

    /**
     * Sets the value of the originOffsetX property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOriginOffsetX(Float value) {
        this.originOffsetX = value;
    }

    /**
     * Gets the value of the originOffsetY property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOriginOffsetY() {
        if (originOffsetY == null) {
            return  0.0f;
        } else {
            return originOffsetY;
        }
    }

    /**
     * Sets the value of the originOffsetY property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOriginOffsetY(Float value) {
        this.originOffsetY = value;
    }

    /**
     * Gets the value of the originOffsetZ property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getOriginOffsetZ() {
        if (originOffsetZ == null) {
            return  0.0f;
        } else {
            return originOffsetZ;
        }
    }

    /**
     * Sets the value of the originOffsetZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOriginOffsetZ(Float value) {
        this.originOffsetZ = value;
    }

}
