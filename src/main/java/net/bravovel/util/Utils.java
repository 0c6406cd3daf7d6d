package net.bravovel.util;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.vecmath.Vector3f;

import org.ejml.simple.SimpleMatrix;

import SimpleOpenNI.XnVector3D;

/**
 * Helpers for reading raw little-endian structs, colours and matrices.
 */
public class Utils
{
	private static ByteBuffer littleEndian(byte[] buffer)
	{
		return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
	}

	/**
	 * Unsigned 32-bit little-endian integer at offset.
	 */
	public static long arr2uint(byte[] buffer, int offset)
	{
		return littleEndian(buffer).getInt(offset) & 0xFFFFFFFFL;
	}

	public static int arr2int(byte[] buffer, int offset)
	{
		return littleEndian(buffer).getInt(offset);
	}

	public static float arr2float(byte[] buffer, int offset)
	{
		return littleEndian(buffer).getFloat(offset);
	}

	public static XnVector3D vector3f2XnVector3D(Vector3f v)
	{
		XnVector3D xn = new XnVector3D();
		xn.setX(v.x);
		xn.setY(v.y);
		xn.setZ(v.z);
		return xn;
	}

	/**
	 * Hue goes from red at 500 mm to blue at 4500 mm and beyond.
	 */
	public static Color depthColorMapping(float depthMm)
	{
		float t = Math.max(0f, Math.min(1f, (depthMm - 500f) / 4000f));
		return Color.getHSBColor(t * 2f / 3f, 1f, 1f);
	}

	/**
	 * Returns a matrix of the same size whose columns are the Gram-Schmidt orthonormalised columns of m.
	 */
	public static SimpleMatrix gramSchmidtColumns(SimpleMatrix m)
	{
		SimpleMatrix q = new SimpleMatrix(m.numRows(), m.numCols());
		for (int j = 0; j < m.numCols(); j++)
		{
			SimpleMatrix v = m.extractVector(false, j);
			for (int k = 0; k < j; k++)
			{
				SimpleMatrix qk = q.extractVector(false, k);
				v = v.minus(qk.scale(qk.dot(v)));
			}
			q.insertIntoThis(0, j, v.divide(v.normF()));
		}
		return q;
	}
}
