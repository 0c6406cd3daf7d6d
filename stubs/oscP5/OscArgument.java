/*
 * Stand-in for the oscP5 library's OscArgument: one argument of an OscMessage.
 */
package oscP5;

public class OscArgument {

    private final Object value;

    OscArgument(Object value) {
        this.value = value;
    }

    public int intValue() {
        return ((Number) value).intValue();
    }

    public float floatValue() {
        return ((Number) value).floatValue();
    }

    public String stringValue() {
        return value.toString();
    }
}
