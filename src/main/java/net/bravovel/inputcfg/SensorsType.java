package net.bravovel.inputcfg;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SensorsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SensorsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://bravovel.net/inputcfg}Kinect"/>
 *         &lt;element ref="{http://bravovel.net/inputcfg}PSEye"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SensorsType", propOrder = {
    "psEyeOrKinect"
})
public class SensorsType {

    // On reading, the element name picks the class. On writing, the runtime class picks the
    // element name. The list follows document order, so Kinect and PSEye entries may be
    // interleaved.
    @XmlElements({
        // Only KinectType and PSEyeType have an element name here, even though the list is typed
        // Object.
        @XmlElement(name = "Kinect", type = KinectType.class),
        @XmlElement(name = "PSEye", type = PSEyeType.class)
    })
    protected List<Object> psEyeOrKinect;

    /**
     * Gets the value of the psEyeOrKinect property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the psEyeOrKinect property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPSEyeOrKinect().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KinectType }
     * {@link PSEyeType }
     * 
     * 
     */
    public List<Object> getPSEyeOrKinect() {
        // Created lazily so the getter never returns null. The list is live, and an empty list
        // writes no child elements.
        if (psEyeOrKinect == null) {
            psEyeOrKinect = new ArrayList<Object>();
        }
        return this.psEyeOrKinect;
    }

}
