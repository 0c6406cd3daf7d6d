package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * DynamicWorld
 * 
 * <p>Java class for DynamicWorldType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicWorldType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="boundingBoxMinX" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="boundingBoxMinY" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="boundingBoxMinZ" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="boundingBoxMaxX" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="boundingBoxMaxY" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="boundingBoxMaxZ" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicWorldType")
public class DynamicWorldType {

    /**
     * Wrapper Floats let an absent attribute stay null so the getters can substitute a default.
     * Unset, the box spans -100000 to 100000 on every axis, e.g. 200000 units wide on X.
     */
    @XmlAttribute
    protected Float boundingBoxMinX;
    @XmlAttribute
    protected Float boundingBoxMinY;
    @XmlAttribute
    protected Float boundingBoxMinZ;
    @XmlAttribute
    protected Float boundingBoxMaxX;
    @XmlAttribute
    protected Float boundingBoxMaxY;
    @XmlAttribute
    protected Float boundingBoxMaxZ;

    /**
     * Gets the value of the boundingBoxMinX property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMinX() {
        // Null falls back to -100000. An explicit value, even 0, is returned as given.
        if (boundingBoxMinX == null) {
            return -100000.0F;
        } else {
            // The getter returns a primitive float, so unboxing must come after the null check.
            return boundingBoxMinX;
        }
    }

    /**
     * Sets the value of the boundingBoxMinX property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMinX(Float value) {
        // Passing null restores the default bound rather than storing zero.
        this.boundingBoxMinX = value;
    }

    /**
     * Gets the value of the boundingBoxMinY property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMinY() {
        if (boundingBoxMinY == null) {
            return -100000.0F;
        } else {
            return boundingBoxMinY;
        }
    }

    /**
     * Sets the value of the boundingBoxMinY property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMinY(Float value) {
        this.boundingBoxMinY = value;
    }

    /**
     * Gets the value of the boundingBoxMinZ property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMinZ() {
        if (boundingBoxMinZ == null) {
            return -100000.0F;
        } else {
            return boundingBoxMinZ;
        }
    }

    /**
     * Sets the value of the boundingBoxMinZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMinZ(Float value) {
        this.boundingBoxMinZ = value;
    }

    /**
     * Gets the value of the boundingBoxMaxX property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMaxX() {
        // Max bounds default to +100000, mirroring the -100000 min defaults.
        if (boundingBoxMaxX == null) {
            return 100000.0F;
        } else {
            return boundingBoxMaxX;
        }
    }

    /**
     * Sets the value of the boundingBoxMaxX property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMaxX(Float value) {
        this.boundingBoxMaxX = value;
    }

    /**
     * Gets the value of the boundingBoxMaxY property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMaxY() {
        if (boundingBoxMaxY == null) {
            return 100000.0F;
        } else {
            return boundingBoxMaxY;
        }
    }

    /**
     * Sets the value of the boundingBoxMaxY property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMaxY(Float value) {
        this.boundingBoxMaxY = value;
    }

    /**
     * Gets the value of the boundingBoxMaxZ property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public float getBoundingBoxMaxZ() {
        if (boundingBoxMaxZ == null) {
            return 100000.0F;
        } else {
            return boundingBoxMaxZ;
        }
    }

    /**
     * Sets the value of the boundingBoxMaxZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBoundingBoxMaxZ(Float value) {
        this.boundingBoxMaxZ = value;
    }

}
