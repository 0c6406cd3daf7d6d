/*
 * A head tracker that keeps a color string alongside the head offsets it passes up.
 */
package net.bravovel.input;

public class ColorLEDTracker extends HeadTracker
{
	String color;
	
	public ColorLEDTracker(String color, float headOffsetX, float headOffsetY, float headOffsetZ)
	{
		super(headOffsetX, headOffsetY, headOffsetZ);
		this.color = color;
	}
	
}
