package net.bravovel.coordcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransformFromKinectToMove complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransformFromKinectToMove">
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
@XmlType(name = "TransformFromKinectToMove", propOrder = {
    "translate",
    "rotate"
})
public class TransformFromKinectToMove {

    // translate comes before rotate in the XML, following propOrder. Missing elements stay null.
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
        // Returns null when translate was absent.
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
        // Returns null when rotate was absent.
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
