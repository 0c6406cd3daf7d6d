package net.bravovel.example;

import java.io.File;

import SimpleOpenNI.SimpleOpenNI_2;

import net.bravovel.RUIS;
import net.bravovel.input.WiimoteOSCData;
import net.bravovel.input.WiimoteOSCReceive;
import net.bravovel.kinect.RuisSkeletonManager;

import processing.core.PApplet;
import processing.core.PVector;

/**
 * Example sketch: sets up the devices from data/input.xml, plays the Kinect (one user waving the
 * left hand, since no sensor is attached), draws the tracked skeleton and Wiimote 1's OSC data.
 * Start it from the project root: mvn -q compile exec:java -Dexec.mainClass=net.bravovel.example.RuisExample
 */
public class RuisExample extends PApplet
{
	// OpenNI joint, x and y in mm of a user standing 2 m in front of the Kinect
	static final int[][] POSE = {{SimpleOpenNI_2.SKEL_HEAD, 0, 700}, {SimpleOpenNI_2.SKEL_NECK, 0, 500},
			{SimpleOpenNI_2.SKEL_TORSO, 0, 250}, {SimpleOpenNI_2.SKEL_LEFT_SHOULDER, -180, 480},
			{SimpleOpenNI_2.SKEL_LEFT_ELBOW, -300, 250}, {SimpleOpenNI_2.SKEL_RIGHT_SHOULDER, 180, 480},
			{SimpleOpenNI_2.SKEL_RIGHT_ELBOW, 300, 250}, {SimpleOpenNI_2.SKEL_RIGHT_HAND, 350, 0},
			{SimpleOpenNI_2.SKEL_LEFT_HIP, -100, 0}, {SimpleOpenNI_2.SKEL_LEFT_KNEE, -110, -450},
			{SimpleOpenNI_2.SKEL_LEFT_FOOT, -120, -900}, {SimpleOpenNI_2.SKEL_RIGHT_HIP, 100, 0},
			{SimpleOpenNI_2.SKEL_RIGHT_KNEE, 110, -450}, {SimpleOpenNI_2.SKEL_RIGHT_FOOT, 120, -900}};

	RUIS ruis;
	SimpleOpenNI_2 kinect;
	RuisSkeletonManager skeletons;
	WiimoteOSCData wiimote;

	public void setup()
	{
		size(640, 480);
		ruis = new RUIS(this, "input.xml");
		kinect = ruis.inputManager.ni;
		skeletons = ruis.inputManager.skeletonManager;
		wiimote = WiimoteOSCReceive.wiimotesOSCdata[0];
		for (int[] joint : POSE)
			kinect.setJoint(1, joint[0], new PVector(joint[1], joint[2], 2000), 1);
	}

	public void draw()
	{
		background(255);
		float angle = millis() / 300f;
		kinect.setJoint(1, SimpleOpenNI_2.SKEL_LEFT_HAND, new PVector(-300 - 250 * sin(angle), 250 + 250 * cos(angle), 2000), 1);
		skeletons.processAndUpdate();

		pushMatrix();
		translate(width / 2, height / 2);
		skeletons.drawSkeletons(true, true, true);
		popMatrix();

		wiimote.getWiimoteOSCdata();
		wiimote.dataVisualization();
	}

	public static void main(String[] args)
	{
		PApplet.main(new String[] {"--sketch-path=" + new File("examples").getAbsolutePath(), RuisExample.class.getName()});
	}
}
