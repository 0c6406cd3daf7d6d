package net.bravovel.kinect;

import SimpleOpenNI.SimpleOpenNI_2;

import com.bulletphysics.dynamics.DynamicsWorld;

import java.lang.reflect.Method;

import net.bravovel.input.Rotation;

import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

import processing.core.PApplet;
import processing.core.PMatrix3D;
import processing.core.PVector;

/**
 * RuisSkeletonManager class keeps track of a fixed set of RuisSkeleton instances.
 * <p>
 * This also functions as "client" for getting skeleton data from "master".
 * <p>
 * RuisSkeletonManager updates all skeletons found in the scene.
 * <p>
 * Can be created using OpenNI or as OSC client.
 * Uses SimpleOpenNI library to get skeletons from Kinect.
 * Will detect up to four skeletons. It can be used for tracking up to four skeletons at a time.
 */
public class RuisSkeletonManager {

    public RuisSkeleton[] skeleton;    // Fixed array of four skeletons
    private final static int MAX_NUMBER_OF_SKELETONS = 4; // Maximum number of skeletons in the scene
    /**
     * Both user scans use this as an exclusive bound starting at 1, so IDs 1 to 255 are checked.
     */
    private final static int MAX_USER_ID = 256; // must be +1 of actual MAX_USER_ID
    private RuisSkeleton[] bufferSkeletons;    // Skeleton buffer that used when receiving skeleton data

    private SimpleOpenNI_2 ni;    // SimpleOpenNI object
    private OscP5 oscP5;        // OSC object
    private NetAddress sendLocation;    // sendLocation of your message  

    private PApplet applet;

    private PVector tmpVec1 = new PVector(), tmpVec2 = new PVector(), tmpVec3 = new PVector();
    private PVector tmpVec4 = new PVector();
    private PMatrix3D tmpPMat = new PMatrix3D();

    //TODO: If you play with Rotation class, make your own instance or get new with clone()
    private Rotation tempRot = new Rotation();

    private boolean useNi;
    private int desiredNumOfUsedSkeletons;    // number of skeletons the user wants to use
    private int actualNumOfUsedSkeletons;    // actual real amount of tracked skeletons
    private long userTimeStamp = 0;
    private boolean kinectWasUpdated = false;

    // An offset on the kinect's position
    protected PVector kinectOriginOffset = new PVector(0, 0, 0);
    // A yaw rotation offset on the Kinect's rotation. The pitch and roll will be dictated
    // by the gravity vector calculated by the Kinect input. The origin rotation Euler angles
    // will be ( /* pitch */180, kinectRotationYawOff, /* roll */ 180 ) degrees
    protected float kinectOrientationYawOffset = 0;

    protected Method _defineLocalCoordinateOrigin;
    protected Method _defineLocalCoordinateOrientation;

    // Data for floor - normal vector of floor is same with a (0,1,0) vector (plus gravity tilt orientation)
    protected PVector directionUp;
    protected PVector groundLevel;    //floor's location relative to sensor
    protected boolean analysisOn;    // stores whether OpenNI scene analysing has been activated
    protected boolean hasNullNI = true;

    public boolean hasNI() {
        return !hasNullNI;
    }

    /**
     * Constructor for receiving Kinect skeletons using OpenNI
     *
     * @param ni          SimpleOpenNI object
     * @param applet      Your sketch's root PApplet object
     */
    public RuisSkeletonManager(SimpleOpenNI_2 ni, PApplet applet) {
        this.applet = applet;

        // Set values for floor
        directionUp = new PVector(0, 1, 0);
        groundLevel = new PVector(0, 0, 0);

        // initialise temporary pvectors
        tmpVec1 = new PVector(0, 0, 0);
        tmpVec2 = new PVector(0, 0, 0);
        tmpVec3 = new PVector(0, 0, 0);

        analysisOn = false;
        desiredNumOfUsedSkeletons = 1;
        actualNumOfUsedSkeletons = 0;

        useNi = true;

        this.ni = ni;
        hasNullNI = (ni == null);
        skeleton = new RuisSkeleton[MAX_NUMBER_OF_SKELETONS];

        // Initialize skeletons
        for (int i = 0; i < MAX_NUMBER_OF_SKELETONS; ++i) {
            skeleton[i] = new RuisSkeleton(this.ni, this, applet, i);
        }

        getMethods();
    }

