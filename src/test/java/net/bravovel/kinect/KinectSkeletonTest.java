/*
 * Drives RuisSkeletonManager from a SimpleOpenNI_2 whose users, joints, joint orientations and
 * floor are set by hand, then checks joint positions, rotations, bone lengths and tracking state.
 * The body helper places 15 joints of one user 2 m from the sensor. The asserts expect millimetres
 * scaled to centimetres, x and y negated, the origin offset added and, once a floor is known, the
 * sensor's tilt removed. Other tests draw skeletons into pixels, send frames from one manager to
 * another over OSC, feed bad OSC messages, and let bones place JBullet rigid bodies. Manager
 * results change only after processAndUpdate, so every check follows a call to it.
 */
package net.bravovel.kinect;

import static net.bravovel.Loopback.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.vecmath.Vector3f;

import org.junit.jupiter.api.Test;

import com.bulletphysics.collision.broadphase.DbvtBroadphase;
import com.bulletphysics.collision.dispatch.CollisionDispatcher;
import com.bulletphysics.collision.dispatch.DefaultCollisionConfiguration;
import com.bulletphysics.collision.shapes.SphereShape;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.constraintsolver.SequentialImpulseConstraintSolver;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import SimpleOpenNI.SimpleOpenNI_2;
import oscP5.OscMessage;
import processing.core.PApplet;
import processing.core.PGraphicsJava2D;
import processing.core.PMatrix3D;
import processing.core.PVector;

class KinectSkeletonTest {

    // OpenNI joint ids in jointStrings order, and each joint's x and y in mm (z is 2000)
    static final int[] NI = {1, 2, 3, 6, 7, 9, 12, 13, 15, 17, 18, 20, 21, 22, 24};
    /**
     * BODY[i] belongs to NI[i]. The head is index 0 at (0, 600), the neck index 1 at (0, 400), the
     * left hand index 5 at (-500, 0) and the left knee index 10. The same index picks the joint
     * from a RuisSkeleton.
     */
    static final float[][] BODY = {{0, 600}, {0, 400}, {0, 100}, {-200, 400}, {-400, 200}, {-500, 0},
            {200, 400}, {400, 200}, {500, 0}, {-100, -100}, {-120, -400}, {-140, -700}, {100, -100}, {120, -400}, {140, -700}};

    public static class Sketch extends PApplet {
        RuisSkeletonManager manager;
        /**
         * Written on the sketch thread and polled by the test, hence volatile.
         */
        volatile int[] shot;

        public void defineLocalCoordinateOrigin(RuisSkeleton skeleton) {
            skeleton.localCoordinateSystemTranslation.set(1, 2, 3);
        }

        public void setup() {
            size(200, 200);
        }

        public void draw() {
            background(255);
            manager.drawSkeletons(true, false, true);
            loadPixels();
            shot = pixels.clone();
            // Stopping the loop after one frame keeps shot as the first drawn frame.
            noLoop();
        }
    }

    static SimpleOpenNI_2 body(PApplet applet, int user) {
        SimpleOpenNI_2 ni = new SimpleOpenNI_2(applet);
        // Every joint gets z 2000 and confidence 0.9.
        for (int i = 0; i < NI.length; i++) ni.setJoint(user, NI[i], new PVector(BODY[i][0], BODY[i][1], 2000), 0.9f);
        return ni;
    }

    static void near(float x, float y, float z, PVector v, float delta) {
        assertEquals(x, v.x, delta);
        assertEquals(y, v.y, delta);
        assertEquals(z, v.z, delta);
    }

    @Test
    void tracksUserThroughOpenNI() {
        Sketch sketch = new Sketch();
        // User id 3 is used so that the OpenNI id can be told apart from the slot index. The
        // asserts expect this user in skeleton[0].
        SimpleOpenNI_2 ni = body(sketch, 3);
        PMatrix3D knee = new PMatrix3D();
        knee.rotateY(0.5f);
        // Only the knee gets an orientation, and getJointOrientationSkeleton resets to identity
        // for the foot. Equal rotations for joints 10 and 11 therefore show that the knee's
        // rotation was copied.
        ni.setJointOrientation(3, SimpleOpenNI_2.SKEL_LEFT_KNEE, knee, 1);
        RuisSkeletonManager m = new RuisSkeletonManager(ni, sketch);
        m.setKinectOriginOffset(new PVector(10, 20, 30));
        m.setUseStraightFeet(true);
        m.processAndUpdate();

        RuisSkeleton s = m.skeleton[0];
        assertTrue(s.isActive());
        assertEquals(3, s.getOpenNiID());
        assertEquals(1, m.getTrackedSkeletonsCount());
        assertSame(s, m.getSkeletonWithOpenNIuserID(3));
        // head (0, 600, 2000) mm: times 0.1, diag(-1,-1,1), plus the origin offset
        near(10, -40, 230, s.getJoint(0).getLocation(), 1e-3f);
        // plus the sketch's local origin (1, 2, 3), x flipped, diag(-1,-1,1) again
        near(11, 38, 233, s.getJoint(0).getLocalLocation(), 1e-3f);
        // neck to head is 200 mm, pointing up in device coordinates
        assertEquals(20, s.getJoint(1).getBoneLength(), 1e-3f);
        near(0, 1, 0, s.getJoint(1).getRawDirection(), 1e-5f);
        // straight feet: the left foot takes the left knee's orientation
        assertArrayEquals(s.getJoint(10).getRawRotation().r, s.getJoint(11).getRawRotation().r);
    }

