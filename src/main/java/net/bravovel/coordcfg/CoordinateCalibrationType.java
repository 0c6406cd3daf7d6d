package net.bravovel.coordcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CoordinateCalibrationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CoordinateCalibrationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kinectCoordinatesOrigin" type="KinectCoordinatesOriginType"/>
 *         &lt;element name="moveCoordinatesOrigin" type="MoveCoordinatesOrigin"/>
 *         &lt;element name="transformFromKinectToMove" type="TransformFromKinectToMove"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinateCalibrationType", propOrder = {
    "kinectCoordinatesOrigin",
    "moveCoordinatesOrigin",
    "transformFromKinectToMove"
})
public class CoordinateCalibrationType {

    // FIELD access binds the fields directly, in propOrder sequence. required=true only marks the
    // element as mandatory in a generated schema. Without schema validation, a missing element
    // unmarshals as null.
    @XmlElement(required = true)
    protected KinectCoordinatesOriginType kinectCoordinatesOrigin;
    @XmlElement(required = true)
    protected MoveCoordinatesOrigin moveCoordinatesOrigin;
    @XmlElement(required = true)
    protected TransformFromKinectToMove transformFromKinectToMove;

    /**
     * Gets the value of the kinectCoordinatesOrigin property.
     * 
     * @return
     *     possible object is
     *     {@link KinectCoordinatesOriginType }
     *     
     */
    public KinectCoordinatesOriginType getKinectCoordinatesOrigin() {
        // Returns null when the document had no kinectCoordinatesOrigin element.
        return kinectCoordinatesOrigin;
    }

    /**
     * Sets the value of the kinectCoordinatesOrigin property.
     * 
     * @param value
     *     allowed object is
     *     {@link KinectCoordinatesOriginType }
     *     
     */
    public void setKinectCoordinatesOrigin(KinectCoordinatesOriginType value) {
        // The value is stored as given. A null value makes marshalling omit the element.
        this.kinectCoordinatesOrigin = value;
    }

    /**
     * Gets the value of the moveCoordinatesOrigin property.
     * 
     * @return
     *     possible object is
     *     {@link MoveCoordinatesOrigin }
     *     
     */
    public MoveCoordinatesOrigin getMoveCoordinatesOrigin() {
        // Returns null when the element was absent from the document.
        return moveCoordinatesOrigin;
    }

    /**
     * Sets the value of the moveCoordinatesOrigin property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoveCoordinatesOrigin }
     *     
     */
    public void setMoveCoordinatesOrigin(MoveCoordinatesOrigin value) {
        this.moveCoordinatesOrigin = value;
    }

    /**
     * Gets the value of the transformFromKinectToMove property.
     * 
     * @return
     *     possible object is
     *     {@link TransformFromKinectToMove }
     *     
     */
    public TransformFromKinectToMove getTransformFromKinectToMove() {
        // Returns null when the element was absent from the document.
        return transformFromKinectToMove;
    }

    /**
     * Sets the value of the transformFromKinectToMove property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransformFromKinectToMove }
     *     
     */
    public void setTransformFromKinectToMove(TransformFromKinectToMove value) {
        this.transformFromKinectToMove = value;
    }

}
