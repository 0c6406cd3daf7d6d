/*
 * Stand-in for the SimpleOpenNI Kinect driver's IntVector: the list of user ids that
 * SimpleOpenNI_2.getUsers fills.
 */
package SimpleOpenNI;

import java.util.ArrayList;
import java.util.List;

public class IntVector {

    private final List<Integer> values = new ArrayList<Integer>();

    public long size() { return values.size(); }
    public long get(int i) { return values.get(i); }

    void clear() { values.clear(); }
    void add(int value) { values.add(value); }
}
