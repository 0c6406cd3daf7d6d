/*
 * Reads the input configuration from the sketch's data through JAXB and walks its sensors, network
 * and head-tracking sections, creating each device the document names. The Kinect's SimpleOpenNI_2
 * and RuisSkeletonManager, the PS Move UDP channel, the static Wiimote OSC receiver and the
 * colour-LED head tracker are each left null until their element is met. A missing or unreadable
 * document ends the constructor early, so every device stays null and callers must check. After
 * construction a sketch calls updatePSMoveState each frame to refresh PSMove, and may call
 * startCalibration to open a Swing calibration window.
 */
package net.bravovel.input;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.Timer;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import SimpleOpenNI.SimpleOpenNI_2;

import com.ixvator.network.payload.PSMoveServerPacketHeader;
import com.ixvator.network.payload.PSPayload;
import com.ixvator.network.payload.PayloadConstants;
import com.ixvator.network.payload.state.PSMoveState;

import net.bravovel.inputcfg.ColorLEDTrackerType;
import net.bravovel.inputcfg.GlovePIEType;
import net.bravovel.inputcfg.InputType;
import net.bravovel.inputcfg.IxvaTorType;
import net.bravovel.inputcfg.KinectType;
import net.bravovel.inputcfg.ObjectFactory;
import net.bravovel.inputcfg.PSEyeType;
import net.bravovel.inputcfg.TrackerType;
import net.bravovel.inputcfg.WandElementType;
import net.bravovel.inputcfg.WiimoteType;
import net.bravovel.kinect.RuisSkeletonManager;

import processing.core.PApplet;
import processing.core.PMatrix3D;
import processing.core.PVector;

/**
 * Reads the input configuration document and sets up the devices it names: the Kinect and its
 * skeleton manager, the PS Move server client, the Wiimote OSC receiver and the head tracker.
 */
public class InputManager
{
	public String inputConfigFileName;
	PApplet applet;

	public SimpleOpenNI_2 ni;
	public RuisSkeletonManager skeletonManager;
	public PVector kinectOriginOffset = new PVector();
	public Rotation kinectRotationOffset = new Rotation();

	/**
	 * Stays 0 unless a PSEye sensor gives calibrateSamples; with several such sensors the last one
	 * wins.
	 */
	public int m2kCalibratorSampleCount = 0;
	public PMatrix3D move2KinectRotation = new PMatrix3D();
	public PMatrix3D move2KinectTransform = new PMatrix3D();
	public Rotation m2KinectRotation = new Rotation();

	/**
	 * Latest state from the PS Move server, null until the first state packet.
	 */
	public PSMoveState PSMove;
	DatagramChannel psMoveChannel;
	/**
	 * At 65536 bytes it is larger than any UDP datagram, so receive never truncates a packet.
	 */
	final ByteBuffer psMoveBuffer = ByteBuffer.allocate(65536);

	public HeadTracker headTracker;

	public InputManager(PApplet applet, String inputConfigFileName)
	{
		this.applet = applet;
		this.inputConfigFileName = inputConfigFileName;

		InputType input;
		try
		{
			InputStream stream = applet.createInput(inputConfigFileName);
			if (stream == null)
			{
				System.err.println("ERROR: input configuration " + inputConfigFileName + " was not found. No input devices are set up.");
				return;
			}
			JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
			// The root comes back wrapped in a JAXBElement; a root of another type fails with a
			// ClassCastException inside this try and is reported below.
			input = ((JAXBElement<InputType>) context.createUnmarshaller().unmarshal(stream)).getValue();
		}
		catch (Exception e)
		{
			System.err.println("ERROR: input configuration " + inputConfigFileName + " cannot be read: " + e + "\n No input devices are set up.");
			return;
		}

		if (input.getSensors() != null)
		{
			// Each Kinect element builds a new SimpleOpenNI_2 and skeleton manager, so with two
			// Kinect entries the last replaces the first.
			for (Object sensor : input.getSensors().getPSEyeOrKinect())
			{
				if (sensor instanceof KinectType)
					setUpKinect((KinectType) sensor);
				else if (sensor instanceof PSEyeType && ((PSEyeType) sensor).getCalibrateSamples() != null)
					m2kCalibratorSampleCount = ((PSEyeType) sensor).getCalibrateSamples();
			}
		}

		if (input.getNetwork() != null)
		{
			for (Object server : input.getNetwork().getIxvaTorOrGlovePIEOrOSCserver())
			{
				if (server instanceof IxvaTorType)
					setUpPSMoveClient((IxvaTorType) server);
				else if (server instanceof GlovePIEType)
					setUpWiimotes((GlovePIEType) server, input);
			}
		}

		// Boolean.TRUE.equals treats a missing enabled attribute (null) as disabled.
		if (input.getHeadTracking() != null && Boolean.TRUE.equals(input.getHeadTracking().isEnabled()))
		{
			for (TrackerType tracker : input.getHeadTracking().getColorLEDOrPSMoveOrSkeleton())
			{
				// Only colour-LED trackers are built; PS Move and skeleton entries are skipped,
				// and a later colour tracker replaces an earlier one.
				if (tracker instanceof ColorLEDTrackerType)
					headTracker = new ColorLEDTracker(((ColorLEDTrackerType) tracker).getColor(),
							tracker.getHeadOffsetX(), tracker.getHeadOffsetY(), tracker.getHeadOffsetZ());
			}
		}
	}

