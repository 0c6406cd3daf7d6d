package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RUISType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RUISType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://bravovel.net/ruiscfg}physics"/>
 *         &lt;element ref="{http://bravovel.net/ruiscfg}interactiveObjects"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RUISType", propOrder = { "physics", "interactiveObjects" })
public class RUISType {

    // Either field is null when its element is missing from the file. propOrder writes physics
    // before interactiveObjects.
    protected PhysicsType physics;
    protected InteractiveObjectsType interactiveObjects;

    /**
     * Gets the value of the physics property.
     * 
     * @return possible object is {@link PhysicsType }
     * 
     */
    public PhysicsType getPhysics() {
        return physics;
    }

    /**
     * Sets the value of the physics property.
     * 
     * @param value
     *            allowed object is {@link PhysicsType }
     * 
     */
    public void setPhysics(PhysicsType value) {
        this.physics = value;
    }

    /**
     * Gets the value of the interactiveObjects property.
     * 
     * @return possible object is {@link InteractiveObjectsType }
     * 
     */
    public InteractiveObjectsType getInteractiveObjects() {
        // May be null. getSelectableObject() never returns null, but only once this object exists.
        return interactiveObjects;
    }

    /**
     * Sets the value of the interactiveObjects property.
     * 
     * @param value
     *            allowed object is {@link InteractiveObjectsType }
     * 
     */
    public void setInteractiveObjects(InteractiveObjectsType value) {
        this.interactiveObjects = value;
    }

}
