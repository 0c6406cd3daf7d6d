package net.bravovel.kinect;

import SimpleOpenNI.SimpleOpenNI_2;

import net.bravovel.input.Rotation;

import processing.core.PApplet;
import processing.core.PMatrix3D;
import processing.core.PVector;

/**
 * One tracked body: a RuisBodyJoint per OpenNI joint, fed from SimpleOpenNI or over OSC, plus the
 * rotations and translations that map the device's coordinates to world and local coordinates.
 */
public class RuisSkeleton {

    /**
     * OSC address of each joint, in the order of the joint indices used by getJoint.
     */
    public static final String[] jointStrings = {"/head", "/neck", "/torso",
            "/left_shoulder", "/left_elbow", "/left_hand",
            "/right_shoulder", "/right_elbow", "/right_hand",
            "/left_hip", "/left_knee", "/left_foot",
            "/right_hip", "/right_knee", "/right_foot"};

    // OpenNI joint of each index above
    private static final int[] niJoints = {SimpleOpenNI_2.SKEL_HEAD, SimpleOpenNI_2.SKEL_NECK, SimpleOpenNI_2.SKEL_TORSO,
            SimpleOpenNI_2.SKEL_LEFT_SHOULDER, SimpleOpenNI_2.SKEL_LEFT_ELBOW, SimpleOpenNI_2.SKEL_LEFT_HAND,
            SimpleOpenNI_2.SKEL_RIGHT_SHOULDER, SimpleOpenNI_2.SKEL_RIGHT_ELBOW, SimpleOpenNI_2.SKEL_RIGHT_HAND,
            SimpleOpenNI_2.SKEL_LEFT_HIP, SimpleOpenNI_2.SKEL_LEFT_KNEE, SimpleOpenNI_2.SKEL_LEFT_FOOT,
            SimpleOpenNI_2.SKEL_RIGHT_HIP, SimpleOpenNI_2.SKEL_RIGHT_KNEE, SimpleOpenNI_2.SKEL_RIGHT_FOOT};

    // Child joint of each joint in the body, or -1
    private static final int[] childJoints = {-1, 0, 1, 4, 5, -1, 7, 8, -1, 10, 11, -1, 13, 14, -1};

    // Joint pairs drawn as bones; a RuisBodyBone may be put in the slot of each
    private static final int[][] limbs = {{0, 1}, {1, 3}, {3, 4}, {4, 5}, {1, 6}, {6, 7}, {7, 8},
            {3, 2}, {6, 2}, {2, 9}, {9, 10}, {10, 11}, {2, 12}, {12, 13}, {13, 14}};

    private static final int LEFT_KNEE = 10, LEFT_FOOT = 11, RIGHT_KNEE = 13, RIGHT_FOOT = 14;

    SimpleOpenNI_2 ni;
    RuisSkeletonManager manager;
    private PApplet applet;

    public RuisBodyBone[] bone = new RuisBodyBone[limbs.length];
    private RuisBodyJoint[] joints = new RuisBodyJoint[jointStrings.length];

    // The device gives mm and the scene works in cm
    public float scaleFactor = 0.1f;

    public PMatrix3D hiddenRotation = new PMatrix3D();
    public PMatrix3D tiltedRotation = new PMatrix3D();
    public PMatrix3D tiltedInverse = new PMatrix3D();

    public PMatrix3D worldUserOrientation = new PMatrix3D();
    public PVector worldUserTranslation = new PVector();
    public PMatrix3D localCoordinateSystemOrientation = new PMatrix3D();
    public PVector localCoordinateSystemTranslation = new PVector();
    public PMatrix3D localUserOrientation = new PMatrix3D();
    public PVector localUserTranslation = new PVector();

    private int time;
    private int openNiID;
    private boolean active;
    private boolean straightFeet;

    public RuisSkeleton(SimpleOpenNI_2 ni, RuisSkeletonManager manager, PApplet applet, int index) {
        this.ni = ni;
        this.manager = manager;
        this.applet = applet;
        for (int i = 0; i < joints.length; i++) {
            joints[i] = new RuisBodyJoint(this, i);
        }
        updateHiddenRotation();
    }

    public RuisSkeleton(RuisSkeletonManager manager, PApplet applet, int index) {
        this(null, manager, applet, index);
    }

    // Built as RuisSkeletonManager.setKinectOrientationYawOffset builds it
    private void updateHiddenRotation() {
        hiddenRotation.reset();
        hiddenRotation.rotateX(PApplet.radians(180));
        hiddenRotation.rotateY(PApplet.radians(180 + manager.getKinectOrientationYawOffset()));
        hiddenRotation.apply(tiltedRotation);
    }

