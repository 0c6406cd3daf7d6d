/*
 * Reads configuration documents through the generated JAXB classes and checks the typed values the
 * getters return. read builds a context from a package's ObjectFactory, unmarshals a string and
 * unwraps the root JAXBElement. The RUIS test then marshals the result and reads it again, running
 * the same checks on both copies so a round trip is shown to lose nothing. Two more documents
 * cover the calibration packages, whose numeric attributes come back as a mix of strings and
 * floats.
 */
package net.bravovel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

import net.bravovel.coordcfg.CoordinateCalibrationType;
import net.bravovel.m2k.M2KType;
import net.bravovel.ruiscfg.ObjectFactory;
import net.bravovel.ruiscfg.RUISType;
import net.bravovel.ruiscfg.SelectableObjectType;

class ConfigDocumentsTest {

    private static Object read(Class<?> factory, String xml) throws JAXBException {
        // The root element is declared through the factory, so the unmarshaller returns a
        // JAXBElement wrapper rather than the bound type itself.
        return ((JAXBElement<?>) JAXBContext.newInstance(factory).createUnmarshaller()
                .unmarshal(new StringReader(xml))).getValue();
    }

    private static void checkRuis(RUISType ruis) {
        assertEquals(-9.8f, ruis.getPhysics().getGravity().getY());
        assertNotNull(ruis.getPhysics().getStaticWalls());
        assertEquals(-5f, ruis.getPhysics().getDynamicWorld().getBoundingBoxMinX());
        // The document sets no maximum, so this 100000 comes from the getter's default. The
        // minimum of -5 comes from the attribute.
        assertEquals(100000f, ruis.getPhysics().getDynamicWorld().getBoundingBoxMaxX());
        SelectableObjectType object = ruis.getInteractiveObjects().getSelectableObject().get(0);
        // buttonB and true replace TranslateType's defaults of buttonT and false. Attributes left
        // out would still read as those defaults.
        assertEquals("buttonB", object.getTranslate().getManipulateButton());
        assertEquals("true", object.getTranslate().getBlockRotation());
        assertEquals("-controllerOrientation", object.getRotate().getInputSource());
        assertEquals("2,2,2", object.getScale().getInitialValue());
        assertNotNull(object.getSelectionExclude());
    }

    @Test
    void ruisDocumentReadsAndWritesBack() throws JAXBException {
        RUISType ruis = (RUISType) read(ObjectFactory.class,
                "<ruis xmlns='http://bravovel.net/ruiscfg'><physics><gravity y='-9.8'/><staticWalls/>"
                + "<dynamicWorld boundingBoxMinX='-5'/></physics><interactiveObjects><selectableObject>"
                + "<translate manipulateButton='buttonB' blockRotation='true'/>"
                + "<rotate inputSource='-controllerOrientation'/><scale initialValue='2,2,2'/>"
                + "<selectionExclude/></selectableObject></interactiveObjects></ruis>");
        checkRuis(ruis);

        StringWriter out = new StringWriter();
        // The root element comes from the factory, as it does on reading, so the object is wrapped
        // by createRuis before marshalling.
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller()
                .marshal(new ObjectFactory().createRuis(ruis), out);
        checkRuis((RUISType) read(ObjectFactory.class, out.toString()));
    }

    @Test
    void calibrationDocumentsRead() throws JAXBException {
        CoordinateCalibrationType calibration = (CoordinateCalibrationType) read(
                net.bravovel.coordcfg.ObjectFactory.class,
                "<coordinateCalibration xmlns='http://bravovel.net/coordcfg'>"
                + "<kinectCoordinatesOrigin><translate x='0.5' y='1' z='2'/><rotate r00='1' r12='-1'/>"
                + "</kinectCoordinatesOrigin><transformFromKinectToMove><translate z='3'/></transformFromKinectToMove>"
                + "</coordinateCalibration>");
        // Translate coordinates come back as strings, while the rotate entries are floats, so the
        // expected values differ in type.
        assertEquals("0.5", calibration.getKinectCoordinatesOrigin().getTranslate().getX());
        assertEquals(-1f, calibration.getKinectCoordinatesOrigin().getRotate().getR12());
        assertEquals("3", calibration.getTransformFromKinectToMove().getTranslate().getZ());

        M2KType m2k = (M2KType) read(net.bravovel.m2k.ObjectFactory.class,
                "<m:m2k xmlns:m='http://bravovel.net/m2k'><translate x='10' y='-20' z='30'/>"
                + "<rotate r11='1' r21='0.25'/><sensorAngles MovePitchAngle='12' KinectRollAngle='-3'/></m:m2k>");
        assertEquals("-20", m2k.getTranslate().getY());
        assertEquals(0.25f, m2k.getRotate().getR21());
        assertEquals(12f, m2k.getSensorAngles().getMovePitchAngle());
        assertEquals(-3f, m2k.getSensorAngles().getKinectRollAngle());
    }
}