    @Test
    void yawFloorAndUntrackedUser() {
        // A PApplet that is never run is enough here: processAndUpdate is called on the test
        // thread.
        PApplet applet = new PApplet();
        SimpleOpenNI_2 ni = body(applet, 3);
        RuisSkeletonManager m = new RuisSkeletonManager(ni, applet);
        m.setKinectOriginOffset(new PVector(10, 20, 30));
        RuisSkeleton s = m.skeleton[0];

        // yaw 90: rotateX(180) rotateY(270) turns (0, 60, 200) cm into (-200, -60, 0)
        m.setKinectOrientationYawOffset(90);
        m.processAndUpdate();
        // (-200, -60, 0) plus the offset (10, 20, 30) gives (-190, -40, 30).
        near(-190, -40, 30, s.getJoint(0).getLocation(), 1e-3f);
        // Yaw goes back to zero, so the floor checks below see only the tilt.
        m.setKinectOrientationYawOffset(0);

        // sensor pitched: floor normal (0, 0.8, 0.6), floor point 1 m below
        near(0, -1, 0, m.getDirectionUp(), 1e-5f);
        // The floor set next is only expected to take effect after this call.
        m.startSceneAnalysis();
        ni.setFloor(new PVector(0, -1000, 0), new PVector(0, 0.8f, 0.6f));
        m.processAndUpdate();
        // Without the offset (10, 20, 30), the floor point comes out at (0, 80, -60).
        near(10, 100, -30, m.getFloorLocation(), 1e-3f);
        // the tilt is taken out: up stays up and the head's (0, 60, 200) becomes (0, -168, 124)
        near(0, -1, 0, m.getDirectionUp(), 1e-5f);
        // (0, -168, 124) plus the offset (10, 20, 30) gives (10, -148, 154).
        near(10, -148, 154, s.getJoint(0).getLocation(), 1e-3f);
        // sensor rolled: floor normal (0.6, 0.8, 0); the head's (0, 60, 200) becomes (36, -48, 200)
        ni.setFloor(new PVector(0, -1000, 0), new PVector(0.6f, 0.8f, 0));
        m.processAndUpdate();
        near(0, -1, 0, m.getDirectionUp(), 1e-5f);
        // (36, -48, 200) plus the offset gives (46, -28, 230).
        near(46, -28, 230, s.getJoint(0).getLocation(), 1e-3f);

        // The user stays in getUsers but is no longer tracked. The asserts expect the skeleton to
        // go inactive and the id lookup to return null.
        ni.setTracking(3, false);
        m.processAndUpdate();
        assertFalse(s.isActive());
        assertEquals(0, m.getTrackedSkeletonsCount());
        assertNull(m.getSkeletonWithOpenNIuserID(3));
    }

    @Test
    void drawsSkeletonOnSketch() throws Exception {
        Sketch sketch = new Sketch();
        // Processing happens on the test thread before the sketch starts, so draw only renders
        // data that is already there. The offset (100, 100, 0) puts the head at (100, 40), the
        // neck at (100, 60) and the left hand at (150, 100) in pixels.
        sketch.manager = new RuisSkeletonManager(body(sketch, 1), sketch);
        sketch.manager.setKinectOriginOffset(new PVector(100, 100, 0));
        sketch.manager.processAndUpdate();
        PApplet.runSketch(new String[]{"Sketch"}, sketch);
        await(() -> sketch.shot != null, 2000);
        sketch.frame.dispose();
        // The pixels were cloned in draw, so shot stays readable after dispose.
        sketch.dispose();

        // the 1 px line at x = 100 lands on pixel 99 or 100 (or both, smoothed)
        int bone = sketch.shot[50 * 200 + 99] & sketch.shot[50 * 200 + 100], hand = sketch.shot[100 * 200 + 150];
        // head (100, 40) to neck (100, 60) is a blue bone; the left hand at (150, 100) a red joint
        assertTrue((bone & 255) > (bone >> 16 & 255));
        // Both ANDed pixels start white, so a bone on either one leaves its colour in bone. Blue
        // is the low byte and red is bits 16 to 23; the hand must be redder than it is blue.
        assertTrue((hand >> 16 & 255) > (hand & 255));
        // A pixel far from the skeleton keeps the opaque white of background(255).
        assertEquals(0xFFFFFFFF, sketch.shot[10 * 200 + 10]);
    }