    /**
     * Reads this skeleton's joints for the given OpenNI user.
     *
     * @param time   time of the update
     * @param userId OpenNI user id
     */
    public void updateFromKinect(int time, int userId) {
        this.time = time;
        this.openNiID = userId;

        if (manager.analysisOn && manager.getKinectRotation(tiltedRotation)) {
            tiltedInverse.set(tiltedRotation);
            tiltedInverse.invert();
            updateHiddenRotation();
        }

        try {
            if (manager._defineLocalCoordinateOrigin != null)
                manager._defineLocalCoordinateOrigin.invoke(applet, this);
            if (manager._defineLocalCoordinateOrientation != null)
                manager._defineLocalCoordinateOrientation.invoke(applet, this);
        } catch (Exception e) {
            System.err.println("Error in the sketch's local coordinate definition: " + e.getCause());
        }

        PVector position = new PVector();
        PMatrix3D orientation = new PMatrix3D();
        for (int i = 0; i < joints.length; i++) {
            float confidence = ni.getJointPositionSkeleton(userId, niJoints[i], position);
            joints[i].updateLocation(position, confidence);
            int orientationJoint = niJoints[i];
            if (straightFeet && i == LEFT_FOOT) orientationJoint = niJoints[LEFT_KNEE];
            if (straightFeet && i == RIGHT_FOOT) orientationJoint = niJoints[RIGHT_KNEE];
            confidence = ni.getJointOrientationSkeleton(userId, orientationJoint, orientation);
            joints[i].updateMatrix(orientation, confidence);
        }

        updateDirectionsAndBoneLengths();
    }

    /**
     * Gives each joint that has a child joint its direction (in device coordinates) and bone length.
     */
    public void updateDirectionsAndBoneLengths() {
        PMatrix3D unrotate = new PMatrix3D(hiddenRotation);
        unrotate.invert();
        for (int i = 0; i < joints.length; i++) {
            if (childJoints[i] < 0) continue;
            PVector direction = PVector.sub(joints[childJoints[i]].getRawLocation(), joints[i].getRawLocation());
            RuisBodyJoint.rotateVector(unrotate, direction);
            joints[i].setBoneLength(direction.mag());
            joints[i].updateDirection(direction);
        }
    }

    /**
     * Sets the position of the joint whose OSC address is given; other addresses are ignored.
     */
    public void setBone(String address, PVector position) {
        int i = jointIndex(address);
        if (i >= 0) joints[i].updateLocation(position, 1);
    }

    public void setBone(String address, PVector position, PMatrix3D matrix, float locationConfidence, float rotationConfidence) {
        int i = jointIndex(address);
        if (i < 0) return;
        joints[i].updateLocation(position, locationConfidence);
        joints[i].updateMatrix(matrix, rotationConfidence);
    }

    private int jointIndex(String address) {
        for (int i = 0; i < jointStrings.length; i++) {
            if (jointStrings[i].equals(address)) return i;
        }
        return -1;
    }

    public RuisBodyJoint getJoint(int i) {
        return joints[i];
    }

    /**
     * Copies the joints, time, OpenNI id and active state of the given skeleton.
     */
    public void set(RuisSkeleton skeleton) {
        for (int i = 0; i < joints.length; i++) {
            joints[i].set(skeleton.joints[i]);
        }
        time = skeleton.time;
        openNiID = skeleton.openNiID;
        active = skeleton.active;
    }

    public Rotation getRotationOffset() {
        return manager.getOpenNI2RUISRotation();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public int getOpenNiID() {
        return openNiID;
    }

    public boolean connectedWithOpenNI() {
        return ni != null;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setStraightFeet(boolean straightFeet) {
        this.straightFeet = straightFeet;
    }

    /**
     * Draws the skeleton from its world locations (x and y) on the sketch.
     *
     * @param drawFlags 1 bones, 2 directions, 4 joints
     */
    public void drawSkeleton(PApplet p, int drawFlags) {
        drawSkeleton(p, (drawFlags & 1) != 0, (drawFlags & 2) != 0, (drawFlags & 4) != 0);
    }

    public void drawSkeleton(PApplet p, boolean bones, boolean directions, boolean joints) {
        p.pushStyle();
        if (bones) {
            p.stroke(0, 0, 255);
            for (int[] limb : limbs) {
                PVector a = getJoint(limb[0]).getLocation(), b = getJoint(limb[1]).getLocation();
                p.line(a.x, a.y, b.x, b.y);
            }
        }
        for (int i = 0; i < this.joints.length; i++) {
            PVector location = getJoint(i).getLocation();
            if (directions) {
                PVector end = PVector.add(location, PVector.mult(getJoint(i).getDirection(), 10));
                p.stroke(0, 255, 0);
                p.line(location.x, location.y, end.x, end.y);
            }
            if (joints) {
                p.stroke(255, 0, 0);
                p.fill(255, 0, 0);
                p.ellipse(location.x, location.y, 4, 4);
            }
        }
        p.popStyle();
    }
}
