/*
 * Pairs one block of samples with the position it came from; both references are stored as given.
 */
package net.bravovel.audio;

import javax.vecmath.Vector3f;

public class Frame {
	float[] samples;
	Vector3f position;
	
	public Frame(float[] samples, Vector3f position) {
		this.samples  = samples;
		this.position = position;
	}
	
	public float[] getSamples() { return this.samples; }
	public Vector3f getPosition() { return this.position; }
}
