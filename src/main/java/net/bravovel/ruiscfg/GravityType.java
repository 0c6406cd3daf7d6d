package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Simulates gravity force on objects. Values represent the force vector for the
 * gravity in localCoord=world coordinates where 0,-1,0 is faced by the user.
 * 
 * <p>
 * Java class for GravityType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GravityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *       &lt;attribute name="z" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GravityType")
public class GravityType {

    /**
     * Wrapper Floats let each component be absent. Absent components read as 0.0, so a gravity
     * element with no attributes gives no force at all.
     */
    @XmlAttribute
    protected Float x;
    @XmlAttribute
    protected Float y;
    @XmlAttribute
    protected Float z;

    /**
     * Gets the value of the x property.
     * 
     * @return possible object is {@link Float }
     * 
     */
    public float getX() {
        // The null check must come before unboxing, since the getter returns a primitive float.
        if (x == null) {
            return 0.0F;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     * 
     * @param value
     *            allowed object is {@link Float }
     * 
     */
    public void setX(Float value) {
        // Setting null makes this component read as 0.0 again.
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     * @return possible object is {@link Float }
     * 
     */
    public float getY() {
        if (y == null) {
            return 0.0F;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     * 
     * @param value
     *            allowed object is {@link Float }
     * 
     */
    public void setY(Float value) {
        this.y = value;
    }

    /**
     * Gets the value of the z property.
     * 
     * @return possible object is {@link Float }
     * 
     */
    public float getZ() {
        if (z == null) {
            return 0.0F;
        } else {
            return z;
        }
    }

    /**
     * Sets the value of the z property.
     * 
     * @param value
     *            allowed object is {@link Float }
     * 
     */
    public void setZ(Float value) {
        this.z = value;
    }

}
