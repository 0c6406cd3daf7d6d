package net.bravovel.kinect;

import javax.vecmath.Vector3f;

import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.linearmath.Transform;

import net.bravovel.PhysicalObject;
import net.bravovel.input.Rotation;

import processing.core.PVector;

/**
 * A JBullet rigid body steered by the bone between two joints of a skeleton. Put it in a slot of
 * RuisSkeleton.bone; RuisSkeletonManager.updatePhysicalBodyBones moves it.
 */
public class RuisBodyBone extends PhysicalObject {

    /**
     * The bone's pose: origin at the midpoint of the two joints, basis from the start joint's rotation.
     */
    public Transform pose = new Transform();
    protected RuisSkeleton parent;
    private final int startJoint;
    private final int endJoint;
    private final Vector3f linearVelocity = new Vector3f();
    private final Vector3f angularVelocity = new Vector3f();

    /**
     * @param rigidBody  body to steer, with a motion state
     * @param startJoint index of the joint the bone starts at
     * @param endJoint   index of the joint the bone ends at
     */
    public RuisBodyBone(RigidBody rigidBody, int startJoint, int endJoint) {
        super(rigidBody);
        this.startJoint = startJoint;
        this.endJoint = endJoint;
        pose.setIdentity();
    }

    public void setParentSkeleton(RuisSkeleton parent) {
        this.parent = parent;
    }

    /**
     * Moves the body to the bone's current pose and gives it back the stored velocities.
     */
    public void updateMe() {
        PVector start = parent.getJoint(startJoint).getLocation();
        PVector end = parent.getJoint(endJoint).getLocation();
        pose.origin.set((start.x + end.x) / 2, (start.y + end.y) / 2, (start.z + end.z) / 2);
        Rotation rotation = parent.getJoint(startJoint).getRotation();
        for (int i = 0; i < 3; i++) {
            pose.basis.setRow(i, rotation.r[i]);
        }
        rigidBody.setWorldTransform(pose);
        rigidBody.getMotionState().setWorldTransform(pose);
        rigidBody.setLinearVelocity(linearVelocity);
        rigidBody.setAngularVelocity(angularVelocity);
    }

    public void storeVelocities() {
        rigidBody.getLinearVelocity(linearVelocity);
        rigidBody.getAngularVelocity(angularVelocity);
    }
}
