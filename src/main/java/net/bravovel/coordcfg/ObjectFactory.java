package net.bravovel.coordcfg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.bravovel.coordcfg package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Uses the same namespace as package-info, so the root element is read and written qualified.
     */
    private final static QName _CoordinateCalibration_QNAME = new QName("http://bravovel.net/coordcfg", "coordinateCalibration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.bravovel.coordcfg
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RotateType }
     * 
     */
    public RotateType createRotateType() {
        // Plain constructors. The registry lets JAXB find every bound class in this package
        // through this factory.
        return new RotateType();
    }

    /**
     * Create an instance of {@link KinectCoordinatesOriginType }
     * 
     */
    public KinectCoordinatesOriginType createKinectCoordinatesOriginType() {
        return new KinectCoordinatesOriginType();
    }

    /**
     * Create an instance of {@link TranslateType }
     * 
     */
    public TranslateType createTranslateType() {
        return new TranslateType();
    }

    /**
     * Create an instance of {@link MoveCoordinatesOrigin }
     * 
     */
    public MoveCoordinatesOrigin createMoveCoordinatesOrigin() {
        return new MoveCoordinatesOrigin();
    }

    /**
     * Create an instance of {@link CoordinateCalibrationType }
     * 
     */
    public CoordinateCalibrationType createCoordinateCalibrationType() {
        return new CoordinateCalibrationType();
    }

    /**
     * Create an instance of {@link TransformFromKinectToMove }
     * 
     */
    public TransformFromKinectToMove createTransformFromKinectToMove() {
        return new TransformFromKinectToMove();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoordinateCalibrationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://bravovel.net/coordcfg", name = "coordinateCalibration")
    public JAXBElement<CoordinateCalibrationType> createCoordinateCalibration(CoordinateCalibrationType value) {
        // The only root element. CoordinateCalibrationType has no root annotation, so it must be
        // wrapped here before marshalling. A null scope declares the element global.
        return new JAXBElement<CoordinateCalibrationType>(_CoordinateCalibration_QNAME, CoordinateCalibrationType.class, null, value);
    }

}
