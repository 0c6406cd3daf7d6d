package net.bravovel;

import net.bravovel.input.HeadTracker;
import net.bravovel.input.InputManager;
import net.bravovel.util.Utils;

import processing.core.PApplet;
import processing.core.PVector;

/**
 * The library's entry for a sketch: sets up the input devices from the input configuration and
 * keeps the locations that the marker trackers move.
 */
public class RUIS
{
	public InputManager inputManager;

	public PVector cursor1Loc = new PVector();
	public PVector cursor2Loc = new PVector();
	/**
	 * Location of the colour-LED head tracker, with the head tracker's offsets added.
	 */
	public PVector colorTrackerHeadLoc = new PVector();

	public RUIS(PApplet applet, String inputConfigFileName)
	{
		inputManager = new InputManager(applet, inputConfigFileName);
	}

	/**
	 * Reads a tracker record (x at offset + 4, z at + 8, y at + 12) into cursor 1 or 2.
	 */
	public void setCursorLoc(byte[] buffer, int offset, int cursor)
	{
		if (cursor == 1)
			readLocation(buffer, offset, cursor1Loc);
		else if (cursor == 2)
			readLocation(buffer, offset, cursor2Loc);
	}

	public void colorTrackerHeadUpdate(byte[] buffer, int offset)
	{
		readLocation(buffer, offset, colorTrackerHeadLoc);
		HeadTracker head = inputManager.headTracker;
		if (head != null)
			colorTrackerHeadLoc.add(head.headOffsetX, head.headOffsetY, head.headOffsetZ);
	}

	private static void readLocation(byte[] buffer, int offset, PVector location)
	{
		location.set(Utils.arr2float(buffer, offset + 4), Utils.arr2float(buffer, offset + 12), Utils.arr2float(buffer, offset + 8));
	}
}
