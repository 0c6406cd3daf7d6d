package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines rotation parameters applied into host object's group node
 * 
 * <p>
 * Java class for RotateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RotateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="initialValue" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="inputSource" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="secondController" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="manipulateButton" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="blockTranslate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="blockRotation" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="blockScale" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RotateType")
public class RotateType {

    /**
     * Every setting is a string, the block flags included, so they hold text such as "false"
     * rather than booleans. Each getter substitutes a default when its attribute is absent; no
     * value is validated here.
     */
    @XmlAttribute
    protected String initialValue;
    @XmlAttribute
    protected String inputSource;
    @XmlAttribute
    protected String secondController;
    @XmlAttribute
    protected String manipulateButton;
    @XmlAttribute
    protected String blockTranslate;
    @XmlAttribute
    protected String blockRotation;
    @XmlAttribute
    protected String blockScale;

    /**
     * 
     * Initial rotation of the object in local coordinates where 0,0,0 is objects
     * creation rotation. Values represent rotations in right handed order X,Y,Z
     * in degrees.
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInitialValue() {
        if (initialValue == null) {
            // Default keyword used when no initialValue is given, in place of an X,Y,Z triple.
            return "objectOrientation";
        } else {
            return initialValue;
        }
    }

    /**
     * Sets the value of the initialValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInitialValue(String value) {
        // Passing null restores the default keyword instead of storing null.
        this.initialValue = value;
    }

    /**
     * 
     * object's rotation is controlled by selected input source value defined in
     * localCoord where 0,0,0 represents controller's rotation at the moment the
     * object was selected.
     * 
     * 
     * 
     * 
     * localCoord=world or localCoord=local defines the coordinates the controller
     * orientation is applied in. '-' in front of the value inverses it.
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputSource() {
        if (inputSource == null) {
            // Default input source when the attribute is absent.
            return "controllerOrientation";
        } else {
            return inputSource;
        }
    }

    /**
     * Sets the value of the inputSource property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputSource(String value) {
        this.inputSource = value;
    }

    /**
     * Refers to controller input feed from which second Controller's inputSource's
     * value is read.
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSecondController() {
        if (secondController == null) {
            // "#null" is a sentinel string, not Java null. Callers must compare against this text
            // to tell that no second controller is set.
            return "#null";
        } else {
            return secondController;
        }
    }

    /**
     * Sets the value of the secondController property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSecondController(String value) {
        this.secondController = value;
    }

    /**
     * Refers to controller input feed's buttons whose combined status enables the
     * rotate effect on hosting object. Buttons will require to be pressed down
     * before object was selected.
     * 
     * eg. "buttonB" refers to controller button B.
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManipulateButton() {
        if (manipulateButton == null) {
            // A supplied value is passed through unparsed; this class does not split combined
            // button names.
            return "buttonT";
        } else {
            return manipulateButton;
        }
    }

    /**
     * Sets the value of the manipulateButton property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setManipulateButton(String value) {
        this.manipulateButton = value;
    }

    /**
     * Whether or not this parameter is applied in host object's group node's
     * translation
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBlockTranslate() {
        if (blockTranslate == null) {
            // The default is the string "false". Boolean.parseBoolean yields true only for "true"
            // in any case, so other text also counts as false there.
            return "false";
        } else {
            return blockTranslate;
        }
    }

    /**
     * Sets the value of the blockTranslate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBlockTranslate(String value) {
        this.blockTranslate = value;
    }

    /**
     * Whether or not this parameter is applied in host object's group node's
     * rotation
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBlockRotation() {
        if (blockRotation == null) {
            return "false";
        } else {
            return blockRotation;
        }
    }

    /**
     * Sets the value of the blockRotation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBlockRotation(String value) {
        this.blockRotation = value;
    }

    /**
     * Whether or not this parameter is applied in host object's group node's scale
     * 
     * 
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBlockScale() {
        if (blockScale == null) {
            return "false";
        } else {
            return blockScale;
        }
    }

    /**
     * Sets the value of the blockScale property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBlockScale(String value) {
        this.blockScale = value;
    }

}
