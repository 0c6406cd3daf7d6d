package net.bravovel.inputcfg;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WandType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WandType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://bravovel.net/inputcfg}Mouse"/>
 *         &lt;element ref="{http://bravovel.net/inputcfg}Wiimote"/>
 *         &lt;element ref="{http://bravovel.net/inputcfg}Skeleton"/>
 *         &lt;element ref="{http://bravovel.net/inputcfg}PSMove"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WandType", propOrder = {
    "wiimoteOrMouseOrPSMove"
})
public class WandType {

    // On reading, the element name decides which subclass is created. On writing, the runtime
    // class of each item decides the element name. Items keep document order, so mixed devices
    // stay in sequence.
    @XmlElements({
        @XmlElement(name = "Mouse", type = MouseType.class),
        @XmlElement(name = "Wiimote", type = WiimoteType.class),
        @XmlElement(name = "Skeleton", type = SkeletonType.class),
        @XmlElement(name = "PSMove", type = PSMoveType.class)
    })
    protected List<WandElementType> wiimoteOrMouseOrPSMove;

    /**
     * Gets the value of the wiimoteOrMouseOrPSMove property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wiimoteOrMouseOrPSMove property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWiimoteOrMouseOrPSMove().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MouseType }
     * {@link WiimoteType }
     * {@link SkeletonType }
     * {@link PSMoveType }
     * 
     * 
     */
    public List<WandElementType> getWiimoteOrMouseOrPSMove() {
        // Created lazily so the getter never returns null. The returned list is live and there is
        // no setter, so all edits go through it. An empty list writes no child elements.
        if (wiimoteOrMouseOrPSMove == null) {
            wiimoteOrMouseOrPSMove = new ArrayList<WandElementType>();
        }
        return this.wiimoteOrMouseOrPSMove;
    }

}
