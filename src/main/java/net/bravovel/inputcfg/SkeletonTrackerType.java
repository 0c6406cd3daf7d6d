package net.bravovel.inputcfg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SkeletonTrackerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SkeletonTrackerType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://bravovel.net/inputcfg}TrackerType">
 *       &lt;attribute name="skeletonID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkeletonTrackerType")
public class SkeletonTrackerType
    extends TrackerType
{

    /**
     * Inherits headOffsetX/Y/Z from TrackerType and adds only this attribute, which is null when
     * absent.
     */
    @XmlAttribute
    protected BigInteger skeletonID;

    /**
     * Gets the value of the skeletonID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSkeletonID() {
        return skeletonID;
    }

    /**
     * Sets the value of the skeletonID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSkeletonID(BigInteger value) {
        // Nothing here rejects a negative value, even though the schema type is
        // nonNegativeInteger.
        this.skeletonID = value;
    }

}
