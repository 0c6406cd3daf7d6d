/*
 * Checks that InputManager sets up devices from an input document written into a temporary sketch
 * folder, and that it receives controller state over UDP. The first test reads one document with
 * every device section, then two documents that must set up nothing. The second starts a server in
 * a separate JVM and feeds it one controller line on standard input. It polls updatePSMoveState
 * until the state arrives, then sends malformed packets and checks that the last good state is
 * kept. Ports come from freePort on the loopback address.
 */
package net.bravovel.input;

import static net.bravovel.Loopback.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ixvator.network.payload.PayloadConstants;
import com.ixvator.network.payload.state.PSMoveGemState;
import com.ixvator.network.payload.state.PSMoveState;

import processing.core.PApplet;
import processing.core.PVector;
import psmoveserver.PSMoveServerStandIn;

class InputManagerTest
{
	@TempDir
	Path dir;

	/** Writes data/input.xml in a sketch folder and sets up from it through the sketch. */
	InputManager manager(String body) throws Exception
	{
		Files.createDirectories(dir.resolve("data"));
		// The root carries the inputcfg namespace. Without it, as the other.xml case below shows,
		// nothing is set up.
		Files.writeString(dir.resolve("data/input.xml"), "<input xmlns='http://bravovel.net/inputcfg'>" + body + "</input>");
		PApplet applet = new PApplet();
		applet.sketchPath = dir.toString();
		return new InputManager(applet, "input.xml");
	}

	/**
	 * Opens the network element and writes IxvaTor inside it, so callers must add the closing
	 * network tag.
	 */
	static String ixvaTor(int remotePort, int localPort)
	{
		return "<network><IxvaTor address='127.0.0.1' remotePort='" + remotePort + "' localPort='" + localPort + "'/>";
	}

	@Test
	void setsUpDevicesFromInputDocument() throws Exception
	{
		// This port is kept so the test can check below that it is now in use.
		int glovePIEPort = freePort();
		InputManager im = manager("<wands><Wiimote/><Wiimote/></wands>"
				+ "<headTracking enabled='true'><ColorLED color='red' headOffsetX='1' headOffsetY='2' headOffsetZ='3'/></headTracking>"
				+ "<sensors><Kinect floorDetection='true' trackedSkeletons='2' yawOffset='90' originOffsetX='0.5' originOffsetY='-1' originOffsetZ='2'/>"
				+ "<PSEye calibrateSamples='7'/></sensors>" + ixvaTor(freePort(), freePort())
				+ "<GlovePIE address='127.0.0.1' remotePort='" + freePort() + "' localPort='" + glovePIEPort + "'/></network>");
		assertTrue(im.ni.getSceneFloor(new PVector(), new PVector()));
		assertEquals(2, im.skeletonManager.getMaxSkeletonsCount());
		assertEquals(90, im.skeletonManager.getKinectOrientationYawOffset());
		// The manager and the skeleton manager hold the same instance, so a change to the
		// manager's offset is seen by the skeleton manager.
		assertSame(im.kinectOriginOffset, im.skeletonManager.getKinectOriginOffset());
		assertEquals(new PVector(0.5f, -1, 2), im.kinectOriginOffset);
		// yawOffset 90 turns the x axis (1, 0, 0) into (0, 0, -1).
		PVector turned = im.kinectRotationOffset.rotateVector(new PVector(1, 0, 0));
		assertEquals(-1, turned.z, 1e-6);
		assertEquals(0, turned.x, 1e-6);
		assertEquals(7, im.m2kCalibratorSampleCount);
		assertEquals(2, WiimoteOSCReceive.wiimotesOSCdata.length);
		// The OSC data numbers controllers from 1, so the second Wiimote element is 2.
		assertEquals(2, WiimoteOSCReceive.wiimotesOSCdata[1].dataOfWhichWiimote);
		assertNotNull(WiimoteOSCReceive.OSCreceive);
		assertThrows(BindException.class, () -> new DatagramSocket(glovePIEPort)); // listening there
		ColorLEDTracker head = (ColorLEDTracker) im.headTracker;
		assertEquals("red", head.color);
		assertEquals(new PVector(1, 2, 3), new PVector(head.headOffsetX, head.headOffsetY, head.headOffsetZ));

		// a missing document and one of another kind set up nothing, without a crash
		Files.writeString(dir.resolve("data/other.xml"), "<input/>");
		for (String name : new String[] {"missing.xml", "other.xml"})
		{
			// These are full paths, not names under the sketch's data folder, and other.xml has no
			// namespace on its root.
			im = new InputManager(new PApplet(), dir.resolve("data/" + name).toString());
			assertNull(im.ni);
			assertNull(im.headTracker);
			assertEquals(0, im.m2kCalibratorSampleCount);
		}
	}

	@Test
	void receivesPSMoveStateFromServer() throws Exception
	{
		int serverPort = freePort(), localPort = freePort();
		// Runs the server with the same Java installation and the class path entry that holds the
		// server class, passing the port it binds.
		Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				Path.of(PSMoveServerStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(),
				PSMoveServerStandIn.class.getName(), "" + serverPort).start();
		try
		{
			// The first line the server prints marks that it is bound, so the manager is created
			// only after that.
			assertNotNull(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine()); // bound
			InputManager im = manager(ixvaTor(serverPort, localPort) + "</network>");
			// One line: controller index 1, position 10, -20 and 30.5, button bits 5 and tracking
			// flags 2, as the asserts below read them.
			server.getOutputStream().write("1 10 -20 30.5 5 2\n".getBytes());
			server.getOutputStream().flush();
			// Polls up to 100 times, 50 ms apart, because the state arrives asynchronously and
			// only an update call picks it up.
			for (int i = 0; i < 100 && (im.PSMove == null || im.PSMove.moveGemState[1].trackingFlags != 2); i++)
			{
				Thread.sleep(50);
				im.updatePSMoveState();
			}
			PSMoveGemState gem = im.PSMove.moveGemState[1];
			assertEquals(10, gem.handlePos.x);
			assertEquals(-20, gem.handlePos.y);
			assertEquals(30.5f, gem.handlePos.z);
			assertEquals(5, gem.pad.digitalbuttons);
			assertEquals(2, gem.trackingFlags);

			// with the server gone, a packet with a wrong magic and a too short one are skipped
			server.destroy();
			server.waitFor();
			// Takes in whatever the server sent before it stopped, so before holds the last good
			// state.
			im.updatePSMoveState();
			PSMoveState before = im.PSMove;
			try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress()))
			{
				ByteBuffer wrongMagic = ByteBuffer.allocate(2148).putInt(0, 0x12345678).putInt(8, 1);
				// 24 bytes is far short of the 2148-byte state packet.
				ByteBuffer tooShort = ByteBuffer.allocate(24).putInt(0, PayloadConstants.PSMOVE_PACKET_MAGIC).putInt(8, 1);
				for (ByteBuffer b : new ByteBuffer[] {wrongMagic, tooShort})
					s.send(new DatagramPacket(b.array(), b.capacity(), InetAddress.getLoopbackAddress(), localPort));
			}
			Thread.sleep(100);
			// The state is the same object as before: both packets were skipped and the last good
			// state was kept.
			im.updatePSMoveState();
			assertSame(before, im.PSMove);
		}
		finally
		{
			// Destroys the server again in case an assertion failed before the first destroy.
			server.destroy();
		}
	}
}
