package net.bravovel.ruiscfg;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Lists collections of objects that react to user input.
 * 
 * <p>
 * Java class for InteractiveObjectsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InteractiveObjectsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}selectableObject" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InteractiveObjectsType", propOrder = { "selectableObject" })
public class InteractiveObjectsType {

    // Null until the getter is first called or JAXB fills it. Code in this class should go through
    // getSelectableObject() rather than read the field.
    protected List<SelectableObjectType> selectableObject;

    /**
     * Gets the value of the selectableObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the selectableObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSelectableObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectableObjectType }
     * 
     * 
     */
    public List<SelectableObjectType> getSelectableObject() {
        // Created lazily, so an element with no children still gives an empty list, never null.
        // There is no setter; callers change the list in place.
        if (selectableObject == null) {
            selectableObject = new ArrayList<SelectableObjectType>();
        }
        return this.selectableObject;
    }

}