    @Test
    void skeletonFramesTravelOverOsc() throws Exception {
        PApplet applet = new PApplet();
        int port = freePort();
        RuisSkeletonManager receiver = new RuisSkeletonManager(port, applet);
        SimpleOpenNI_2 ni = body(applet, 1);
        PMatrix3D turn = new PMatrix3D();
        turn.rotateY(0.5f);
        ni.setJointOrientation(1, SimpleOpenNI_2.SKEL_HEAD, turn, 0.7f);
        RuisSkeletonManager sender = new RuisSkeletonManager(ni, applet);
        sender.setSendLocation("127.0.0.1", port);
        // The sender sends with id 2, and ids are 1-based on the receiving side, so the frame
        // lands in receiver.skeleton[1].
        RuisSkeleton s = sender.skeleton[0], r = receiver.skeleton[1];

        // each update is stamped with the sketch's time, which tells the frames apart
        Thread.sleep(5);
        sender.processAndUpdate();
        int first = s.getTime();
        sender.sendSkeleton(2, s);
        // The head moves to y 700 so frame 2's location differs from frame 1's.
        ni.setJoint(1, SimpleOpenNI_2.SKEL_HEAD, new PVector(0, 700, 2000), 1);
        Thread.sleep(5);
        sender.processAndUpdate();
        int second = s.getTime();
        sender.sendSkeletonWithOnlyCoordinates(2, s);
        // frame 1 is shown once frame 2 starts; the unfinished frame 2 is not
        await(() -> r.getTime() == first, 2000);
        assertTrue(r.isActive());
        // sent (0, -600, 2000) arrives as (0, -600900, -1999000), shown with diag(-1,-1,1)
        near(0, 600900, -1999000, r.getJoint(0).getRawLocation(), 1);
        // the sent diag(-1,-1,1) * turn is shown with diag(-1,-1,1) again
        assertArrayEquals(turn.get(null), r.getJoint(0).getRawRotation().getPMatrix3D().get(null), 1e-5f);
        // The orientation confidence of 0.7 set on the head travels with the full frame.
        assertEquals(0.7f, r.getJoint(0).getRotationConfidence());

        Thread.sleep(5);
        // A third frame is needed: frame 2 is only shown once a message with a newer stamp
        // arrives.
        sender.processAndUpdate();
        sender.sendSkeletonWithOnlyCoordinates(2, s);
        await(() -> r.getTime() == second, 2000);
        near(0, 700900, -1999000, r.getJoint(0).getRawLocation(), 1);
        // No message named id 1, so slot 0 was never activated.
        assertFalse(receiver.skeleton[0].isActive());
    }

    /**
     * Builds a message as time, id, then the values. Three floats give the tag iifff, and a String
     * value changes it, which the receiver treats as unknown.
     */
    static OscMessage message(String address, int time, int id, Object... values) {
        OscMessage message = new OscMessage(address);
        message.add(time);
        message.add(id);
        for (Object v : values) {
            // Any value that is not a String is cast to Float, so callers must pass float
            // literals; an Integer would throw ClassCastException.
            if (v instanceof String) message.add((String) v);
            else message.add((Float) v);
        }
        return message;
    }

    @Test
    void oscEventDropsWhatItCannotUse() throws Exception {
        RuisSkeletonManager receiver = new RuisSkeletonManager(freePort(), new PApplet());
        // ids outside 1..4 and addresses naming no joint are dropped
        receiver.oscEvent(message("/head", 1, 0, 1f, 1f, 1f));
        receiver.oscEvent(message("/head", 1, 5, 1f, 1f, 1f));
        receiver.oscEvent(message("/tail", 1, 3, 1f, 1f, 1f));
        // an unknown type tag sets no joint
        receiver.oscEvent(message("/neck", 1, 3, "x", 1f, 1f));
        receiver.oscEvent(message("/head", 1, 3, 0.001f, 0.002f, 0.003f));
        // A message stamped 2 makes the receiver show the frame stamped 1.
        receiver.oscEvent(message("/head", 2, 3, 0f, 0f, 0f));
        // Id 3 lands in slot 2.
        RuisSkeleton r = receiver.skeleton[2];
        assertTrue(r.isActive());
        // (0.001, 0.002, 0.003) arrives as (1, -898, 997); the neck is untouched
        near(-1, 898, 997, r.getJoint(0).getRawLocation(), 1e-3f);
        // The neck message with a String argument was dropped, so the neck keeps its zero
        // location.
        near(0, 0, 0, r.getJoint(1).getRawLocation(), 1e-3f);
        for (int i : new int[]{0, 1, 3}) assertFalse(receiver.skeleton[i].isActive());
    }

