/*
 * Drives the calibrator panel frame by frame. Each call to frame sets user 2's hand joint, builds
 * a fresh state packet for controller 0 and paints once; the assertions then read the prompts, the
 * calibrating flag and the collected pairs. The fit test builds hand, sensor and controller points
 * from known transforms, so the transform fitted after six accepted pairs can be compared with the
 * true rotation and placement. It also shows that a new calibration discards earlier pairs, and
 * that poses along one line leave the stored transform untouched.
 */
package net.bravovel.input;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import com.ixvator.network.payload.PSMoveServerPacketHeader;
import com.ixvator.network.payload.PayloadConstants;
import com.ixvator.network.payload.state.PSMoveState;

import SimpleOpenNI.SimpleOpenNI_2;
import processing.core.PApplet;
import processing.core.PMatrix3D;
import processing.core.PVector;

class CalibratorAppletTest {
	static final int HAND = SimpleOpenNI_2.SKEL_LEFT_HAND;
	final InputManager im = new InputManager(new PApplet(), "calib/input.xml");
	final CalibratorApplet panel;
	final BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);

	CalibratorAppletTest() {
		// User 1 is seen but not tracked, user 2 is the lowest tracked one, user 3 keeps still.
		im.ni.setTracking(1, false);
		im.ni.setJoint(1, HAND, new PVector(-900, 0, 2500), 0.9f);
		im.ni.setJoint(3, HAND, new PVector(700, 0, 2300), 0.9f);
		panel = new CalibratorApplet(im);
	}

	// Controller 0 at m (y is negated on the wire, as paint negates it back), the others unseen.
	void frame(PVector hand, float confidence, PVector m, int buttons, int flags, float speed) {
		im.ni.setJoint(2, HAND, hand, confidence);
		ByteBuffer bb = ByteBuffer.allocate(2148);
		// Only the magic, the code and controller 0's fields are written, so controllers 1 to 3
		// read as all zero.
		bb.putInt(0, PayloadConstants.PSMOVE_PACKET_MAGIC).putInt(8, PayloadConstants.PSMOVE_PACKET_CODE_STANDARD_STATE);
		// Controller 0 starts at 104. The float at 16 takes the speed argument, 96 to 104 the
		// position, 144 the button bits and 168 the tracking flags, where 2 reads as visible and 1
		// or 0 as not visible.
		bb.putFloat(104 + 16, speed).putFloat(104 + 96, m.x).putFloat(104 + 100, -m.y).putFloat(104 + 104, m.z);
		bb.putShort(104 + 144, (short) buttons).putInt(104 + 168, flags);
		im.PSMove = new PSMoveState();
		im.PSMove.setHeader(new PSMoveServerPacketHeader(bb));
		im.PSMove.processBody(bb);
		// Painting is what advances the calibration, so every frame call is one step of it.
		panel.paint(image.getGraphics());
	}

	@Test
	void fitsControllerOntoLowestTrackedUsersHand() {
		float[][] raw = {{-300, 100, 2000}, {100, 300, 2300}, {-200, -200, 2600}, {250, -100, 1900}, {0, 400, 2100}, {-350, -150, 2400}};
		// The hand as paint sees it: yawed 30 degrees, then shifted by 10 times the origin offset.
		PMatrix3D yaw = new PMatrix3D();
		yaw.rotateY(PApplet.radians(30));
		PMatrix3D q = new PMatrix3D();
		q.rotate(1, 1, 2, 3);
		q.translate(100, -200, 1500);
		PMatrix3D toMove = q.get();
		toMove.invert();
		PVector[] hand = new PVector[raw.length], kinect = new PVector[raw.length], move = new PVector[raw.length];
		for (int i = 0; i < raw.length; i++) {
			hand[i] = new PVector(raw[i][0], raw[i][1], raw[i][2]);
			// kinect is what the sensor reports for the hand, and move is that point taken back
			// through the inverse of q. So q is the controller-to-sensor transform the calibration
			// should find.
			kinect[i] = PVector.add(yaw.mult(hand[i], null), new PVector(-100, 50, 200));
			move[i] = toMove.mult(kinect[i], null);
		}
		PVector far = new PVector(900, 900, 900);

		frame(hand[0], 0.9f, move[0], 0, 2, 0);
		assertEquals(CalibratorApplet.PROMPT_START_CALIBRATION, panel.topText);
		assertEquals(" PS Move controller #[0] is visible", panel.bottomText);
		assertFalse(panel.stateCalibrating);
		// Button bit 0x40 starts calibration while the controller is visible.
		frame(hand[0], 0.9f, move[0], 0x40, 2, 0);
		assertTrue(panel.stateCalibrating);
		for (int i = 0; i < raw.length; i++) {
			if (i > 0) {
				// Wrong pairs that must not be taken: too fast, low confidence, not visible,
				// controller moved only 200 mm.
				frame(hand[i], 0.9f, far, 0, 2, 1200);
				frame(far, 0.4f, move[i], 0, 2, 0);
				frame(hand[i], 0.9f, far, 0, 1, 0);
				assertEquals(" PS Move controller #0 is not visible", panel.bottomText);
				frame(hand[i], 0.9f, PVector.add(move[i - 1], new PVector(0, 200, 0)), 0, 2, 0);
				// Before pose i is shown, exactly i pairs are held, so none of the four decoy
				// frames above was taken.
				assertEquals(i, panel.kinectCoords.size());
			}
			frame(hand[i], 0.9f, move[i], 0, 2, 0);
		}
		assertTrue(panel.stateCalibrating);
		// Six pairs are held after the loop, yet calibration ends only on this next painted frame.
		frame(hand[5], 0.9f, move[5], 0, 2, 0);
		assertFalse(panel.stateCalibrating);

		PMatrix3D r = im.skeletonManager.getOpenNI2RUISPMatrix3D();
		PVector v = new PVector(0.3f, -0.5f, 0.8f), rq = r.mult(q.mult(v, null), null);
		rq.sub(r.mult(q.mult(new PVector(), null), null));
		// r times q, minus the image of the origin, isolates q's rotation in RUIS axes. Both the
		// matrix form and the rotateVector form must match it to 1e-4.
		assertEquals(0, PVector.dist(rq, im.move2KinectRotation.mult(v, null)), 1e-4);
		assertEquals(0, PVector.dist(rq, im.m2KinectRotation.rotateVector(v)), 1e-4);
		for (int i = 0; i < raw.length; i++)
			assertEquals(0, PVector.dist(r.mult(PVector.mult(kinect[i], 0.1f), null), im.move2KinectTransform.mult(PVector.mult(move[i], 0.1f), null)), 1e-2);

		// X again starts a new calibration that fits only its own poses, held with another transform.
		PMatrix3D toMove2 = new PMatrix3D();
		toMove2.rotate(-0.7f, 2, -1, 1);
		toMove2.translate(-300, 400, 900);
		PVector[] move2 = new PVector[raw.length];
		for (int i = 0; i < raw.length; i++)
			move2[i] = toMove2.mult(kinect[i], null);
		// Pressing 0x40 after a finished calibration starts a new one.
		frame(hand[0], 0.9f, move2[0], 0x40, 2, 0);
		assertTrue(panel.stateCalibrating);
		for (int i = 0; i < raw.length; i++)
			frame(hand[i], 0.9f, move2[i], 0, 2, 0);
		frame(hand[5], 0.9f, move2[5], 0, 2, 0);
		assertFalse(panel.stateCalibrating);
		// The new fit matches move2, so pairs from the first calibration were not reused.
		for (int i = 0; i < raw.length; i++)
			assertEquals(0, PVector.dist(r.mult(PVector.mult(kinect[i], 0.1f), null), im.move2KinectTransform.mult(PVector.mult(move2[i], 0.1f), null)), 1e-2);

		// Poses along one line cannot be fitted: no transform is taken and the second fit stays.
		PMatrix3D kept = im.move2KinectTransform.get();
		frame(hand[0], 0.9f, move2[0], 0x40, 2, 0);
		for (int i = 0; i <= raw.length; i++)
			frame(new PVector(300 * i, 0, 2000), 0.9f, new PVector(300 * i, 0, 1000), 0, 2, 0);
		assertFalse(panel.stateCalibrating);
		assertNull(panel.transform);
		assertArrayEquals(kept.get(null), im.move2KinectTransform.get(null));
	}

	@Test
	void waitsForVisibleControllerAndStopsWhenAborted() {
		PVector hand = new PVector(0, 0, 2000), m = new PVector(0, 0, 1000);
		// Tracking flags 0 leave no controller visible, so the plural message appears and nothing
		// starts.
		frame(hand, 0.9f, m, 0, 0, 0);
		assertEquals(" PS Move controllers are not visible", panel.bottomText);
		assertFalse(panel.stateCalibrating);
		frame(hand, 0.9f, m, 0x40, 2, 0);
		frame(hand, 0.9f, m, 0, 2, 0);
		assertEquals(1, panel.kinectCoords.size());
		// After the abort, a button press at a new position neither restarts calibration nor adds
		// a pair, and the panel asks the user to stand.
		panel.abortCalibration();
		frame(new PVector(500, 0, 2000), 0.9f, new PVector(500, 0, 1000), 0x40, 2, 0);
		assertFalse(panel.stateCalibrating);
		assertEquals(1, panel.kinectCoords.size());
		assertEquals(CalibratorApplet.PROMPT_STAND, panel.topText);
	}
}
