package net.bravovel.ruiscfg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectableObjectType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SelectableObjectType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}translate"/&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}rotate"/&gt;
 *         &lt;element ref="{http://bravovel.net/ruiscfg}scale"/&gt;
 *         &lt;element name="selectionExclude"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectableObjectType", propOrder = { "translate", "rotate", "scale", "selectionExclude" })
public class SelectableObjectType {

    // Each field is null when its element is missing from the file.
    protected TranslateType translate;
    protected RotateType rotate;
    protected ScaleType scale;
    protected SelectableObjectType.SelectionExclude selectionExclude;

    /**
     * Gets the value of the translate property.
     * 
     * @return possible object is {@link TranslateType }
     * 
     */
    public TranslateType getTranslate() {
        return translate;
    }

    /**
     * Sets the value of the translate property.
     * 
     * @param value
     *            allowed object is {@link TranslateType }
     * 
     */
    public void setTranslate(TranslateType value) {
        this.translate = value;
    }

    /**
     * Gets the value of the rotate property.
     * 
     * @return possible object is {@link RotateType }
     * 
     */
    public RotateType getRotate() {
        return rotate;
    }

    /**
     * Sets the value of the rotate property.
     * 
     * @param value
     *            allowed object is {@link RotateType }
     * 
     */
    public void setRotate(RotateType value) {
        this.rotate = value;
    }

    /**
     * Gets the value of the scale property.
     * 
     * @return possible object is {@link ScaleType }
     * 
     */
    public ScaleType getScale() {
        return scale;
    }

    /**
     * Sets the value of the scale property.
     * 
     * @param value
     *            allowed object is {@link ScaleType }
     * 
     */
    public void setScale(ScaleType value) {
        this.scale = value;
    }

    /**
     * Gets the value of the selectionExclude property.
     * 
     * @return possible object is {@link SelectableObjectType.SelectionExclude }
     * 
     */
    public SelectableObjectType.SelectionExclude getSelectionExclude() {
        return selectionExclude;
    }

    /**
     * Sets the value of the selectionExclude property.
     * 
     * @param value
     *            allowed object is {@link SelectableObjectType.SelectionExclude }
     * 
     */
    public void setSelectionExclude(SelectableObjectType.SelectionExclude value) {
        this.selectionExclude = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SelectionExclude {


    }

}
