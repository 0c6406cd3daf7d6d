package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the content of the root element. propOrder fixes the output order as wands,
 * headTracking, sensors, network.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputType", propOrder = {
    "wands",
    "headTracking",
    "sensors",
    "network"
})
public class InputType
{

    // required = true is declarative only. All four fields are null after construction, and
    // nothing in this class checks that they are set.
    @XmlElement(required = true)
    protected WandType wands;
    @XmlElement(required = true)
    protected HeadTrackingType headTracking;
    @XmlElement(required = true)
    protected SensorsType sensors;
    @XmlElement(required = true)
    protected NetworkType network;

    /**
     * Gets the value of the wands property.
     * 
     * @return
     *     possible object is
     *     {@link WandType }
     *     
     */
    public WandType getWands() {
        // This returns null if the element was never set or was missing from the input.
        return wands;
    }

    /**
     * Sets the value of the wands property.
     * 
     * @param value
     *     allowed object is
     *     {@link WandType }
     *     
     */
    public void setWands(WandType value) {
        this.wands = value;
    }

    /**
     * Gets the value of the headTracking property.
     * 
     * @return
     *     possible object is
     *     {@link HeadTrackingType }
     *     
     */
    public HeadTrackingType getHeadTracking() {
        // This can be null, like every child here, so callers check before dereferencing.
        return headTracking;
    }

    /**
     * Sets the value of the headTracking property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeadTrackingType }
     *     
     */
    public void setHeadTracking(HeadTrackingType value) {
        this.headTracking = value;
    }

    /**
     * Gets the value of the sensors property.
     * 
     * @return
     *     possible object is
     *     {@link SensorsType }
     *     
     */
    public SensorsType getSensors() {
        return sensors;
    }

    /**
     * Sets the value of the sensors property.
     * 
     * @param value
     *     allowed object is
     *     {@link SensorsType }
     *     
     */
    public void setSensors(SensorsType value) {
        this.sensors = value;
    }

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkType }
     *     
     */
    public NetworkType getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkType }
     *     
     */
    public void setNetwork(NetworkType value) {
        this.network = value;
    }

}
