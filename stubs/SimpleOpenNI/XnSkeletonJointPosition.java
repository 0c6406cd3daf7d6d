/*
 * Stand-in for the SimpleOpenNI Kinect driver's XnSkeletonJointPosition: a joint position in mm
 * with its confidence, filled by SimpleOpenNI_2.getJointPositionSkeleton.
 */
package SimpleOpenNI;

public class XnSkeletonJointPosition {

    private final XnVector3D position = new XnVector3D();
    private float confidence;

    public XnVector3D getPosition() { return position; }
    public float getFConfidence() { return confidence; }

    void set(float x, float y, float z, float confidence) {
        position.setX(x);
        position.setY(y);
        position.setZ(z);
        this.confidence = confidence;
    }
}
