package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines translation parameters applied into host object's group node
 * 
 * <p>
 * Java class for TranslateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TranslateType"&gt;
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
@XmlType(name = "TranslateType")
public class TranslateType {

    /**
     * Every setting is a string. The getters share RotateType's and ScaleType's defaults where
     * those two agree; initialValue and inputSource are null when absent.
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
     * Gets the value of the initialValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInitialValue() {
        return initialValue;
    }

    /**
     * Sets the value of the initialValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInitialValue(String value) {
        this.initialValue = value;
    }

    /**
     * Gets the value of the inputSource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputSource() {
        return inputSource;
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
     * @return possible object is {@link String }
     * 
     */
    public String getSecondController() {
        if (secondController == null) {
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
     * translate effect on hosting object.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManipulateButton() {
        if (manipulateButton == null) {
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
     * @return possible object is {@link String }
     * 
     */
    public String getBlockTranslate() {
        if (blockTranslate == null) {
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
