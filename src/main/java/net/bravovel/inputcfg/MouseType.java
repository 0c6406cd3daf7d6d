package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wand element with three optional attributes on top of those inherited from
 * WandElementType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MouseType")
public class MouseType
    extends WandElementType
{

    /**
     * BigInteger imposes no size or sign limit, so values beyond long range are kept. Converting
     * with intValue or longValue silently keeps only the low bits.
     */
    @XmlAttribute
    protected BigInteger mouseID;
    @XmlAttribute
    protected MouseSignalType selection;
    @XmlAttribute
    protected MouseSignalType release;

    /**
     * Gets the value of the mouseID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMouseID() {
        return mouseID;
    }

    /**
     * Sets the value of the mouseID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMouseID(BigInteger value) {
        this.mouseID = value;
    }

    /**
     * Gets the value of the selection property.
     * 
     * @return
     *     possible object is
     *     {@link MouseSignalType }
     *     
     */
    public MouseSignalType getSelection() {
        // An absent selection reads as BUTTON_LEFT. Setting null restores that default rather than
        // disabling selection.
        if (selection == null) {
            return MouseSignalType.BUTTON_LEFT;
        } else {
            return selection;
        }
    }

    /**
     * Sets the value of the selection property.
     * 
     * @param value
     *     allowed object is
     *     {@link MouseSignalType }
     *     
     */
    public void setSelection(MouseSignalType value) {
        this.selection = value;
    }

    /**
     * Gets the value of the release property.
     * 
     * @return
     *     possible object is
     *     {@link MouseSignalType }
     *     
     */
    public MouseSignalType getRelease() {
        // Unlike selection, release has no default and returns null when absent.
        return release;
    }

    /**
     * Sets the value of the release property.
     * 
     * @param value
     *     allowed object is
     *     {@link MouseSignalType }
     *     
     */
    public void setRelease(MouseSignalType value) {
        this.release = value;
    }

}
