package net.bravovel.m2k;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *          calibration matrix
 *         
 * 
 * <p>Java class for RotateType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RotateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="r00" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r01" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r02" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r10" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r11" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r12" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r20" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r21" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="r22" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RotateType")
public class RotateType {

    /**
     * Nine entries of the calibration matrix, stored as attributes r00 through r22. They are
     * primitive floats, so an attribute missing from the input reads back as 0.0 and cannot be
     * told apart from an explicit zero. The required flag only affects schema generation and
     * validation.
     */
    @XmlAttribute(name = "r00", required = true)
    protected float r00;
    @XmlAttribute(name = "r01", required = true)
    protected float r01;
    @XmlAttribute(name = "r02", required = true)
    protected float r02;
    @XmlAttribute(name = "r10", required = true)
    protected float r10;
    @XmlAttribute(name = "r11", required = true)
    protected float r11;
    @XmlAttribute(name = "r12", required = true)
    protected float r12;
    @XmlAttribute(name = "r20", required = true)
    protected float r20;
    @XmlAttribute(name = "r21", required = true)
    protected float r21;
    /**
     * The attribute names are lower case and must match the input exactly, since XML attribute
     * names are case sensitive.
     */
    @XmlAttribute(name = "r22", required = true)
    protected float r22;

    /**
     * Gets the value of the r00 property.
     * 
     */
    public float getR00() {
        // Getters return the raw entry. Nothing here checks that the nine values form any
        // particular kind of matrix; any floats pass through unchanged.
        return r00;
    }

    /**
     * Sets the value of the r00 property.
     * 
     */
    public void setR00(float value) {
        // Each setter changes one entry. A caller replacing the whole matrix has to set all nine,
        // or old and new entries end up mixed.
        this.r00 = value;
    }

    /**
     * Gets the value of the r01 property.
     * 
     */
    public float getR01() {
        return r01;
    }

    /**
     * Sets the value of the r01 property.
     * 
     */
    public void setR01(float value) {
        this.r01 = value;
    }

    /**
     * Gets the value of the r02 property.
     * 
     */
    public float getR02() {
        return r02;
    }

    /**
     * Sets the value of the r02 property.
     * 
     */
    public void setR02(float value) {
        this.r02 = value;
    }

    /**
     * Gets the value of the r10 property.
     * 
     */
    public float getR10() {
        return r10;
    }

    /**
     * Sets the value of the r10 property.
     * 
     */
    public void setR10(float value) {
        this.r10 = value;
    }

    /**
     * Gets the value of the r11 property.
     * 
     */
    public float getR11() {
        return r11;
    }

    /**
     * Sets the value of the r11 property.
     * 
     */
    public void setR11(float value) {
        this.r11 = value;
    }

    /**
     * Gets the value of the r12 property.
     * 
     */
    public float getR12() {
        return r12;
    }

    /**
     * Sets the value of the r12 property.
     * 
     */
    public void setR12(float value) {
        this.r12 = value;
    }

    /**
     * Gets the value of the r20 property.
     * 
     */
    public float getR20() {
        return r20;
    }

    /**
     * Sets the value of the r20 property.
     * 
     */
    public void setR20(float value) {
        this.r20 = value;
    }

    /**
     * Gets the value of the r21 property.
     * 
     */
    public float getR21() {
        return r21;
    }

    /**
     * Sets the value of the r21 property.
     * 
     */
    public void setR21(float value) {
        this.r21 = value;
    }

    /**
     * Gets the value of the r22 property.
     * 
     */
    public float getR22() {
        return r22;
    }

    /**
     * Sets the value of the r22 property.
     * 
     */
    public void setR22(float value) {
        this.r22 = value;
    }

}
