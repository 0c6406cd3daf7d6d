package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PSMoveType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PSMoveType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://bravovel.net/inputcfg}WandElementType">
 *       &lt;attribute name="psmoveID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *       &lt;attribute name="selection" type="{http://bravovel.net/inputcfg}PSMoveSignalType" default="buttonTrigger" />
 *       &lt;attribute name="release" type="{http://bravovel.net/inputcfg}PSMoveSignalType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PSMoveType")
public class PSMoveType
    extends WandElementType
{

    /**
     * Fields are bound directly (FIELD access), so the defaulting getters below never change what
     * is written. An absent attribute stays null here and is omitted on output.
     */
    @XmlAttribute
    protected BigInteger psmoveID;
    @XmlAttribute
    protected PSMoveSignalType selection;
    @XmlAttribute
    protected PSMoveSignalType release;

    /**
     * Gets the value of the psmoveID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPsmoveID() {
        // Null when the psmoveID attribute is absent. The setter does not check the non-negative
        // rule the schema declares.
        return psmoveID;
    }

    /**
     * Sets the value of the psmoveID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPsmoveID(BigInteger value) {
        this.psmoveID = value;
    }

    /**
     * Gets the value of the selection property.
     * 
     * @return
     *     possible object is
     *     {@link PSMoveSignalType }
     *     
     */
    public PSMoveSignalType getSelection() {
        // Falls back to the schema default BUTTON_TRIGGER while the field is null, so
        // setSelection(null) restores the default without writing the attribute.
        if (selection == null) {
            return PSMoveSignalType.BUTTON_TRIGGER;
        } else {
            return selection;
        }
    }

    /**
     * Sets the value of the selection property.
     * 
     * @param value
     *     allowed object is
     *     {@link PSMoveSignalType }
     *     
     */
    public void setSelection(PSMoveSignalType value) {
        this.selection = value;
    }

    /**
     * Gets the value of the release property.
     * 
     * @return
     *     possible object is
     *     {@link PSMoveSignalType }
     *     
     */
    public PSMoveSignalType getRelease() {
        // The schema gives release no default, so this returns null when it is unset.
        return release;
    }

    /**
     * Sets the value of the release property.
     * 
     * @param value
     *     allowed object is
     *     {@link PSMoveSignalType }
     *     
     */
    public void setRelease(PSMoveSignalType value) {
        this.release = value;
    }

}
