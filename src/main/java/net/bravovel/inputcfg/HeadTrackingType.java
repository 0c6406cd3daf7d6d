package net.bravovel.inputcfg;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The element sequence has only the one list. The enabled attribute is outside propOrder because
 * attributes carry no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeadTrackingType", propOrder = {
    "colorLEDOrPSMoveOrSkeleton"
})
public class HeadTrackingType {

    // On reading, the element name decides the subclass. On writing, the runtime class picks the
    // element name. A plain TrackerType or any other subclass placed in the list has no element
    // mapped here.
    @XmlElements({
        @XmlElement(name = "Skeleton", type = SkeletonTrackerType.class),
        @XmlElement(name = "PSMove", type = PSMoveTrackerType.class),
        @XmlElement(name = "ColorLED", type = ColorLEDTrackerType.class)
    })
    protected List<TrackerType> colorLEDOrPSMoveOrSkeleton;
    @XmlAttribute
    protected Boolean enabled;

    /**
     * Gets the value of the colorLEDOrPSMoveOrSkeleton property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the colorLEDOrPSMoveOrSkeleton property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getColorLEDOrPSMoveOrSkeleton().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ColorLEDTrackerType }
     * {@link SkeletonTrackerType }
     * {@link PSMoveTrackerType }
     * 
     * 
     */
    public List<TrackerType> getColorLEDOrPSMoveOrSkeleton() {
        // The list is created lazily, so callers never get null, and an empty list writes no child
        // elements. There is no setter, so changes go through this live list.
        if (colorLEDOrPSMoveOrSkeleton == null) {
            colorLEDOrPSMoveOrSkeleton = new ArrayList<TrackerType>();
        }
        return this.colorLEDOrPSMoveOrSkeleton;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        // This is null when the attribute is absent, with no default.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

}
