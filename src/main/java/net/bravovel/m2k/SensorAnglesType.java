package net.bravovel.m2k;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *          information on how the sensors are mounted
 *         
 * 
 * <p>Java class for SensorAnglesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SensorAnglesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="MovePitchAngle" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="KinectPitchAngle" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="KinectRollAngle" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SensorAnglesType")
public class SensorAnglesType {

    /**
     * The XML attribute names start with a capital letter while the fields do not. The name
     * values, not the field names, must match the input, because attribute names are case
     * sensitive.
     */
    @XmlAttribute(name = "MovePitchAngle", required = true)
    protected float movePitchAngle;
    @XmlAttribute(name = "KinectPitchAngle", required = true)
    protected float kinectPitchAngle;
    /**
     * Primitive floats: an absent attribute leaves 0.0. The values are stored as read, with no
     * unit conversion or range check.
     */
    @XmlAttribute(name = "KinectRollAngle", required = true)
    protected float kinectRollAngle;

    /**
     * Gets the value of the movePitchAngle property.
     * 
     */
    public float getMovePitchAngle() {
        return movePitchAngle;
    }

    /**
     * Sets the value of the movePitchAngle property.
     * 
     */
    public void setMovePitchAngle(float value) {
        this.movePitchAngle = value;
    }

    /**
     * Gets the value of the kinectPitchAngle property.
     * 
     */
    public float getKinectPitchAngle() {
        return kinectPitchAngle;
    }

    /**
     * Sets the value of the kinectPitchAngle property.
     * 
     */
    public void setKinectPitchAngle(float value) {
        this.kinectPitchAngle = value;
    }

    /**
     * Gets the value of the kinectRollAngle property.
     * 
     */
    public float getKinectRollAngle() {
        return kinectRollAngle;
    }

    /**
     * Sets the value of the kinectRollAngle property.
     * 
     */
    public void setKinectRollAngle(float value) {
        this.kinectRollAngle = value;
    }

}
