package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines general physics related parameters
 * 
 * <p>
 * Java class for PhysicsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PhysicsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}gravity"/&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}staticWalls"/&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}dynamicWorld"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicsType", propOrder = { "gravity", "staticWalls", "dynamicWorld" })
public class PhysicsType {

    // These elements carry no required flag, so each may be null after unmarshalling. The defaults
    // in GravityType and DynamicWorldType apply only once their element exists.
    protected GravityType gravity;
    protected StaticWallsType staticWalls;
    // propOrder fixes the marshalled order: gravity, staticWalls, dynamicWorld.
    protected DynamicWorldType dynamicWorld;

    /**
     * Gets the value of the gravity property.
     * 
     * @return possible object is {@link GravityType }
     * 
     */
    public GravityType getGravity() {
        // Returns null when the gravity element was absent.
        return gravity;
    }

    /**
     * Sets the value of the gravity property.
     * 
     * @param value
     *            allowed object is {@link GravityType }
     * 
     */
    public void setGravity(GravityType value) {
        this.gravity = value;
    }

    /**
     * Gets the value of the staticWalls property.
     * 
     * @return possible object is {@link StaticWallsType }
     * 
     */
    public StaticWallsType getStaticWalls() {
        return staticWalls;
    }

    /**
     * Sets the value of the staticWalls property.
     * 
     * @param value
     *            allowed object is {@link StaticWallsType }
     * 
     */
    public void setStaticWalls(StaticWallsType value) {
        this.staticWalls = value;
    }

    /**
     * Gets the value of the dynamicWorld property.
     * 
     * @return possible object is {@link DynamicWorldType }
     * 
     */
    public DynamicWorldType getDynamicWorld() {
        return dynamicWorld;
    }

    /**
     * Sets the value of the dynamicWorld property.
     * 
     * @param value
     *            allowed object is {@link DynamicWorldType }
     * 
     */
    public void setDynamicWorld(DynamicWorldType value) {
        this.dynamicWorld = value;
    }

}
