/*
 * Stand-in for the netP5 library's NetAddress (part of oscP5): the host and port that
 * OscP5.send sends to.
 */
package netP5;

public class NetAddress {

    public final String host;
    public final int port;

    public NetAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