    @Test
    void oscReceiverDrawsAndRotatesItsSkeletons() throws Exception {
        PApplet applet = new PApplet();
        RuisSkeletonManager receiver = new RuisSkeletonManager(freePort(), applet);
        receiver.setKinectOriginOffset(new PVector(100, 100, 0));
        // the head arrives as (0, -900, 0) and is shown at (100, 190); the other joints at (100, 100)
        receiver.oscEvent(message("/head", 1, 1, 0f, 0f, 1f));
        // The later stamp makes the frame stamped 1 visible.
        receiver.oscEvent(message("/head", 2, 1, 0f, 0f, 0f));
        // A 200 by 200 Java2D surface lets drawSkeletons render without running the sketch.
        applet.g = new PGraphicsJava2D();
        applet.g.setSize(200, 200);
        applet.g.beginDraw();
        applet.g.background(255);
        receiver.drawSkeletons(1);
        applet.g.endDraw();
        applet.g.loadPixels();
        // Row 150 lies between the head at y 190 and the other joints at y 100, on the bone along
        // x 100.
        int bone = applet.g.pixels[150 * 200 + 99] & applet.g.pixels[150 * 200 + 100];
        assertTrue((bone & 255) > (bone >> 16 & 255));
        // no floor is known, so OpenNI to RUIS is diag(-1, -1, 1)
        assertArrayEquals(new float[]{-1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, receiver.getOpenNI2RUISPMatrix3D().get(null), 1e-6f);
    }

    @Test
    void bonesSteerPhysicalBodies() {
        PApplet applet = new PApplet();
        SimpleOpenNI_2 ni = body(applet, 1);
        RuisSkeletonManager m = new RuisSkeletonManager(ni, applet);
        DefaultCollisionConfiguration config = new DefaultCollisionConfiguration();
        DiscreteDynamicsWorld world = new DiscreteDynamicsWorld(new CollisionDispatcher(config),
                new DbvtBroadphase(), new SequentialImpulseConstraintSolver(), config);
        // Strong gravity makes a single 0.1 s step move the body by a visible amount.
        world.setGravity(new Vector3f(0, -100, 0));
        RigidBody body = new RigidBody(1, new DefaultMotionState(), new SphereShape(1), new Vector3f(1, 1, 1));
        world.addRigidBody(body);
        m.skeleton[0].bone[0] = new RuisBodyBone(body, 1, 0);
        Transform t = new Transform();

        m.processAndUpdate();
        // The asserts expect this to set both the body's world transform and its motion state to
        // the bone's pose.
        m.updatePhysicalBodyBones(world);
        // midway between neck (0, -40, 200) and head (0, -60, 200); basis the neck's diag(-1,-1,1)
        near(0, -50, 200, m.skeleton[0].bone[0].getLocation(), 1e-3f);
        assertEquals(-1, body.getWorldTransform(t).basis.m00, 1e-5f);
        assertEquals(-50, body.getMotionState().getWorldTransform(t).origin.y, 1e-4f);
        // After the step, gravity has pulled the motion state below the bone's y of -50.
        world.stepSimulation(0.1f);
        assertTrue(body.getMotionState().getWorldTransform(t).origin.y < -50.001f);
        // Restoring brings the motion state back to the pose the bone set.
        m.restorePreviousPhysicalBodyPoses();
        assertEquals(-50, body.getMotionState().getWorldTransform(t).origin.y, 1e-4f);

        // an untracked skeleton's bones stay where the world put them
        ni.setTracking(1, false);
        m.processAndUpdate();
        world.stepSimulation(0.1f);
        // Both values are read before the update and the restore, so the asserts prove that
        // neither call moved an untracked skeleton's body.
        float shown = body.getMotionState().getWorldTransform(t).origin.y, fallen = body.getWorldTransform(t).origin.y;
        m.updatePhysicalBodyBones(world);
        m.restorePreviousPhysicalBodyPoses();
        assertEquals(shown, body.getMotionState().getWorldTransform(t).origin.y);
        assertEquals(fallen, body.getWorldTransform(t).origin.y);
    }
}