    public RuisSkeletonManager(SimpleOpenNI_2 ni, PApplet applet, RuisSkeleton[] skeleton) {
        // The skeletons created by the delegated constructor are replaced. The given array needs
        // at least MAX_NUMBER_OF_SKELETONS non-null entries, each rebound to this manager and ni.
        this(ni, applet);
        this.skeleton = skeleton;
        for (int i = 0; i < MAX_NUMBER_OF_SKELETONS; i++) {
            this.skeleton[i].ni = ni;
            this.skeleton[i].manager = this;
        }
    }

    /**
     * Constructor for receiving skeletons using OSC
     *
     * @param port        Port which your OSC message is coming
     * @param applet      Your sketch's root PApplet object
     */
    public RuisSkeletonManager(int port, PApplet applet) {
        this.applet = applet;

        // Set values for floor
        directionUp = new PVector(0, 1, 0);
        groundLevel = new PVector(0, 0, 0);

        analysisOn = false;
        desiredNumOfUsedSkeletons = 1;
        // Set to the maximum up front, because OSC updates are never counted and the draw loops
        // must cover every slot.
        actualNumOfUsedSkeletons = MAX_NUMBER_OF_SKELETONS;

        // hasNullNI keeps its initial true here, so hasNI() is false and the NI-only methods
        // return early.
        useNi = false;

        // oscP5 delivers incoming messages to this object's oscEvent.
        oscP5 = new OscP5(this, port);

        skeleton = new RuisSkeleton[MAX_NUMBER_OF_SKELETONS];
        // Incoming bones are collected here and copied to skeleton only when a message with a new
        // time arrives.
        bufferSkeletons = new RuisSkeleton[MAX_NUMBER_OF_SKELETONS];

        for (int i = 0; i < MAX_NUMBER_OF_SKELETONS; ++i) {
            skeleton[i] = new RuisSkeleton(this, applet, i);
            bufferSkeletons[i] = new RuisSkeleton(this, applet, i);
        }

        getMethods();
    }

    /**
     * Turns on scene analysing in OpenNI for finding floor plane.
     */
    public void startSceneAnalysis() {
        if (hasNullNI) System.err.println("startSceneAnalysis() ERROR: SimpleOpenNI instance is still null!");
        else if (useNi) {
            ni.enableScene();
            analysisOn = true;
        }
    }

    /**
     * Turns off scene analysing in OpenNI
     */
    public void stopSceneAnalysis() {
        if (hasNullNI) System.err.println("stopSceneAnalysis() ERROR: SimpleOpenNI instance is still null!");
        else if (useNi) {
            // Only the flag is cleared, which stops processAndUpdate reading the floor. Scene
            // analysis in ni stays enabled.
            analysisOn = false; //to warn grab that may still be running
        }
    }

