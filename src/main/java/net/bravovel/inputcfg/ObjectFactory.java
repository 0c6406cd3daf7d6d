package net.bravovel.inputcfg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * This is the qualified name of the root element "input". A document whose root uses another
     * namespace or local name is not recognised as this element.
     */
    private final static QName _Input_QNAME = new QName("http://bravovel.net/inputcfg", "input");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.bravovel.inputcfg
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HeadTrackingType }
     * 
     */
    public HeadTrackingType createHeadTrackingType() {
        return new HeadTrackingType();
    }

    /**
     * Create an instance of {@link WandElementType }
     * 
     */
    public WandElementType createWandElementType() {
        // WandElementType is concrete and is also the base class of MouseType.
        return new WandElementType();
    }

    /**
     * Create an instance of {@link PSMoveTrackerType }
     * 
     */
    public PSMoveTrackerType createPSMoveTrackerType() {
        return new PSMoveTrackerType();
    }

    /**
     * Create an instance of {@link PSEyeType }
     * 
     */
    public PSEyeType createPSEyeType() {
        return new PSEyeType();
    }

    /**
     * Create an instance of {@link SkeletonTrackerType }
     * 
     */
    public SkeletonTrackerType createSkeletonTrackerType() {
        return new SkeletonTrackerType();
    }

    /**
     * Create an instance of {@link NetworkType }
     * 
     */
    public NetworkType createNetworkType() {
        return new NetworkType();
    }

    /**
     * Create an instance of {@link ColorLEDTrackerType }
     * 
     */
    public ColorLEDTrackerType createColorLEDTrackerType() {
        return new ColorLEDTrackerType();
    }

    /**
     * Create an instance of {@link IxvaTorType }
     * 
     */
    public IxvaTorType createIxvaTorType() {
        return new IxvaTorType();
    }

    /**
     * Create an instance of {@link TrackerType }
     * 
     */
    public TrackerType createTrackerType() {
        // TrackerType can be created on its own, but HeadTrackingType's list maps only its three
        // subclasses to elements.
        return new TrackerType();
    }

    /**
     * Create an instance of {@link CoordinateSystemType }
     * 
     */
    public CoordinateSystemType createCoordinateSystemType() {
        return new CoordinateSystemType();
    }

    /**
     * Create an instance of {@link WiimoteType }
     * 
     */
    public WiimoteType createWiimoteType() {
        return new WiimoteType();
    }

    /**
     * Create an instance of {@link SkeletonType }
     * 
     */
    public SkeletonType createSkeletonType() {
        return new SkeletonType();
    }

    /**
     * Create an instance of {@link GlovePIEType }
     * 
     */
    public GlovePIEType createGlovePIEType() {
        return new GlovePIEType();
    }

    /**
     * Create an instance of {@link InputType }
     * 
     */
    public InputType createInputType() {
        return new InputType();
    }

    /**
     * Create an instance of {@link WandType }
     * 
     */
    public WandType createWandType() {
        return new WandType();
    }

    /**
     * Create an instance of {@link PSMoveType }
     * 
     */
    public PSMoveType createPSMoveType() {
        return new PSMoveType();
    }

    /**
     * Create an instance of {@link MouseType }
     * 
     */
    public MouseType createMouseType() {
        return new MouseType();
    }

    /**
     * Create an instance of {@link OSCServerType }
     * 
     */
    public OSCServerType createOSCServerType() {
        return new OSCServerType();
    }

    /**
     * Create an instance of {@link SensorsType }
     * 
     */
    public SensorsType createSensorsType() {
        return new SensorsType();
    }

    /**
     * Create an instance of {@link KinectType }
     * 
     */
    public KinectType createKinectType() {
        return new KinectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InputType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://bravovel.net/inputcfg", name = "input")
    public JAXBElement<InputType> createInput(InputType value) {
        // InputType has no @XmlRootElement, so it must be wrapped in this JAXBElement to be
        // marshalled as the root. The null scope marks a global declaration.
        return new JAXBElement<InputType>(_Input_QNAME, InputType.class, null, value);
    }

}
