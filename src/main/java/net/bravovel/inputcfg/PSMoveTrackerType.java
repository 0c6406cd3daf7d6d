package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This TrackerType subclass adds only psmoveID. It appears in HeadTrackingType's list under the
 * element name PSMove.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PSMoveTrackerType")
public class PSMoveTrackerType
    extends TrackerType
{

    @XmlAttribute
    protected BigInteger psmoveID;

    /**
     * Gets the value of the psmoveID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPsmoveID() {
        // This is null when the attribute is absent. BigInteger places no limit on size or sign.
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

}
