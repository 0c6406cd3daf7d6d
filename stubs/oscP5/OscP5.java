/*
 * Stand-in for the oscP5 library's OscP5, over JavaOSC: listens for OSC over UDP on a port and
 * hands each message to the parent's public oscEvent(OscMessage); sends messages to a NetAddress;
 * stop closes both.
 */
package oscP5;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;

import com.illposed.osc.OSCBadDataEvent;
import com.illposed.osc.OSCBundle;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPacket;
import com.illposed.osc.OSCPacketEvent;
import com.illposed.osc.OSCPacketListener;
import com.illposed.osc.transport.OSCPortIn;
import com.illposed.osc.transport.OSCPortOut;

import netP5.NetAddress;

/**
 * Only the parent's public oscEvent(OscMessage) receives messages, with each bundle unpacked into
 * its messages one at a time; there is no routing to methods plugged by address pattern as in
 * oscP5.
 */
public class OscP5 implements OSCPacketListener {

    private final Object parent;
    private Method oscEvent;
    private OSCPortIn portIn;
    private OSCPortOut portOut;
    private NetAddress portOutAddress;

    public OscP5(Object parent, int port) {
        this.parent = parent;
        try {
            oscEvent = parent.getClass().getMethod("oscEvent", OscMessage.class);
        } catch (NoSuchMethodException e) {
            System.err.println("OscP5: " + parent.getClass().getName() + " has no public oscEvent(OscMessage)");
        }
        try {
            portIn = new OSCPortIn(port);
            portIn.addPacketListener(this);
            portIn.setDaemonListener(true);
            portIn.startListening();
        } catch (IOException e) {
            System.err.println("OscP5: cannot listen on port " + port + ": " + e);
        }
    }

    public synchronized void send(OscMessage message, NetAddress address) {
        try {
            if (portOut == null || portOutAddress != address) {
                if (portOut != null) portOut.close();
                portOut = new OSCPortOut(InetAddress.getByName(address.host), address.port);
                portOutAddress = address;
            }
            portOut.send(message.toOSC());
        } catch (Exception e) {
            System.err.println("OscP5: cannot send " + message.addrPattern() + ": " + e);
        }
    }

    /** Stops listening and closes the ports. */
    public synchronized void stop() {
        try {
            if (portIn != null) portIn.close();
            if (portOut != null) portOut.close();
        } catch (IOException e) {
            System.err.println("OscP5: cannot close: " + e);
        }
    }

    public void handlePacket(OSCPacketEvent event) {
        dispatch(event.getPacket());
    }

    private void dispatch(OSCPacket packet) {
        if (packet instanceof OSCBundle) {
            for (OSCPacket inner : ((OSCBundle) packet).getPackets()) dispatch(inner);
        } else if (packet instanceof OSCMessage && oscEvent != null) {
            try {
                oscEvent.invoke(parent, new OscMessage((OSCMessage) packet));
            } catch (Exception e) {
                System.err.println("OscP5: oscEvent failed: " + e.getCause());
            }
        }
    }

    public void handleBadData(OSCBadDataEvent event) {
        System.err.println("OscP5: bad OSC data: " + event.getException());
    }
}
