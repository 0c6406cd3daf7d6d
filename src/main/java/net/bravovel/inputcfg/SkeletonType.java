package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SkeletonType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SkeletonType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://bravovel.net/inputcfg}WandElementType">
 *       &lt;attribute name="skeletonID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *       &lt;attribute name="bodyPart" type="{http://bravovel.net/inputcfg}BodyPart" />
 *       &lt;attribute name="selection" type="{http://bravovel.net/inputcfg}SkeletonSignalType" default="straightenRightElbow" />
 *       &lt;attribute name="release" type="{http://bravovel.net/inputcfg}SkeletonSignalType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkeletonType")
public class SkeletonType
    extends WandElementType
{

    /**
     * Field access binds these directly, so the selection default supplied by getSelection is
     * never written back. Only values set explicitly or read from XML appear on output.
     */
    @XmlAttribute
    protected BigInteger skeletonID;
    @XmlAttribute
    protected BodyPart bodyPart;
    @XmlAttribute
    protected SkeletonSignalType selection;
    @XmlAttribute
    protected SkeletonSignalType release;

    /**
     * Gets the value of the skeletonID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSkeletonID() {
        // Null when skeletonID is absent. Nothing here enforces the schema's non-negative rule.
        return skeletonID;
    }

    /**
     * Sets the value of the skeletonID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSkeletonID(BigInteger value) {
        this.skeletonID = value;
    }

    /**
     * Gets the value of the bodyPart property.
     * 
     * @return
     *     possible object is
     *     {@link BodyPart }
     *     
     */
    public BodyPart getBodyPart() {
        // bodyPart has no schema default, so this is null when the attribute is missing.
        return bodyPart;
    }

    /**
     * Sets the value of the bodyPart property.
     * 
     * @param value
     *     allowed object is
     *     {@link BodyPart }
     *     
     */
    public void setBodyPart(BodyPart value) {
        this.bodyPart = value;
    }

    /**
     * Gets the value of the selection property.
     * 
     * @return
     *     possible object is
     *     {@link SkeletonSignalType }
     *     
     */
    public SkeletonSignalType getSelection() {
        // Returns STRAIGHTEN_RIGHT_ELBOW, the schema default, whenever the field is null. Passing
        // null to setSelection therefore reverts to it.
        if (selection == null) {
            return SkeletonSignalType.STRAIGHTEN_RIGHT_ELBOW;
        } else {
            return selection;
        }
    }

    /**
     * Sets the value of the selection property.
     * 
     * @param value
     *     allowed object is
     *     {@link SkeletonSignalType }
     *     
     */
    public void setSelection(SkeletonSignalType value) {
        this.selection = value;
    }

    /**
     * Gets the value of the release property.
     * 
     * @return
     *     possible object is
     *     {@link SkeletonSignalType }
     *     
     */
    public SkeletonSignalType getRelease() {
        // Unlike selection, release has no default and may be null, so callers must handle that
        // case.
        return release;
    }

    /**
     * Sets the value of the release property.
     * 
     * @param value
     *     allowed object is
     *     {@link SkeletonSignalType }
     *     
     */
    public void setRelease(SkeletonSignalType value) {
        this.release = value;
    }

}
