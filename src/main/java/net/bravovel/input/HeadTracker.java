/*
 * Holds a head offset as three public floats, set by the constructor and writable afterward.
 */
package net.bravovel.input;

public class HeadTracker
{
	public float headOffsetX;
	public float headOffsetY;
	public float headOffsetZ;

	public HeadTracker(float headOffsetX, float headOffsetY, float headOffsetZ)
	{
		super();
		this.headOffsetX = headOffsetX;
		this.headOffsetY = headOffsetY;
		this.headOffsetZ = headOffsetZ;
	}
}
