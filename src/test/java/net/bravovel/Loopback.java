package net.bravovel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

/**
 * Free loopback ports and bounded waits for the tests that talk over UDP.
 */
public class Loopback
{
	public static int freePort() throws Exception
	{
		try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress()))
		{
			return free.getLocalPort();
		}
	}

	/**
	 * Polls until done holds or timeoutMillis have passed, then asserts it.
	 */
	public static void await(BooleanSupplier done, long timeoutMillis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}
}
