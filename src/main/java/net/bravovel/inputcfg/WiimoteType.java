package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WiimoteType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WiimoteType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://bravovel.net/inputcfg}WandElementType">
 *       &lt;attribute name="wiimoteID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *       &lt;attribute name="selection" type="{http://bravovel.net/inputcfg}WiimoteSignalType" default="buttonB" />
 *       &lt;attribute name="release" type="{http://bravovel.net/inputcfg}WiimoteSignalType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WiimoteType")
public class WiimoteType
    extends WandElementType
{

    /**
     * Null when wiimoteID is absent. The setter does not enforce the schema's non-negative rule.
     */
    @XmlAttribute
    protected BigInteger wiimoteID;
    @XmlAttribute
    protected WiimoteSignalType selection;
    @XmlAttribute
    protected WiimoteSignalType release;

    /**
     * Gets the value of the wiimoteID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getWiimoteID() {
        return wiimoteID;
    }

    /**
     * Sets the value of the wiimoteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setWiimoteID(BigInteger value) {
        this.wiimoteID = value;
    }

    /**
     * Gets the value of the selection property.
     * 
     * @return
     *     possible object is
     *     {@link WiimoteSignalType }
     *     
     */
    public WiimoteSignalType getSelection() {
        // While the field is null this returns BUTTON_B, the schema default. The field itself
        // stays null, so the default is not written on output, and setSelection(null) restores it.
        if (selection == null) {
            return WiimoteSignalType.BUTTON_B;
        } else {
            return selection;
        }
    }

    /**
     * Sets the value of the selection property.
     * 
     * @param value
     *     allowed object is
     *     {@link WiimoteSignalType }
     *     
     */
    public void setSelection(WiimoteSignalType value) {
        this.selection = value;
    }

    /**
     * Gets the value of the release property.
     * 
     * @return
     *     possible object is
     *     {@link WiimoteSignalType }
     *     
     */
    public WiimoteSignalType getRelease() {
        // release has no default and comes back null when unset.
        return release;
    }

    /**
     * Sets the value of the release property.
     * 
     * @param value
     *     allowed object is
     *     {@link WiimoteSignalType }
     *     
     */
    public void setRelease(WiimoteSignalType value) {
        this.release = value;
    }

}
