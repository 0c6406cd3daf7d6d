package net.bravovel.audio;

import java.util.Vector;

import javax.vecmath.Vector3f;

/**
 * Called from the Audio thread. pushFrames only runs after acceptsMoreFrames has returned true in
 * the same pass.
 */
public interface Listener {
	public void setHeadPosition(Vector3f position);
	public void setHeadDirection(Vector3f headDir);
	public void setHeadUp(Vector3f headUp);

	public void followHeadTracking(boolean flag); 
	
	public boolean acceptsMoreFrames(); // true if the listener is ready to receive frames
	/**
	 * Audio passes this value to each Source.getFrame as a count of samples, not bytes.
	 */
	public int getFrameSize(); // size of frames the listener expects
	public void pushFrames(Vector<Frame> frames); // send frames to the listener from audio thread	
}
