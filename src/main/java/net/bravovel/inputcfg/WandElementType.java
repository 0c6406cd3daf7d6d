package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WandElementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WandElementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="sourceType" type="{http://bravovel.net/inputcfg}WandElementNameType" />
 *       &lt;attribute name="canSelectMultiple" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="selectionRay" type="{http://bravovel.net/inputcfg}SelectionRayType" default="viewpointToWand" />
 *       &lt;attribute name="followsCamera" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WandElementType")
@XmlSeeAlso({
    // A context built from WandElementType alone learns of these subclasses only through this
    // list.
    SkeletonType.class,
    PSMoveType.class,
    WiimoteType.class,
    MouseType.class
})
public class WandElementType {

    // sourceType and canSelectMultiple have no schema default, so their getters return null when
    // absent. selectionRay and followsCamera fall back to defaults, but only in their getters; the
    // fields stay null.
    @XmlAttribute
    protected WandElementNameType sourceType;
    @XmlAttribute
    protected Boolean canSelectMultiple;
    @XmlAttribute
    protected SelectionRayType selectionRay;
    @XmlAttribute
    protected Boolean followsCamera;

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link WandElementNameType }
     *     
     */
    public WandElementNameType getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WandElementNameType }
     *     
     */
    public void setSourceType(WandElementNameType value) {
        this.sourceType = value;
    }

    /**
     * Gets the value of the canSelectMultiple property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCanSelectMultiple() {
        // Boxed return that is null when the attribute is missing, so unboxing it in a condition
        // throws NullPointerException.
        return canSelectMultiple;
    }

    /**
     * Sets the value of the canSelectMultiple property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCanSelectMultiple(Boolean value) {
        this.canSelectMultiple = value;
    }

    /**
     * Gets the value of the selectionRay property.
     * 
     * @return
     *     possible object is
     *     {@link SelectionRayType }
     *     
     */
    public SelectionRayType getSelectionRay() {
        // A null field reads as VIEWPOINT_TO_WAND, the schema default, and setSelectionRay(null)
        // reverts to it.
        if (selectionRay == null) {
            return SelectionRayType.VIEWPOINT_TO_WAND;
        } else {
            return selectionRay;
        }
    }

    /**
     * Sets the value of the selectionRay property.
     * 
     * @param value
     *     allowed object is
     *     {@link SelectionRayType }
     *     
     */
    public void setSelectionRay(SelectionRayType value) {
        this.selectionRay = value;
    }

    /**
     * Gets the value of the followsCamera property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isFollowsCamera() {
        // An absent value reads as true, so callers cannot tell a missing attribute from an
        // explicit true.
        if (followsCamera == null) {
            return true;
        } else {
            return followsCamera;
        }
    }

    /**
     * Sets the value of the followsCamera property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFollowsCamera(Boolean value) {
        this.followsCamera = value;
    }

}