	void setUpKinect(KinectType kinect)
	{
		ni = new SimpleOpenNI_2(applet);
		skeletonManager = new RuisSkeletonManager(ni, applet);
		if (kinect.getTrackedSkeletons() != null)
			skeletonManager.setMaxSkeletonsCount(kinect.getTrackedSkeletons());
		if (kinect.isFloorDetection())
			skeletonManager.startSceneAnalysis();
		skeletonManager.setKinectOrientationYawOffset(kinect.getYawOffset());
		// The yaw is configured in degrees; rotateY multiplies onto the existing rotation rather
		// than resetting it.
		kinectRotationOffset.rotateY(PApplet.radians(kinect.getYawOffset()));
		kinectOriginOffset = new PVector(kinect.getOriginOffsetX(), kinect.getOriginOffsetY(), kinect.getOriginOffsetZ());
		skeletonManager.setKinectOriginOffset(kinectOriginOffset);
	}

	/**
	 * Binds localPort and asks the PS Move server at address:remotePort to stream to it.
	 */
	void setUpPSMoveClient(IxvaTorType server)
	{
		try
		{
			psMoveChannel = DatagramChannel.open();
			psMoveChannel.bind(new InetSocketAddress(server.getLocalPort()));
			// Non-blocking mode makes receive in updatePSMoveState return null when no datagram
			// waits, instead of stalling the frame.
			psMoveChannel.configureBlocking(false);
			psMoveChannel.send(ByteBuffer.wrap(new byte[] {1}), new InetSocketAddress(server.getAddress(), server.getRemotePort()));
		}
		catch (Exception e)
		{
			System.err.println("ERROR: cannot connect to the PS Move server at " + server.getAddress() + ":" + server.getRemotePort() + ": " + e);
			// A null channel turns updatePSMoveState into a no-op.
			psMoveChannel = null;
		}
	}

	void setUpWiimotes(GlovePIEType server, InputType input)
	{
		List<WiimoteOSCData> wiimotes = new ArrayList<WiimoteOSCData>();
		if (input.getWands() != null)
		{
			for (WandElementType wand : input.getWands().getWiimoteOrMouseOrPSMove())
			{
				if (wand instanceof WiimoteType)
					wiimotes.add(new WiimoteOSCData(applet, wiimotes.size() + 1));
			}
		}
		// These static fields are shared with whatever reads WiimoteOSCReceive; with no Wiimote
		// wands the array is empty, so index 0 does not exist.
		WiimoteOSCReceive.wiimotesOSCdata = wiimotes.toArray(new WiimoteOSCData[0]);
		WiimoteOSCReceive.OSCreceive = new WiimoteOSCReceive(server.getAddress(), server.getLocalPort(), server.getRemotePort());
	}

	/**
	 * Reads every packet waiting from the PS Move server without blocking; the last state packet
	 * becomes PSMove.
	 */
	public void updatePSMoveState()
	{
		if (psMoveChannel == null)
			return;
		try
		{
			// Clearing before each receive puts every datagram at position 0; flip then sets the
			// limit to its length so parsing stops at the packet's end.
			psMoveBuffer.clear();
			while (psMoveChannel.receive(psMoveBuffer) != null)
			{
				psMoveBuffer.flip();
				try
				{
					PSMoveServerPacketHeader header = new PSMoveServerPacketHeader(psMoveBuffer);
					if (header.magic == PayloadConstants.PSMOVE_PACKET_MAGIC)
					{
						PSPayload payload = PSPayload.createInstance(header.payloadCode);
						if (payload != null)
						{
							payload.setHeader(header);
							payload.processBody(psMoveBuffer);
							// Other payload types are processed and then dropped, so for packets
							// state, other, state PSMove ends as the third.
							if (payload instanceof PSMoveState)
								PSMove = (PSMoveState) payload;
						}
					}
				}
				catch (RuntimeException e)
				{
					System.err.println("Skipped a malformed PS Move packet: " + e);
				}
				psMoveBuffer.clear();
			}
		}
		catch (Exception e)
		{
			// An I/O failure ends this call's loop; the next call tries the channel again.
			System.err.println("ERROR: receiving from the PS Move server failed: " + e);
		}
	}

	/**
	 * Opens the Kinect and PS Move calibration window, repainted about 30 times a second. Closing
	 * the window aborts the calibration.
	 *
	 * @return the calibration panel
	 */
	public CalibratorApplet startCalibration()
	{
		final CalibratorApplet calibrator = new CalibratorApplet(this);
		final JFrame frame = new JFrame("Kinect and PS Move calibration");
		// A 33 ms period gives about 30 repaints a second, and the Swing Timer runs them on the
		// event dispatch thread.
		final Timer timer = new Timer(33, e -> calibrator.repaint());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Stopping the timer here keeps it from repainting a panel whose frame is being
				// disposed.
				calibrator.abortCalibration();
				timer.stop();
			}
		});
		calibrator.setPreferredSize(new java.awt.Dimension(640, 480));
		frame.add(calibrator);
		frame.pack();
		frame.setVisible(true);
		timer.start();
		return calibrator;
	}
}
