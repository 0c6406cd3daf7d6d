/*
 * Stand-in for the SimpleOpenNI Kinect driver and the device behind it. No sensor is read: the
 * caller puts users, their joints and the floor in with putUser, setTracking, setJoint,
 * setJointOrientation and setFloor, and every answer comes from that state. Positions are in mm
 * in the device's frame; the depth camera is a 640x480 pinhole.
 */
package SimpleOpenNI;

import java.util.TreeMap;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PImage;
import processing.core.PMatrix3D;
import processing.core.PVector;

public class SimpleOpenNI_2 {

    public static final int SKEL_HEAD = 1;
    public static final int SKEL_NECK = 2;
    public static final int SKEL_TORSO = 3;
    public static final int SKEL_LEFT_SHOULDER = 6;
    public static final int SKEL_LEFT_ELBOW = 7;
    public static final int SKEL_LEFT_HAND = 9;
    public static final int SKEL_RIGHT_SHOULDER = 12;
    public static final int SKEL_RIGHT_ELBOW = 13;
    public static final int SKEL_RIGHT_HAND = 15;
    public static final int SKEL_LEFT_HIP = 17;
    public static final int SKEL_LEFT_KNEE = 18;
    public static final int SKEL_LEFT_FOOT = 20;
    public static final int SKEL_RIGHT_HIP = 21;
    public static final int SKEL_RIGHT_KNEE = 22;
    public static final int SKEL_RIGHT_FOOT = 24;

    public static final int DEPTH_WIDTH = 640;
    public static final int DEPTH_HEIGHT = 480;
    /** Focal length of the depth camera in pixels. */
    public static final float FOCAL_LENGTH = 525f;

    private static final int JOINT_SLOTS = 25;

    private static class User {
        boolean tracking = true;
        final PVector[] position = new PVector[JOINT_SLOTS];
        final float[] positionConfidence = new float[JOINT_SLOTS];
        final PMatrix3D[] orientation = new PMatrix3D[JOINT_SLOTS];
        final float[] orientationConfidence = new float[JOINT_SLOTS];
    }

    private final TreeMap<Integer, User> users = new TreeMap<Integer, User>();
    private final PVector floorPoint = new PVector();
    private final PVector floorNormal = new PVector(0, 1, 0);
    private boolean sceneEnabled;
    private long timeStamp;

    public SimpleOpenNI_2(PApplet applet) {
    }

    /** Puts a user into the scene, tracked and calibrated. */
    public synchronized void putUser(int userId) {
        if (!users.containsKey(userId)) users.put(userId, new User());
        timeStamp++;
    }

    public synchronized void removeUser(int userId) {
        users.remove(userId);
        timeStamp++;
    }

    /** A user that is seen but whose skeleton is not tracked is listed by getUsers only. */
    public synchronized void setTracking(int userId, boolean tracking) {
        putUser(userId);
        users.get(userId).tracking = tracking;
    }

    public synchronized void setJoint(int userId, int joint, PVector positionMm, float confidence) {
        putUser(userId);
        users.get(userId).position[joint] = positionMm.get();
        users.get(userId).positionConfidence[joint] = confidence;
    }

    public synchronized void setJointOrientation(int userId, int joint, PMatrix3D orientation, float confidence) {
        putUser(userId);
        users.get(userId).orientation[joint] = orientation.get();
        users.get(userId).orientationConfidence[joint] = confidence;
    }

    public synchronized void setFloor(PVector point, PVector normal) {
        floorPoint.set(point);
        floorNormal.set(normal);
        timeStamp++;
    }

    public synchronized boolean isTrackingSkeleton(int userId) {
        User user = users.get(userId);
        return user != null && user.tracking;
    }

    public synchronized boolean isCalibratedSkeleton(int userId) {
        return isTrackingSkeleton(userId);
    }

    public synchronized void getUsers(IntVector userList) {
        userList.clear();
        for (Integer id : users.keySet()) userList.add(id);
    }

    public synchronized void getJointPositionSkeleton(int userId, int joint, XnSkeletonJointPosition jointPos) {
        PVector p = new PVector();
        float confidence = getJointPositionSkeleton(userId, joint, p);
        jointPos.set(p.x, p.y, p.z, confidence);
    }

    /** Returns the confidence; an unknown user or joint gives zero confidence. */
    public synchronized float getJointPositionSkeleton(int userId, int joint, PVector jointPos) {
        User user = users.get(userId);
        if (user == null || user.position[joint] == null) return 0;
        jointPos.set(user.position[joint]);
        return user.positionConfidence[joint];
    }

    public synchronized float getJointOrientationSkeleton(int userId, int joint, PMatrix3D jointOrientation) {
        User user = users.get(userId);
        if (user == null || user.orientation[joint] == null) {
            jointOrientation.reset();
            return 0;
        }
        jointOrientation.set(user.orientation[joint]);
        return user.orientationConfidence[joint];
    }

    /** Pinhole projection: mm in the device frame (y up) to depth-image pixels, z kept. */
    public void convertRealWorldToProjective(XnVector3D world, XnVector3D projective) {
        float z = world.getZ();
        projective.setX(DEPTH_WIDTH / 2f + FOCAL_LENGTH * world.getX() / z);
        projective.setY(DEPTH_HEIGHT / 2f - FOCAL_LENGTH * world.getY() / z);
        projective.setZ(z);
    }

    /** A grey image with each user's joints as blobs, nearer ones brighter. */
    public synchronized PImage depthImage() {
        PImage image = new PImage(DEPTH_WIDTH, DEPTH_HEIGHT, PConstants.RGB);
        image.loadPixels();
        java.util.Arrays.fill(image.pixels, 0xFF202020);
        XnVector3D world = new XnVector3D();
        XnVector3D pixel = new XnVector3D();
        for (User user : users.values()) {
            for (PVector p : user.position) {
                if (p == null || p.z <= 0) continue;
                world.setX(p.x);
                world.setY(p.y);
                world.setZ(p.z);
                convertRealWorldToProjective(world, pixel);
                int grey = (int) PApplet.constrain(255 - p.z / 20, 40, 255);
                for (int y = (int) pixel.getY() - 6; y <= (int) pixel.getY() + 6; y++)
                    for (int x = (int) pixel.getX() - 6; x <= (int) pixel.getX() + 6; x++)
                        if (x >= 0 && y >= 0 && x < DEPTH_WIDTH && y < DEPTH_HEIGHT)
                            image.pixels[y * DEPTH_WIDTH + x] = 0xFF000000 | grey << 16 | grey << 8 | grey;
            }
        }
        image.updatePixels();
        return image;
    }

    public void enableScene() {
        sceneEnabled = true;
    }

    /** Writes the floor's point (mm) and normal; false while the scene is not enabled. */
    public synchronized boolean getSceneFloor(PVector point, PVector normal) {
        if (!sceneEnabled) return false;
        point.set(floorPoint);
        normal.set(floorNormal);
        return true;
    }

    /** Changes whenever the user or floor data changes. */
    public synchronized long userTimeStamp() {
        return timeStamp;
    }
}
