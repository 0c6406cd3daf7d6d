package net.bravovel.input;

import processing.core.PMatrix3D;
import processing.core.PVector;

/**
 * A 3x3 rotation matrix. Like PMatrix3D, rotateX, rotateY and rotate multiply on the right.
 */
public class Rotation
{
	public float[][] r = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};

	/**
	 * Takes the upper-left 3x3 of the matrix.
	 */
	public void set(PMatrix3D m)
	{
		r = new float[][] {{m.m00, m.m01, m.m02}, {m.m10, m.m11, m.m12}, {m.m20, m.m21, m.m22}};
	}

	public PMatrix3D getPMatrix3D()
	{
		return new PMatrix3D(r[0][0], r[0][1], r[0][2], 0,
				r[1][0], r[1][1], r[1][2], 0,
				r[2][0], r[2][1], r[2][2], 0,
				0, 0, 0, 1);
	}

	public void invert()
	{
		PMatrix3D m = getPMatrix3D();
		m.invert();
		set(m);
	}

	public void rotateX(float angle)
	{
		PMatrix3D m = getPMatrix3D();
		m.rotateX(angle);
		set(m);
	}

	public void rotateY(float angle)
	{
		PMatrix3D m = getPMatrix3D();
		m.rotateY(angle);
		set(m);
	}

	public void rotate(Rotation rotation)
	{
		PMatrix3D m = getPMatrix3D();
		m.apply(rotation.getPMatrix3D());
		set(m);
	}

	/**
	 * Returns r * v as a new vector; v is not changed.
	 */
	public PVector rotateVector(PVector v)
	{
		return new PVector(r[0][0] * v.x + r[0][1] * v.y + r[0][2] * v.z,
				r[1][0] * v.x + r[1][1] * v.y + r[1][2] * v.z,
				r[2][0] * v.x + r[2][1] * v.y + r[2][2] * v.z);
	}
}