    /**
     * Get skeleton that is related to particular user ID.
     *
     * @param userID ID number given to skeleton in OpenNI
     * @return RuisSkeleton with chosen ID. Returns null if skeleton with given ID is not found.
     */
    public RuisSkeleton getSkeletonWithOpenNIuserID(int userID) {
        // Returns null without OpenNI, for IDs outside 1 to 255, for untracked IDs, and for IDs held
        // beyond the first desiredNumOfUsedSkeletons slots.
        if (hasNullNI) return null;
        for (int i = 1; i < MAX_USER_ID; i++) {
            if (i == userID && ni.isTrackingSkeleton(i)) {    // check if skeleton is found in the scene
                for (int j = 0; j < desiredNumOfUsedSkeletons; j++) {    // check if its in our skeleton array
                    if (skeleton[j] != null && skeleton[j].getOpenNiID() == i) {
                        return skeleton[j];    // return RuisSkeleton which OpenNI id matches the given one
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gets Reference to the methods for defining the local coordinate origin and orientation
     * from the calling sketch
     */
    private void getMethods() {
        // Check if user has defined custom coordinates
        _defineLocalCoordinateOrigin = null;

        try {
            // getMethod finds only public methods taking exactly one RuisSkeleton. Any failure
            // leaves the field null.
            _defineLocalCoordinateOrigin = applet.getClass().getMethod(
                    "defineLocalCoordinateOrigin",
                    new Class[]{RuisSkeleton.class});
        } catch (Exception e) {
            // no such method, or an error.. which is fine, just ignore
        }

        _defineLocalCoordinateOrientation = null;
        try {
            _defineLocalCoordinateOrientation = applet.getClass().getMethod(
                    "defineLocalCoordinateOrientation",
                    new Class[]{RuisSkeleton.class});
        } catch (Exception e) {
            // no such method, or an error.. which is fine, just ignore
        }
    }

    /**
     * Defines how many skeletons you expect to be in the scene.
     * If number is bigger than MAX_NUMBER_OF_SKELETONS, we track only first MAX_NUMBER_OF_SKELETONS skeletons.
     *
     * @param number number of skeletons to track
     */
    public void setMaxSkeletonsCount(int number) {
        // Zero or negative values are stored as given, and then no skeleton is tracked or updated.
        if (number <= MAX_NUMBER_OF_SKELETONS) desiredNumOfUsedSkeletons = number;
        else desiredNumOfUsedSkeletons = MAX_NUMBER_OF_SKELETONS;
    }

    /**
     * Returns copy of ground level vector
     *
     * @return copy of the ground location vector
     */
    public PVector getFloorLocation() {
        PVector v = new PVector();
        // groundLevel is overwritten in place each frame, so callers get a copy that will not move
        // under them.
        v.set(groundLevel);
        return v;
    }


    /**
     * Returns copy of global up direction vector
     *
     * @return copy of the floor normal vector, rotated by the first skeleton's hidden rotation
     */
    public PVector getDirectionUp() {
        PVector v = new PVector();
        v.set(directionUp);

        // add the kinect tilt
        if (skeleton != null && skeleton[0] != null)
            RuisBodyJoint.rotateVector(skeleton[0].hiddenRotation, v);

        return v;
    }

    /**
     * Checks with SimpleOpenNI if there is new skeleton data available
     */
    public void processAndUpdate() {
        if (hasNullNI) System.err.println("startSceneAnalysis() ERROR: SimpleOpenNI instance is still null!");
        else if (useNi) {
            if (analysisOn) // we ensure that the floor has been located (if not, a NullPointerException could come)
            {
                // getSceneFloor writes the floor normal into directionUp in place. The rotation on
                // the following line therefore already uses this frame's normal, so this order
                // must be kept.
                ni.getSceneFloor(tmpVec4, directionUp); //read the floor parameters
                tmpVec4.mult(0.1f); //TODO: make sure to find out what this is useful for !? mm to cm units??
                tmpVec4 = getOpenNI2RUISRotation().rotateVector(tmpVec4);
                // The floor point is rotated into the RUIS frame before the origin offset is
                // added.
                groundLevel.set(kinectOriginOffset.x + tmpVec4.x,
                        kinectOriginOffset.y + tmpVec4.y,
                        kinectOriginOffset.z + tmpVec4.z);
            }

            actualNumOfUsedSkeletons = 0; // reset before loop
            // Slots are filled in ascending OpenNI user ID order, so a slot index is not tied to a
            // user. Slot 0 holds the lowest tracked ID and shifts when a lower ID starts or stops
            // being tracked. The scan ends once the desired count is reached.
            for (int i = 1; (i < MAX_USER_ID) && (actualNumOfUsedSkeletons < desiredNumOfUsedSkeletons); i++) {
                if (ni.isTrackingSkeleton(i) && actualNumOfUsedSkeletons < desiredNumOfUsedSkeletons) {    // if skeleton is found in the scene
                    skeleton[actualNumOfUsedSkeletons].updateFromKinect(applet.millis(), i);    // we start with index 0
                    skeleton[actualNumOfUsedSkeletons].setActive(true);                    // update data to our skeleton object
                    actualNumOfUsedSkeletons++;                    // increase tracked skeletons count
                }
            }
            // All slots past the tracked count are switched off, including those beyond the
            // desired count, so no stale skeleton stays active.
            for (int i = actualNumOfUsedSkeletons; i < MAX_NUMBER_OF_SKELETONS; i++) {
                skeleton[i].setActive(false);
            }
        }
        // if using OSC, handling is done via oscEvent
    }


    /**
     * Updates physical bodies of the tracked skeletons. You should call this method if you want physical bodies steered by your skeleton.
     * Usually this method should be called just after processAndUpdate(), because this uses the newly updated skeletons.
     *
     * @param myWorld DynamicsWorld in which physical bodies exist
     */
    public void updatePhysicalBodyBones(DynamicsWorld myWorld) {
        // Nothing to move without an OpenNI source or with no skeletons requested.
        if (!hasNI() || desiredNumOfUsedSkeletons == 0) return;

        boolean updatedPreviously = kinectWasUpdated;

        // True only when the OpenNI user timestamp changed since the previous call of this method.
        // wasUpdated() reports this method's last result, not processAndUpdate's.
        if (userTimeStamp == ni.userTimeStamp()) {
            kinectWasUpdated = false;
        } else kinectWasUpdated = true;
        userTimeStamp = ni.userTimeStamp();

        // Loops over the desired count, not the tracked count. Inactive slots are skipped by
        // isActive().
        for (int i = 0; i < desiredNumOfUsedSkeletons; i++) {// for every skeleton
            if (skeleton[i] != null)
                for (int j = 0; j < skeleton[i].bone.length; j++) {
                    if (skeleton[i].bone[j] != null && skeleton[i].isActive() && skeleton[i].connectedWithOpenNI()) {
                        // we do not create or remove bodies but just move their poses toward those of the bones
                        RuisBodyBone bodyBone = skeleton[i].bone[j];
                        // The parent is set again on every pass before updateMe.
                        skeleton[i].bone[j].setParentSkeleton(skeleton[i]);
                        bodyBone.updateMe();
                    }
                }
        }
    }

    public void storePhysicalBodyBoneVelocities() {
        if (!hasNI() || desiredNumOfUsedSkeletons == 0) return;

        for (int i = 0; i < desiredNumOfUsedSkeletons; i++) {// for every skeleton
            if (skeleton[i] != null)
                for (int j = 0; j < skeleton[i].bone.length; j++) {
                    if (skeleton[i].bone[j] != null && skeleton[i].isActive() && skeleton[i].connectedWithOpenNI()) {
                        skeleton[i].bone[j].storeVelocities();
                    }
                }
        }
    }


    public void restorePreviousPhysicalBodyPoses() {
        if (!hasNI() || desiredNumOfUsedSkeletons == 0) return;

        for (int i = 0; i < desiredNumOfUsedSkeletons; i++) {// for every skeleton
            if (skeleton[i] != null)
                for (int j = 0; j < skeleton[i].bone.length; j++) {
                    if (skeleton[i].bone[j] != null && skeleton[i].isActive() && skeleton[i].connectedWithOpenNI()) {
                        // Puts each rigid body back to the bone's stored pose.
                        skeleton[i].bone[j].rigidBody.getMotionState().setWorldTransform(skeleton[i].bone[j].pose);
                    }
                }
        }
    }

    public int getTrackedSkeletonsCount() {
        return actualNumOfUsedSkeletons;
    }

    public int getMaxSkeletonsCount() {
        return desiredNumOfUsedSkeletons;
    }

    /**
     * Draws active skeletons
     *
     * @param drawFlags bitfield to choose which components are drawn (Note: If youre planning to draw skeletons, remember to give negative values to kinectOriginOffset.y )
     */
    public void drawSkeletons(int drawFlags) {
        if (useNi && hasNullNI) return;

        for (int i = 0; i < actualNumOfUsedSkeletons; i++) {
            if (skeleton[i].isActive()) skeleton[i].drawSkeleton(this.applet, drawFlags);
        }
    }

    /**
     * Draws active skeletons
     *
     * @param bones      Draw bones
     * @param directions Draw bone directions (high direction to tail direction)
     * @param joints     Draw joints
     */
    public void drawSkeletons(boolean bones, boolean directions, boolean joints) {
        if (useNi && hasNullNI) return;

        for (int i = 0; i < actualNumOfUsedSkeletons; i++) {
            if (skeleton[i].isActive()) skeleton[i].drawSkeleton(this.applet, bones, directions, joints);
        }
    }


    /**
     * Handle incoming OSC messages
     *
     * @param theOscMessage incoming OscMessage
     */
    public void oscEvent(OscMessage theOscMessage) {
        int time = theOscMessage.get(0).intValue();
        int id = theOscMessage.get(1).intValue();

        // this also supports multiple tracking
        if (id < MAX_NUMBER_OF_SKELETONS + 1 && id > 0) {
            id--;    // we start with id 0 and in oscEvent it calls from 1-4
            // A change of time marks a new frame: the finished buffer frame is completed and
            // copied out before this message's bone is written, so frames never mix. The visible
            // skeleton therefore lags by one frame, and a message with an unknown typetag still
            // triggers the copy.
            if (bufferSkeletons[id].getTime() != time) {
                bufferSkeletons[id].updateDirectionsAndBoneLengths();
                skeleton[id].set(bufferSkeletons[id]);
                skeleton[id].setActive(true);
                bufferSkeletons[id].setTime(time);
            }

            // Position-only layout is time, id, x, y, z. Each axis is rescaled on arrival, e.g.
            // (0.5, 1.2, 2.0) becomes (500, 300, -1000), with z negated.
            if (theOscMessage.checkTypetag("iifff")) {    // get position only
                bufferSkeletons[id].setBone(theOscMessage.addrPattern(),
                        new PVector(theOscMessage.get(2).floatValue() * 1000,
                                theOscMessage.get(3).floatValue() * 1000 - 900,
                                theOscMessage.get(4).floatValue() * -1000 + 1000));
            } else if (theOscMessage.checkTypetag("iifffffffffffffffffffff")) {    // get full matrix
                bufferSkeletons[id].setBone(theOscMessage.addrPattern(),
                        new PVector(theOscMessage.get(2).floatValue() * 1000,
                                theOscMessage.get(3).floatValue() * 1000 - 900,
                                theOscMessage.get(4).floatValue() * -1000 + 1000),
                        new PMatrix3D(theOscMessage.get(5).floatValue(),
                                theOscMessage.get(6).floatValue(),
                                theOscMessage.get(7).floatValue(),
                                theOscMessage.get(8).floatValue(),
                                theOscMessage.get(9).floatValue(),
                                theOscMessage.get(10).floatValue(),
                                theOscMessage.get(11).floatValue(),
                                theOscMessage.get(12).floatValue(),
                                theOscMessage.get(13).floatValue(),
                                theOscMessage.get(14).floatValue(),
                                theOscMessage.get(15).floatValue(),
                                theOscMessage.get(16).floatValue(),
                                theOscMessage.get(17).floatValue(),
                                theOscMessage.get(18).floatValue(),
                                theOscMessage.get(19).floatValue(),
                                theOscMessage.get(20).floatValue()),
                        theOscMessage.get(21).floatValue(), theOscMessage.get(22).floatValue());
            }
        }
    }

    /**
     * Sends one skeleton's messages via OSC with full bone matrix information.
     *
     * @param id number of the skeleton
     * @param skel skeleton object
     */
    public void sendSkeleton(int id, RuisSkeleton skel) {
        // Sends one message per joint, addressed by the joint string that oscEvent passes to
        // setBone as the bone key. The value order matches the full-matrix branch of oscEvent.
        for (int i = 0; i < RuisSkeleton.jointStrings.length; i++) {
            OscMessage mes = new OscMessage(RuisSkeleton.jointStrings[i]);
            mes.add(skel.getTime());
            mes.add(id);

            PVector pos = skel.getJoint(i).getRawLocation();
            mes.add(pos.x);
            mes.add(pos.y);
            mes.add(pos.z);

            RuisBodyJoint rBody = skel.getJoint(i);
            PMatrix3D pmat = rBody.getRawRotation().getPMatrix3D();

            mes.add(pmat.m00);
            mes.add(pmat.m01);
            mes.add(pmat.m02);
            mes.add(pmat.m03);
            mes.add(pmat.m10);
            mes.add(pmat.m11);
            mes.add(pmat.m12);
            mes.add(pmat.m13);
            mes.add(pmat.m20);
            mes.add(pmat.m21);
            mes.add(pmat.m22);
            mes.add(pmat.m23);
            mes.add(pmat.m30);
            mes.add(pmat.m31);
            mes.add(pmat.m32);
            mes.add(pmat.m33);

            mes.add(rBody.getLocationConfidence());
            mes.add(rBody.getRotationConfidence());

            // sendLocation is null until setSendLocation is called, and in OpenNI mode so is
            // oscP5.
            oscP5.send(mes, sendLocation);
        }
    }

    public void setUseStraightFeet(boolean bool) {
        for (int i = 0; i < MAX_NUMBER_OF_SKELETONS; ++i) {
            skeleton[i].setStraightFeet(bool);
        }
    }

    /**
     * Sends one skeleton's messages via OSC with only coordinate data.
     * (bandwidth efficient, no matrix data but only location data in vector form)
     *
     * @param id number of the skeleton
     * @param skel skeleton object
     */
    public void sendSkeletonWithOnlyCoordinates(int id, RuisSkeleton skel) {
        for (int i = 0; i < RuisSkeleton.jointStrings.length; i++) {
            OscMessage mes = new OscMessage(RuisSkeleton.jointStrings[i]);
            mes.add(skel.getTime());
            mes.add(id);

            PVector pos = skel.getJoint(i).getRawLocation();
            mes.add(pos.x);
            mes.add(pos.y);
            mes.add(pos.z);

            oscP5.send(mes, sendLocation);
        }
    }

    /**
     * Set sendLocation to send OSC messages.
     * The port your RuisSkeletonManager is listening on for OSC messages, will automatically be plus one of the target port!
     *
     * @param ip           Ip which your messages are sent
     * @param receivePort Port which your OSC messages are sent
     */
    public void setSendLocation(String ip, int receivePort) {
        sendLocation = new NetAddress(ip, receivePort);
        // Sending to 7000 listens on 7001. This stops and replaces any OscP5 made before.
        if (oscP5 != null) oscP5.stop();
        oscP5 = new OscP5(this, receivePort + 1); //the data input port will be the send+1
    }

    /**
     * Creates a direction matrix from the floor normal,
     * so one can convert between this coordinate system and OpenNI's coordinate system.
     *
     * @param destination matrix that receives the Kinect's rotation
     * @return false if the up direction is a zero vector, true otherwise
     */
    protected boolean getKinectRotation(PMatrix3D destination) {
        tmpVec1.set(-directionUp.x, -directionUp.y, -directionUp.z);
        // A zero up vector returns false and leaves destination untouched.
        if (tmpVec1 == null || (tmpVec1.x == 0.0f && tmpVec1.y == 0.0f && tmpVec1.z == 0.0f)) return false;
        tmpVec2.set(0, 0, 1);
        tmpVec3 = PVector.mult(tmpVec1, tmpVec2.dot(tmpVec1));
        tmpVec2.sub(tmpVec3);
        tmpVec3 = tmpVec1.cross(tmpVec2);
        tmpVec3.normalize();
        tmpVec2.set(-tmpVec3.x, -tmpVec3.y, -tmpVec3.z); // up x forward, level with the floor
        PVector.cross(tmpVec1, tmpVec2, tmpVec3);
        // Rows are tmpVec2, directionUp and tmpVec3. For up = (0,1,0): tmpVec1 = (0,-1,0), tmpVec2
        // = (1,0,0) and tmpVec3 = (0,0,1), so a level sensor gives the identity.
        destination.set(tmpVec2.x, tmpVec2.y, tmpVec2.z, 0.0f,
                -tmpVec1.x, -tmpVec1.y, -tmpVec1.z, 0.0f,
                tmpVec3.x, tmpVec3.y, tmpVec3.z, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f);
        return true;
    }

    public void set(RuisSkeletonManager skeletonManager) {

        if (skeletonManager != null) {
            for (int i = 0; i < skeletonManager.skeleton.length; ++i) {
                try {
                    // A missing skeleton on either side is printed and that slot is skipped.
                    skeleton[i].set(skeletonManager.skeleton[i]);
                } catch (NullPointerException e) {
                    System.out.println(e.toString());
                }
            }
            actualNumOfUsedSkeletons = skeletonManager.getTrackedSkeletonsCount();
            desiredNumOfUsedSkeletons = skeletonManager.desiredNumOfUsedSkeletons;
            useNi = skeletonManager.useNi;
            // directionUp and groundLevel are shared by reference, so the source's in-place floor
            // updates show up here. ni, applet, oscP5 and the offsets are not copied.
            directionUp = skeletonManager.directionUp;
            groundLevel = skeletonManager.groundLevel;
            hasNullNI = skeletonManager.hasNullNI;
            analysisOn = skeletonManager.analysisOn;

        }
    }

    public PMatrix3D getOpenNI2RUISPMatrix3D() {
        // This makes the global coordinate space look somewhat like OpenNI's, where the z-axis is seemingly flipped.
        // The environment functionality is preserved, however before tilt compensation.
        // Note also that here the "original orientation" is opposite ( rotateX(PI) and rotateY(PI) ) when compared to the true orientation Euler 
        // angles ( rotateX(PI), rotateY( PI + kinectRotationYawOff ) )
        PMatrix3D hiddenRotation = new PMatrix3D();

        if (directionUp == null || (directionUp.x == 0.0f && directionUp.y == 0.0f && directionUp.z == 0.0f)) {
            // On identity, rotateX(180) then rotateY(180) gives diag(-1,-1,1): x and y are negated
            // and z is kept.
            hiddenRotation.rotateX(PApplet.radians(180));
            hiddenRotation.rotateY(PApplet.radians(180));
            // return now because there's no tilt compensation
            return hiddenRotation;
        }

        PMatrix3D tiltedRotation = new PMatrix3D();
        getKinectRotation(tiltedRotation);
        tiltedRotation.transpose();
        hiddenRotation.rotateX(PApplet.radians(180));
        hiddenRotation.rotateY(PApplet.radians(180));
        // preApply multiplies on the left, giving transposed tilt times the X and Y flips.
        // kinectOrientationYawOffset is not used here.
        hiddenRotation.preApply(tiltedRotation);
        return hiddenRotation;
    }

    public Rotation getOpenNI2RUISRotation() {
        // The return value is ignored, so with a zero up vector tmpPMat keeps whatever the
        // previous call left in it (identity at first).
        getKinectRotation(tmpPMat);
        tempRot.set(tmpPMat);
        tempRot.invert();
        Rotation rot = new Rotation();
        rot.rotateX(PApplet.radians(180));
        rot.rotateY(PApplet.radians(180 + kinectOrientationYawOffset));
        rot.rotate(tempRot);
        return rot;
    }

    public boolean wasUpdated() {
        return kinectWasUpdated;
    }

    /**
     * Returns the live vector, so changes made by the caller move the origin.
     */
    public PVector getKinectOriginOffset() {
        return kinectOriginOffset;
    }

    /**
     * A translation offset from the kinect to the scene origin (0,0,0) which by default is
     * the position right under the kinect position on the floor, facing in towards the scene
     * with zero yaw.
     *
     * @param kinectOriginOffset
     */
    public void setKinectOriginOffset(PVector kinectOriginOffset) {
        // Stores the caller's reference, not a copy.
        this.kinectOriginOffset = kinectOriginOffset;
    }

    public float getKinectOrientationYawOffset() {
        return kinectOrientationYawOffset;
    }

    /**
     * A yaw offset (left to right axis rotation in degrees)
     *
     * @param kinectOrientationYawOffset
     */
    public void setKinectOrientationYawOffset(float kinectOrientationYawOffset) {
        this.kinectOrientationYawOffset = kinectOrientationYawOffset;
        // Changes in orientation of origin will affect the environment coordinates
        for (int i = 0; i < skeleton.length; ++i) {
            // For convenience they are stored in relation to the global coordinate space
            // get the Kinect's orientation
            skeleton[i].hiddenRotation.reset();
            skeleton[i].hiddenRotation.rotateX(PApplet.radians(180));
            // Degrees, so a yaw offset of 90 gives rotateY(270). Every skeleton slot must be
            // non-null.
            skeleton[i].hiddenRotation.rotateY(PApplet.radians(180 + kinectOrientationYawOffset));
            skeleton[i].hiddenRotation.apply(skeleton[i].tiltedRotation);
        }
    }
}
