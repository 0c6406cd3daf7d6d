package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Both attributes are optional. Only yawOffset gets a default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PSEyeType")
public class PSEyeType {

    @XmlAttribute
    protected Integer calibrateSamples;
    @XmlAttribute
    protected Float yawOffset;

    /**
     * Gets the value of the calibrateSamples property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCalibrateSamples() {
        // This has no default and is null when absent. The setter does no check, so zero or
        // negative sample counts are kept.
        return calibrateSamples;
    }

    /**
     * Sets the value of the calibrateSamples property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCalibrateSamples(Integer value) {
        this.calibrateSamples = value;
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
        // An absent yawOffset reads as 0.0f, the same as an explicit zero.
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

}
