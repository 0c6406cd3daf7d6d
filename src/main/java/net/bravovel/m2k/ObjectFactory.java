package net.bravovel.m2k;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.bravovel.m2k package. 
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

    private final static QName _M2K_QNAME = new QName("http://bravovel.net/m2k", "m2k");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.bravovel.m2k
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link M2KType }
     * 
     */
    public M2KType createM2KType() {
        return new M2KType();
    }

    /**
     * Create an instance of {@link TranslateType }
     * 
     */
    public TranslateType createTranslateType() {
        return new TranslateType();
    }

    /**
     * Create an instance of {@link SensorAnglesType }
     * 
     */
    public SensorAnglesType createSensorAnglesType() {
        return new SensorAnglesType();
    }

    /**
     * Create an instance of {@link RotateType }
     * 
     */
    public RotateType createRotateType() {
        return new RotateType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link M2KType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://bravovel.net/m2k", name = "m2k")
    public JAXBElement<M2KType> createM2K(M2KType value) {
        // M2KType has no @XmlRootElement, so a whole document is marshalled by wrapping the value
        // here. The null scope marks m2k as a global element.
        return new JAXBElement<M2KType>(_M2K_QNAME, M2KType.class, null, value);
    }

}
