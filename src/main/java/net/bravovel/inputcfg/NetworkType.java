package net.bravovel.inputcfg;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds any number and mix of network entries, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkType", propOrder = {
    "ixvaTorOrGlovePIEOrOSCserver"
})
public class NetworkType {

    // The element name picks the class. Because the list is List<Object>, the compiler accepts any
    // type, but only these three have an element mapping when written out.
    @XmlElements({
        @XmlElement(name = "GlovePIE", type = GlovePIEType.class),
        @XmlElement(name = "OSCserver", type = OSCServerType.class),
        @XmlElement(name = "IxvaTor", type = IxvaTorType.class)
    })
    protected List<Object> ixvaTorOrGlovePIEOrOSCserver;

    /**
     * Gets the value of the ixvaTorOrGlovePIEOrOSCserver property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ixvaTorOrGlovePIEOrOSCserver property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIxvaTorOrGlovePIEOrOSCserver().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IxvaTorType }
     * {@link GlovePIEType }
     * {@link OSCServerType }
     * 
     * 
     */
    public List<Object> getIxvaTorOrGlovePIEOrOSCserver() {
        // The list is created lazily so this never returns null. With no setter, changes go
        // through the live list.
        if (ixvaTorOrGlovePIEOrOSCserver == null) {
            ixvaTorOrGlovePIEOrOSCserver = new ArrayList<Object>();
        }
        return this.ixvaTorOrGlovePIEOrOSCserver;
    }

}
