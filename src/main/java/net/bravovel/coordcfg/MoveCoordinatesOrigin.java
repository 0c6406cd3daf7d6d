package net.bravovel.coordcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MoveCoordinatesOrigin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MoveCoordinatesOrigin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="translate" type="TranslateType"/>
 *         &lt;element name="rotate" type="RotateType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveCoordinatesOrigin", propOrder = {
    "translate",
    "rotate"
})
public class MoveCoordinatesOrigin {

    // Same layout as KinectCoordinatesOriginType: translate first, then rotate. Either may be null
    // after unmarshalling.
    @XmlElement(required = true)
    protected TranslateType translate;
    @XmlElement(required = true)
    protected RotateType rotate;

    /**
     * Gets the value of the translate property.
     * 
     * @return
     *     possible object is
     *     {@link TranslateType }
     *     
     */
    public TranslateType getTranslate() {
        // Returns null when the element was missing.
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
        // Returns null when the element was missing.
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

}
