/*
 * Stand-in for the SimpleOpenNI Kinect driver's XnVector3D: a point with x, y and z.
 */
package SimpleOpenNI;

public class XnVector3D {

    private float x, y, z;

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }

    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public void setZ(float z) { this.z = z; }
}
