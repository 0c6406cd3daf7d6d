package net.bravovel;

import javax.vecmath.Vector3f;

import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.linearmath.Transform;

import processing.core.PVector;

/**
 * An object of the scene that has a JBullet rigid body, e.g. something an audio source can follow.
 */
public class PhysicalObject
{
	public RigidBody rigidBody;

	public PhysicalObject(RigidBody rigidBody)
	{
		this.rigidBody = rigidBody;
	}

	/**
	 * Returns the body's current world position as a new vector.
	 */
	public PVector getLocation()
	{
		Vector3f origin = rigidBody.getWorldTransform(new Transform()).origin;
		return new PVector(origin.x, origin.y, origin.z);
	}
}
