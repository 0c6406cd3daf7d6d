/*
 * Stand-in for the oscP5 library's OscMessage: an address and int, float and string arguments,
 * turned into and made from JavaOSC's OSCMessage.
 */
package oscP5;

import java.util.ArrayList;
import java.util.List;

import com.illposed.osc.OSCMessage;

public class OscMessage {

    private final String address;
    private final List<Object> arguments = new ArrayList<Object>();

    public OscMessage(String address) {
        this.address = address;
    }

    OscMessage(OSCMessage message) {
        this(message.getAddress());
        arguments.addAll(message.getArguments());
    }

    public void add(int value) { arguments.add(value); }
    public void add(float value) { arguments.add(value); }
    public void add(String value) { arguments.add(value); }

    public OscArgument get(int index) {
        return new OscArgument(arguments.get(index));
    }

    public String addrPattern() {
        return address;
    }

    public boolean checkAddrPattern(String pattern) {
        return address.equals(pattern);
    }

    /** The i/f/s tags of the arguments, e.g. "iifff". */
    private String typetag() {
        StringBuilder tags = new StringBuilder();
        for (Object argument : arguments) {
            tags.append(argument instanceof Integer ? 'i' : argument instanceof Float ? 'f' : argument instanceof String ? 's' : '?');
        }
        return tags.toString();
    }

    public boolean checkTypetag(String typetag) {
        return typetag().equals(typetag);
    }

    OSCMessage toOSC() {
        return new OSCMessage(address, arguments);
    }
}
