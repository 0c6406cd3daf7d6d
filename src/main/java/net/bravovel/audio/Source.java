package net.bravovel.audio;

import javax.vecmath.Vector3f;

import net.bravovel.PhysicalObject;

/**
 * Polled by the Audio thread. Once isFinished returns true, Audio removes the source and never
 * queries it again.
 */
public interface Source {
	public void setPosition(Vector3f position);
	public Vector3f getPosition();

	public void followObject(PhysicalObject obj);
		
	public boolean isFinished();
	public void stop();
	
	public Frame getFrame(int size); // can return null if no data available
}
