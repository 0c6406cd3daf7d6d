package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrackerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TrackerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="headOffsetX" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="headOffsetY" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="headOffsetZ" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackerType")
@XmlSeeAlso({
    // Listing the subclasses lets a JAXBContext built from TrackerType alone also bind them. A
    // subclass left out of this list is unknown to such a context.
    PSMoveTrackerType.class,
    SkeletonTrackerType.class,
    ColorLEDTrackerType.class
})
public class TrackerType {

    // Boxed so an absent attribute stays null and is omitted on output, while the getters report
    // 0.
    @XmlAttribute
    protected Float headOffsetX;
    @XmlAttribute
    protected Float headOffsetY;
    @XmlAttribute
    protected Float headOffsetZ;

    /**
     * Gets the value of the headOffsetX property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getHeadOffsetX() {
        // An absent value reads as 0.0F, so the primitive result cannot tell a missing offset from
        // an explicit zero. setHeadOffsetX(null) makes it absent again.
        if (headOffsetX == null) {
            return 0.0F;
        } else {
            return headOffsetX;
        }
    }

    /**
     * Sets the value of the headOffsetX property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setHeadOffsetX(Float value) {
        this.headOffsetX = value;
    }

    /**
     * Gets the value of the headOffsetY property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getHeadOffsetY() {
        // Same rule as X: a null field reads as 0.0F.
        if (headOffsetY == null) {
            return 0.0F;
        } else {
            return headOffsetY;
        }
    }

    /**
     * Sets the value of the headOffsetY property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setHeadOffsetY(Float value) {
        this.headOffsetY = value;
    }

    /**
     * Gets the value of the headOffsetZ property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getHeadOffsetZ() {
        // Same rule as X: a null field reads as 0.0F.
        if (headOffsetZ == null) {
            return 0.0F;
        } else {
            return headOffsetZ;
        }
    }

    /**
     * Sets the value of the headOffsetZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setHeadOffsetZ(Float value) {
        this.headOffsetZ = value;
    }

}
