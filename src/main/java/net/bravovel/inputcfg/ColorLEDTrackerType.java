package net.bravovel.inputcfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The only attribute of its own is color. With FIELD access, the protected field is what gets
 * bound, not the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorLEDTrackerType")
public class ColorLEDTrackerType
    extends TrackerType
{

    @XmlAttribute
    protected String color;

    /**
     * Gets the value of the color property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColor() {
        // This is null when the attribute is absent, because no default is applied.
        return color;
    }

    /**
     * Sets the value of the color property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColor(String value) {
        this.color = value;
    }

}
