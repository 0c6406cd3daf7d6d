package net.bravovel.m2k;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for M2KType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="M2KType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://bravovel.net/m2k}translate"/>
 *         &lt;element ref="{http://bravovel.net/m2k}rotate"/>
 *         &lt;element ref="{http://bravovel.net/m2k}sensorAngles"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "M2KType", propOrder = {
    "translate",
    "rotate",
    "sensorAngles"
})
public class M2KType {

    // All three elements are required by the schema, and propOrder fixes their output order as
    // translate, rotate, sensorAngles. Without schema validation an element missing from the input
    // is simply left null after unmarshalling, so callers of the getters must be ready for null.
    @XmlElement(required = true)
    protected TranslateType translate;
    @XmlElement(required = true)
    protected RotateType rotate;
    @XmlElement(required = true)
    protected SensorAnglesType sensorAngles;

    /**
     * Gets the value of the translate property.
     * 
     * @return
     *     possible object is
     *     {@link TranslateType }
     *     
     */
    public TranslateType getTranslate() {
        // Returns the stored object itself, so changes made through it show up when this object is
        // next marshalled.
        return translate;
    }

    /**
     * Sets the value of the translate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TranslateType }
     *     
     */
    public void setTranslate(TranslateType value) {
        this.translate = value;
    }

    /**
     * Gets the value of the rotate property.
     * 
     * @return
     *     possible object is
     *     {@link RotateType }
     *     
     */
    public RotateType getRotate() {
        return rotate;
    }

    /**
     * Sets the value of the rotate property.
     * 
     * @param value
     *     allowed object is
     *     {@link RotateType }
     *     
     */
    public void setRotate(RotateType value) {
        this.rotate = value;
    }

    /**
     * Gets the value of the sensorAngles property.
     * 
     * @return
     *     possible object is
     *     {@link SensorAnglesType }
     *     
     */
    public SensorAnglesType getSensorAngles() {
        return sensorAngles;
    }

    /**
     * Sets the value of the sensorAngles property.
     * 
     * @param value
     *     allowed object is
     *     {@link SensorAnglesType }
     *     
     */
    public void setSensorAngles(SensorAnglesType value) {
        this.sensorAngles = value;
    }

}
