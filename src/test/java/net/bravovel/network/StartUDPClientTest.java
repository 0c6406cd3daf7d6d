/*
 * Builds RUIS from a temporary config that tracks the head with a red colour LED offset by (1, 2,
 * 3). It then starts StartUDPClient on two loopback ports, one for type-1 marker packets and one
 * for 36-byte packets. Hand-built little-endian datagrams are sent to both, and the test checks
 * the cursors, the colour-tracker head location and the text in the client's window. The window is
 * found by its title and is disposed in finally, so it closes even when an assert fails.
 */
package net.bravovel.network;

import static net.bravovel.Loopback.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.bravovel.RUIS;

import processing.core.PApplet;
import processing.core.PVector;

class StartUDPClientTest
{
	/**
	 * One sending socket, bound to an ephemeral loopback port, serves every packet in the test.
	 */
	DatagramSocket out;

	/** A type-1 packet: the marker count, then id, x, z, y records from offset 16. */
	void sendMarkers(int port, int count, float[]... markers) throws Exception
	{
		// The count fills the first 4 bytes of a 16-byte header. Each record is 16 bytes at 16 +
		// 16i: an int id, then float x, z and y. The count is written apart from the records, so a
		// packet can claim more markers than it holds.
		ByteBuffer b = ByteBuffer.allocate(16 + 16 * markers.length).order(ByteOrder.LITTLE_ENDIAN).putInt(count);
		for (int i = 0; i < markers.length; i++)
			b.putInt(16 * i + 16, (int) markers[i][0]).putFloat(16 * i + 20, markers[i][1]).putFloat(16 * i + 24, markers[i][2]).putFloat(16 * i + 28, markers[i][3]);
		out.send(new DatagramPacket(b.array(), b.capacity(), InetAddress.getLoopbackAddress(), port));
	}

	static Frame window()
	{
		// get throws NoSuchElementException if no frame has that title.
		return Arrays.stream(Frame.getFrames()).filter(f -> f.getTitle().equals("Text Server")).findFirst().get();
	}

	@Test
	void trackerPacketsMoveCursorsAndHead(@TempDir Path dir) throws Exception
	{
		Path input = Files.writeString(dir.resolve("input.xml"), "<input xmlns='http://bravovel.net/inputcfg'><headTracking enabled='true'>"
				+ "<ColorLED color='red' headOffsetX='1' headOffsetY='2' headOffsetZ='3'/></headTracking></input>");
		PApplet applet = new PApplet();
		RUIS ruis = new RUIS(applet, input.toString());
		int markerPort = freePort(), mpuPort = freePort();
		out = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		StartUDPClient client = new StartUDPClient(ruis, applet, 2, new int[] {1, 2}, new int[] {markerPort, mpuPort}, new boolean[] {true, true});
		try
		{
			// Both started lines must appear before sending, so both sockets are bound and no
			// datagram is lost.
			await(() -> client.area.getText().contains("UDP servers listening to port " + markerPort + " started")
					&& client.area.getText().contains("port " + mpuPort + " started"), 5000);
			assertTrue(window().isShowing());

			// The wait for the last record's text shows that the whole packet has been handled.
			sendMarkers(markerPort, 3, new float[] {10001, 1, 2, 3}, new float[] {20002, 4, 5, 6}, new float[] {30003, 7, 8, 9});
			await(() -> client.area.getText().contains("marker id: 30003 \tcolor: 3\n x 7.0 z 8.0 y 9.0\n"), 5000);
			// Records are id, x, z, y, so (1, 2, 3) becomes PVector (1, 3, 2). The third marker
			// (7, 8, 9) becomes (7, 9, 8), and adding the offset (1, 2, 3) gives the head at (8,
			// 11, 11).
			assertEquals(new PVector(1, 3, 2), ruis.cursor1Loc);
			assertEquals(new PVector(4, 6, 5), ruis.cursor2Loc);
			assertEquals(new PVector(8, 11, 11), ruis.colorTrackerHeadLoc);
			assertTrue(client.area.getText().contains("Got 3 points"));

			// a count beyond the packet's records reads none of the earlier packet's records left
			// in the buffer, and an unknown colour moves nothing
			ruis.cursor2Loc.set(0, 0, 0);
			ruis.colorTrackerHeadLoc.set(0, 0, 0);
			sendMarkers(markerPort, 3, new float[] {40004, 1, 1, 1});
			// The wait on cursor1 relies on this packet being handled after the one before it.
			sendMarkers(markerPort, 1, new float[] {10001, -1, -1, -1});
			await(() -> ruis.cursor1Loc.x == -1, 5000);
			assertEquals(new PVector(), ruis.cursor2Loc);
			assertEquals(new PVector(), ruis.colorTrackerHeadLoc);

			// The buffer holds float 1.5 at offset 0 and ints 7 and -8 at offsets 28 and 32; every
			// other byte is zero.
			ByteBuffer mpu = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN).putFloat(0, 1.5f).putInt(28, 7).putInt(32, -8);
			out.send(new DatagramPacket(mpu.array(), 36, InetAddress.getLoopbackAddress(), mpuPort));
			await(() -> client.area.getText().contains("AX  01.500") && client.area.getText().contains("B1 7  B2 -8\n"), 5000);
		}
		finally
		{
			window().dispose();
		}
	}
}
