/*
 * Starts a Processing sketch whose setup builds the input devices from a temporary config with two
 * Wiimote wands and a GlovePIE network entry. It then feeds OSC messages to the receiver, some
 * passed straight to oscEvent and some sent over UDP on loopback. The test checks that values are
 * parsed, that only the wiimote whose id got a count connects, and that drawing the first
 * wiimote's data darkens a strip of the window. The test thread and the sketch thread share the
 * volatile fields: draw is the request and darkPixels the result.
 */
package net.bravovel.input;

import static net.bravovel.Loopback.*;
import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.transport.OSCPortOut;

import oscP5.OscMessage;
import processing.core.PApplet;

class WiimoteOSCReceiveTest {

	/** Sets up the input devices in setup, draws the first wiimote's data once asked to. */
	public static class Sketch extends PApplet {
		String config;
		volatile boolean draw;
		/**
		 * Stays -1 until a frame has counted pixels, so the test can wait for any value of zero or
		 * more.
		 */
		volatile int darkPixels = -1;

		public void setup() {
			size(400, 400);
			// This runs on the sketch's thread, so the receiver may not exist yet when runSketch
			// returns.
			new InputManager(this, config);
		}

		public void draw() {
			background(255);
			if (draw) {
				WiimoteOSCReceive.wiimotesOSCdata[0].dataVisualization();
				loadPixels();
				int dark = 0;
				// The background is white every frame, so the count over this 100 by 16 strip is
				// zero unless the visualization drew dark pixels there.
				for (int y = 88; y < 104; y++)
					for (int x = 20; x < 120; x++)
						if (brightness(pixels[y * width + x]) < 128) dark++;
				save(System.getProperty("java.io.tmpdir") + "/wiimote-data.png");
				// The count is published only after save returns, so the test cannot dispose the
				// sketch while the image is still being written.
				darkPixels = dark;
				draw = false;
			}
		}
	}

	static void send(OSCPortOut out, String address, int id, String value) throws Exception {
		out.send(new OSCMessage(address, List.of(id, value)));
	}

	@Test
	void glovePIEMessagesAreStoredParsedAndDrawn(@TempDir Path dir) throws Exception {
		int localPort, remotePort;
		// Binding to port 0 lets the system pick two unused ports, and both sockets are closed at
		// the end of the try so the receiver can bind localPort.
		try (DatagramSocket a = new DatagramSocket(0, InetAddress.getLoopbackAddress());
				DatagramSocket b = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			localPort = a.getLocalPort();
			remotePort = b.getLocalPort();
		}
		Path config = dir.resolve("input.xml");
		Files.writeString(config, "<input xmlns='http://bravovel.net/inputcfg'><wands><Wiimote/><Wiimote/></wands>"
				+ "<network><GlovePIE address='127.0.0.1' localPort='" + localPort + "' remotePort='" + remotePort + "'/></network></input>");
		// Clears any receiver left by an earlier run, so the wait below only ends once this sketch
		// has made its own.
		WiimoteOSCReceive.OSCreceive = null;
		Sketch sketch = new Sketch();
		sketch.config = config.toAbsolutePath().toString();
		PApplet.runSketch(new String[] { "WiimoteSketch" }, sketch);
		OSCPortOut out = new OSCPortOut(InetAddress.getLoopbackAddress(), localPort);
		try {
			await(() -> WiimoteOSCReceive.OSCreceive != null, 5000);
			WiimoteOSCData[] data = WiimoteOSCReceive.wiimotesOSCdata;
			assertEquals(2, data.length);
			assertFalse(data[0].didEstablishConnection());

			// ids outside the array are dropped, so a count for id 3 connects nothing
			for (int id : new int[] { 0, 3 }) {
				// Ids are 1-based, as the later sends show (id 1 fills data[0]), so neither 0 nor
				// 3 names one of the two wiimotes.
				OscMessage dropped = new OscMessage("/wiimoteCount");
				dropped.add(id);
				dropped.add("2");
				WiimoteOSCReceive.OSCreceive.oscEvent(dropped);
			}
			assertFalse(data[0].didEstablishConnection());

			send(out, "/x1pos", 1, "512");
			// The asserts expect trailing text after the number to be dropped and a decimal comma
			// to be read as a point.
			send(out, "/y1pos", 1, "384 px");
			send(out, "/Yaw", 1, "12,5");
			send(out, "/rawAccX", 1, "130");
			send(out, "/buttonA", 1, "true");
			send(out, "/x1pos", 2, "7");
			// The count is sent last, and the wait for the connection is what the test uses to
			// know the earlier messages have arrived.
			send(out, "/wiimoteCount", 1, "2");
			await(data[0]::didEstablishConnection, 5000);
			// the count arrived for id 1 only, so wiimote 2 is not connected yet
			assertFalse(data[1].didEstablishConnection());

			data[0].getWiimoteOSCdata();
			data[1].getWiimoteOSCdata();
			assertEquals(512, data[0].x1);
			assertEquals(384, data[0].y1);
			assertEquals(12.5f, data[0].Yaw);
			assertEquals(130f, data[0].rawAccX);
			assertTrue(data[0].buttonA);
			assertEquals(7, data[1].x1);

			// Drawing is handed to the sketch thread, since dataVisualization draws on the
			// sketch's graphics.
			sketch.draw = true;
			await(() -> sketch.darkPixels >= 0, 5000);
			assertTrue(sketch.darkPixels > 20, "dark pixels in the text area: " + sketch.darkPixels);
		} finally {
			out.close();
			sketch.dispose();
			sketch.frame.dispose();
		}
	}
}
