package net.bravovel.ruiscfg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.bravovel.ruiscfg package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Ruis_QNAME = new QName("http://bravovel.net/ruiscfg", "ruis");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.bravovel.ruiscfg
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RUISType }
     * 
     */
    public RUISType createRUISType() {
        return new RUISType();
    }

    /**
     * Create an instance of {@link RotateType }
     * 
     */
    public RotateType createRotateType() {
        // This is the ruiscfg RotateType. The m2k package has a different class with the same
        // simple name, so imports must pick the right one.
        return new RotateType();
    }

    /**
     * Create an instance of {@link DynamicWorldType }
     * 
     */
    public DynamicWorldType createDynamicWorldType() {
        return new DynamicWorldType();
    }

    /**
     * Create an instance of {@link SelectableObjectType }
     * 
     */
    public SelectableObjectType createSelectableObjectType() {
        return new SelectableObjectType();
    }

    /**
     * Create an instance of {@link InteractiveObjectsType }
     * 
     */
    public InteractiveObjectsType createInteractiveObjectsType() {
        return new InteractiveObjectsType();
    }

    /**
     * Create an instance of {@link StaticWallsType }
     * 
     */
    public StaticWallsType createStaticWallsType() {
        return new StaticWallsType();
    }

    /**
     * Create an instance of {@link GravityType }
     * 
     */
    public GravityType createGravityType() {
        return new GravityType();
    }

    /**
     * Create an instance of {@link SelectableObjectType.SelectionExclude }
     * 
     */
    public SelectableObjectType.SelectionExclude createSelectableObjectTypeSelectionExclude() {
        // SelectionExclude is a static class nested in SelectableObjectType.
        return new SelectableObjectType.SelectionExclude();
    }

    /**
     * Create an instance of {@link TranslateType }
     * 
     */
    public TranslateType createTranslateType() {
        return new TranslateType();
    }

    /**
     * Create an instance of {@link PhysicsType }
     * 
     */
    public PhysicsType createPhysicsType() {
        return new PhysicsType();
    }

    /**
     * Create an instance of {@link ScaleType }
     * 
     */
    public ScaleType createScaleType() {
        return new ScaleType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RUISType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://bravovel.net/ruiscfg", name = "ruis")
    public JAXBElement<RUISType> createRuis(RUISType value) {
        // RUISType has no @XmlRootElement, so a whole document is marshalled by wrapping it here.
        // The null scope marks ruis as a global element.
        return new JAXBElement<RUISType>(_Ruis_QNAME, RUISType.class, null, value);
    }

}
