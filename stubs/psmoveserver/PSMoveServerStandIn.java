/*
 * Stand-in for a PS Move server: a program that tracks PS Move controllers with a PS Eye camera
 * and streams their state over UDP. Here the state is typed in instead of tracked.
 *
 * Any datagram sent to its port subscribes the sender's address and port; every subscriber then
 * gets a standard-state packet about 30 times a second, laid out as com.ixvator.network.payload
 * reads it. Each line on standard input sets one controller:
 *     n x y z buttons flags
 * (controller number 0-3, handle position x y z in mm, digital buttons, tracking flags).
 *
 * Start it with the UDP port to listen on (it binds to 127.0.0.1):
 *     mvn -q compile exec:java -Dexec.mainClass=psmoveserver.PSMoveServerStandIn -Dexec.args=PORT
 */
package psmoveserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.ixvator.network.payload.PSMoveServerPacketHeader;
import com.ixvator.network.payload.PayloadConstants;

public class PSMoveServerStandIn {

    // The last absolute read of a state packet (position pointer state 3) ends at 2148.
    private static final int PACKET_SIZE = 2148;
    private static final int SERVER_VERSION = 1;
    // Gem state blocks: 176 bytes each from 104; handlePos at +96, pad at +144, trackingFlags at +168.
    private static final int GEM_OFFSET = 104;
    private static final int GEM_SIZE = 176;

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        DatagramSocket socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        // Big-endian, as the parser reads it; everything not set below stays zero.
        ByteBuffer state = ByteBuffer.allocate(PACKET_SIZE);
        state.putInt(0, PayloadConstants.PSMOVE_PACKET_MAGIC);
        state.putInt(4, SERVER_VERSION);
        state.putInt(8, PayloadConstants.PSMOVE_PACKET_CODE_STANDARD_STATE);
        state.putInt(12, PACKET_SIZE - PSMoveServerPacketHeader.HEADER_SIZE);

        Set<SocketAddress> clients = new CopyOnWriteArraySet<>();
        Thread subscriber = new Thread(() -> {
            byte[] buf = new byte[1024];
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                } catch (IOException e) {
                    return;
                }
                if (clients.add(p.getSocketAddress())) {
                    System.out.println("Subscribed " + p.getSocketAddress());
                }
            }
        });
        subscriber.setDaemon(true);
        subscriber.start();

        Thread input = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    setController(state, line);
                }
            } catch (IOException e) {
                System.out.println("Standard input closed: " + e.getMessage());
            }
        });
        input.setDaemon(true);
        input.start();

        System.out.println("PS Move server stand-in on 127.0.0.1:" + port + "; type: n x y z buttons flags");
        for (int index = 0; ; index++) {
            byte[] packet;
            synchronized (state) {
                state.putInt(16, index);
                packet = state.array().clone();
            }
            for (SocketAddress client : clients) {
                socket.send(new DatagramPacket(packet, packet.length, client));
            }
            Thread.sleep(33);
        }
    }

    private static void setController(ByteBuffer state, String line) {
        String[] f = line.trim().split("\\s+");
        try {
            if (f.length != 6) {
                throw new IllegalArgumentException();
            }
            int n = Integer.parseInt(f[0]);
            if (n < 0 || n >= PayloadConstants.PSMOVE_SERVER_MAX_CONS) {
                throw new IllegalArgumentException();
            }
            float x = Float.parseFloat(f[1]);
            float y = Float.parseFloat(f[2]);
            float z = Float.parseFloat(f[3]);
            short buttons = (short) Integer.parseInt(f[4]);
            int flags = Integer.parseInt(f[5]);
            int offset = GEM_OFFSET + n * GEM_SIZE;
            synchronized (state) {
                state.putFloat(offset + 96, x);
                state.putFloat(offset + 100, y);
                state.putFloat(offset + 104, z);
                state.putShort(offset + 144, buttons);
                state.putInt(offset + 168, flags);
            }
        } catch (IllegalArgumentException e) {
            System.out.println("Ignored \"" + line + "\": expected n x y z buttons flags, n from 0 to "
                    + (PayloadConstants.PSMOVE_SERVER_MAX_CONS - 1));
        }
    }
}
