package net.bravovel.kinect;

import net.bravovel.input.Rotation;

import processing.core.PMatrix3D;
import processing.core.PVector;

/**
 * <b>[Ruis]</b> Contains a position, a direction vector and a rotation of a joint 
 * in a skeleton tracked device, e.g., Kinect. Also contains rotation, 
 * direction and translation in user's local coordinates.
 */
public class RuisBodyJoint {
  //belonging to a Ruis skeleton
  protected RuisSkeleton parent;
  // kinect world coordinates
  private PVector position;
  private float confidenceVector;
  private PVector rawDirection;
  private float confidenceMatrix;
  private PMatrix3D matrix;
  // world coordinates after user orientation and translation and hiddenRotation added
  private PMatrix3D worldRotation;
  private PVector worldLocation;
  // user's local coordinates
  private PMatrix3D localRotation;
  private PVector localLocation;  
  private float boneLength;
  private Rotation tempRot = new Rotation();
  
  /**
   * <b>[Ruis]</b> Creates a new joint with given parent and id.
   * 
   * @param parent RuisSkeleton, which owns this joint
   * @param ID Identifier of the joint in parent RuisSkeleton
   */
  protected RuisBodyJoint(RuisSkeleton parent, int ID) {
    // All vectors start at zero, matrices at identity and confidences at 0 until the first update
    // call.
    this.position = new PVector(0.0f, 0.0f, 0.0f);
    this.rawDirection = new PVector(0.0f, 0.0f, 0.0f);
    this.matrix = new PMatrix3D();
    this.confidenceVector = 0.0f;
    this.confidenceMatrix = 0.0f;
    this.boneLength = 0.0f;
    this.parent = parent;
    
    this.worldLocation = new PVector(0.0f, 0.0f, 0.0f);
    this.localLocation = new PVector(0.0f, 0.0f, 0.0f);
    this.worldRotation = new PMatrix3D();
    this.localRotation = new PMatrix3D();
  }

  /**
   * <b>[Ruis]</b> Updates joint physical position in device coordinates.
   * Also updates world and local versions.
   * 
   * @param pos New position in device coordinates
   * @param conf Confidence of given vector
   */
  protected void updateLocation(PVector pos, float conf) {
    position.set(pos);
    this.confidenceVector = conf;
    
    // save world version of this
    
    // Scale coordinates using parent's scale factor
    worldLocation.set(position);
    worldLocation.mult(parent.scaleFactor);
    
    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, worldLocation);
    
    // Offset world origin from kinect position
    worldLocation.add(parent.manager.kinectOriginOffset);
    
    // Apply world user orientation
    RuisBodyJoint.rotateVector(parent.worldUserOrientation, worldLocation);
    
    // Apply world user translation
    worldLocation.add(parent.worldUserTranslation);
    
    // save local version of this
    
    localLocation = getLocation();
    
    // Apply local origin translation
    localLocation.add(parent.localCoordinateSystemTranslation);
    
    // Rotate to local coordinate system orientation
    RuisBodyJoint.rotateVector(parent.localCoordinateSystemOrientation, localLocation);
    
    // Flip the x-axis
    localLocation.x *= -1;
    
    // Unrotate kinect angle
    RuisBodyJoint.rotateVector(parent.tiltedInverse, localLocation);
    
    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, localLocation);
    
    // Apply local user orientation
    RuisBodyJoint.rotateVector(parent.localUserOrientation, localLocation);
    
    // Apply local user translation
    localLocation.add(parent.localUserTranslation);
  }

  /**
   * <b>[Ruis]</b> Updates joint matrix. Also updates world and local versions.
   * 
   * @param mat New joint matrix in coordinate system of the tracking device
   * @param conf Confidence of given transformation matrix
   */
  protected void updateMatrix(PMatrix3D mat, float conf) {
    matrix.set(mat);
    this.confidenceMatrix = conf;
    
    // save world version of this
    
    worldRotation.set(matrix);
    // preApply(a) turns this matrix into a * this, so each later preApply acts after the earlier
    // ones. hiddenRotation takes effect first and worldUserOrientation last, matching the order
    // used for worldLocation.
    worldRotation.preApply(parent.hiddenRotation);
    worldRotation.preApply(parent.worldUserOrientation);
    
    // save local version of this
    
    localRotation.set(worldRotation);
    
    // localRotation starts from the finished world rotation, so the local chain must follow the
    // same steps as getLocalRotationPMatrix3D and getLocalLocation to stay consistent.
    localRotation.preApply(parent.localCoordinateSystemOrientation);
    
    // Flip the first row
    localRotation.m00 *= -1;
    localRotation.m01 *= -1;
    localRotation.m02 *= -1;
    
    localRotation.preApply(parent.tiltedInverse);
        
    localRotation.preApply(parent.hiddenRotation);
    localRotation.preApply(parent.localUserOrientation);
    
  }

  /**
   * <b>[Ruis]</b> Updates the direction vector
   * 
   * @param dir New direction of the joint in device coordinates
   */
  protected void updateDirection(PVector dir) {
    // This normalizes the caller's vector in place, so the caller sees dir changed. A zero vector
    // stays zero.
    dir.normalize();
    rawDirection.set(dir);
  }

  /**
   * <b>[Ruis]</b> Sets the bone length from this joint to it's child joint to given value.
   * 
   * @param len Bone length
   */
  protected void setBoneLength(float len) {
    boneLength = len;
  }

  /**
   * <b>[Ruis]</b> Gets the bone length from this joint to it's child joint, scaled by
   * the parent's scale factor.
   * 
   * @return Bone length
   */
  public float getBoneLength() {
    // The length is stored unscaled and scaled on every read, so a later scaleFactor change
    // applies at once. Example: stored 0.4 with scaleFactor 2 returns 0.8.
    return boneLength * parent.scaleFactor;
  }

  /**
   * <b>[Ruis]</b> Gets location confidence of this joint.
   * 
   * @return float Confidence
   */
  public float getLocationConfidence() {
    return confidenceVector;
  }

  /**
   * <b>[Ruis]</b> Gets rotation confidence of this joint.
   * 
   * @return float Confidence
   */
  public float getRotationConfidence() {
    return confidenceMatrix;
  }

  /**
   * <b>[Ruis]</b> Gets position (in world coordinates) of the joint in 3D space.
   * In contrast to getRawLocation() the location is scaled and mapped to world coordinates.
   * 
   * @return PVector World location of the joint
   */
  public PVector getLocation() {
    PVector v = new PVector();
    v.set(position);

    // Scale coordinates using parent's scale factor
    v.mult(parent.scaleFactor);

    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, v);
    
    // Offset world origin from kinect position
    v.add(parent.manager.kinectOriginOffset);
    
    // Apply world user orientation
    RuisBodyJoint.rotateVector(parent.worldUserOrientation, v);

    // Apply world user translation
    v.add(parent.worldUserTranslation);
    
    return v;
  }

  /**
   * <b>[Ruis]</b> Gets rotated direction vector of the joint in 3D space.
   * In contrast to getRawDirection() the direction is rotated by the parent's rotation offset.
   * 
   * @return PVector Direction of the joint
   */
  public PVector getDirection() {
    // A direction is only rotated, never scaled or offset, and it uses the parent's rotation
    // offset rather than the matrices used for locations.
    PVector v = new PVector();
    v.set(rawDirection);
    
    // Rotate by the parent's rotation offset
    v = parent.getRotationOffset().rotateVector(v);
   
    return v;
  }

  /**
   * <b>[Ruis]</b> Gets rotation (in world coordinates) of the joint in 3D space.
   * In contrast to getRawRotation() the world user orientation is also applied.
   * 
   * @return Rotation Rotation of the joint
   */
  public Rotation getRotation() {  
    // This is recomputed from matrix on every call with the same two steps as worldRotation in
    // updateMatrix. The returned object is new, so the caller may modify it.
    PMatrix3D m = new PMatrix3D();
    m.set(matrix);
    m.preApply(parent.hiddenRotation);
    m.preApply(parent.worldUserOrientation);

    Rotation rot = new Rotation();
    rot.set(m);

    return rot;
  }

  /**
   * <b>[Ruis]</b> Gets rotation (in world coordinates) of the joint as a PMatrix3D.
   * In contrast to getRawRotation() the world user orientation is also applied.
   * 
   * @return PMatrix3D Rotation of the joint
   */
  protected PMatrix3D getRotationPMatrix3D() {  
    PMatrix3D m = new PMatrix3D();
    m.set(matrix);
    m.preApply(parent.hiddenRotation);
    m.preApply(parent.worldUserOrientation);
    
    return m;
  }

  /**
   * <b>[Ruis]</b> Gets position (in user's local coordinates) of the joint in 3D space.
   * 
   * @return PVector Local location of the joint
   */
  public PVector getLocalLocation() {    
    // getLocation returns a new vector, so the in-place steps below cannot touch the joint's
    // stored state.
    PVector v = getLocation();

    // Apply local origin translation
    v.add(parent.localCoordinateSystemTranslation);

    // Rotate to local coordinate system orientation
    RuisBodyJoint.rotateVector(parent.localCoordinateSystemOrientation, v);

    // Flip the x-axis
    v.x = -v.x;

    // Unrotate kinect angle
    RuisBodyJoint.rotateVector(parent.tiltedInverse, v);
    
    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, v);
    
    // Apply local user orientation
    RuisBodyJoint.rotateVector(parent.localUserOrientation, v);
    
    // Apply local user translation
    v.add(parent.localUserTranslation);

    return v;
  }

  /**
   * <b>[Ruis]</b> Gets rotated (in user's local coordinates) direction vector of the joint in 3D space.
   * 
   * @return PVector Local direction of the joint
   */
  public PVector getLocalDirection() {
    // No translation steps here because translations do not change a direction. The rotations and
    // x flip follow the same order as getLocalLocation.
    PVector v = getDirection();

    // Rotate to local coordinate system orientation
    RuisBodyJoint.rotateVector(parent.localCoordinateSystemOrientation, v);

    // Flip the x-axis
    v.x = -v.x;

    // Unrotate kinect angle
    RuisBodyJoint.rotateVector(parent.tiltedInverse, v);
    
    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, v);
    
    // Apply local user orientation
    RuisBodyJoint.rotateVector(parent.localUserOrientation, v);

    return v;
  }

  /**
   * <b>[Ruis]</b> Returns the rotation of this joint in Rotation object,
   * after applying local coordinate rotations.
   * 
   * @return Rotation Rotation of the joint
   */
  public Rotation getLocalRotation() {
    PMatrix3D m = getRotationPMatrix3D();

    // Rotate to local coordinate axis
    m.preApply(parent.localCoordinateSystemOrientation);

    // Negating the first row equals pre-multiplying by diag(-1, 1, 1). This is the matrix form of
    // the x-axis flip applied to locations and directions, and it must happen between the local
    // coordinate orientation and tiltedInverse, as there.
    m.m00 *= -1;
    m.m01 *= -1;
    m.m02 *= -1;

    // Unrotate kinect angle
    m.preApply(parent.tiltedInverse);
    
    // Rotate to hiddenRotation
    m.preApply(parent.hiddenRotation);
    
    // Rotate to local orientation
    m.preApply(parent.localUserOrientation);

    Rotation rot = new Rotation();
    rot.set(m);

    return rot;
  }

  /**
   * <b>[Ruis]</b> Returns the local rotation of this joint in PMatrix3D object,
   * after applying local coordinate rotations.
   * 
   * @return PMatrix3D Rotation of the joint
   */
  protected PMatrix3D getLocalRotationPMatrix3D() {
    PMatrix3D m = getRotationPMatrix3D();

    // Rotate to local coordinate axis
    m.preApply(parent.localCoordinateSystemOrientation);

    // Same steps and order as getLocalRotation and updateMatrix; a change here needs the same
    // change in both.
    m.m00 *= -1;
    m.m01 *= -1;
    m.m02 *= -1;

    // Unrotate kinect angle
    m.preApply(parent.tiltedInverse);
    
    // Rotate to hiddenRotation
    m.preApply(parent.hiddenRotation);
    
    // Rotate to local orientation
    m.preApply(parent.localUserOrientation);
    
    return m;
  }

  /**
   * <b>[Ruis]</b> Gets raw kinect rotation of this joint, with only hiddenRotation applied,
   * as Rotation object.
   * 
   * @return Rotation Rotation of the joint
   */
  public Rotation getRawRotation() {
    PMatrix3D m = new PMatrix3D();
    m.set(matrix);
    m.preApply(parent.hiddenRotation);

    Rotation R = new Rotation();
    R.set(m);

    return R;
  }

  /**
   * <b>[Ruis]</b> Gets raw (unscaled) location in device coordinates, with only
   * hiddenRotation and the kinect origin offset applied.
   * 
   * @return PVector Raw location
   */
  public PVector getRawLocation() {
    PVector v = new PVector();
    v.set(position);

    // Rotate to hiddenRotation
    RuisBodyJoint.rotateVector(parent.hiddenRotation, v);
    // The origin offset is added to the unscaled position here. getLocation adds it after scaling,
    // so the two results differ whenever scaleFactor is not 1.
    v.add(parent.manager.kinectOriginOffset);
    
    return v;
  }

  /**
   * <b>[Ruis]</b> Gets raw kinect direction in 3D space as 3D vector. The vector is not scaled
   * and it is given in device coordinates (without any rotation correction or calibration).
   * 
   * @return PVector Raw direction vector
   */
  public PVector getRawDirection() {
    PVector v = new PVector();
    v.set(rawDirection);

    return v;
  }

  /**
   * <b>[Ruis]</b> Rotates a vector using the given transformation matrix in-place.
   *
   * @param m Transformation matrix used to rotate the vector
   * @param v Vector to rotate
   */
  protected static void rotateVector(PMatrix3D m, PVector v) {
    // Each output component reads all three input components, so the results go into temporaries
    // before v is overwritten. Writing v.x first would corrupt the y and z results. Only the
    // upper-left 3x3 is used, so any translation in m is ignored. Example: with m01 = -1, m10 = 1,
    // m22 = 1 and the rest of the 3x3 zero, (1, 0, 0) becomes (0, 1, 0).
    float x_tmp = v.x * m.m00 + v.y * m.m01 + v.z * m.m02;
    float y_tmp = v.x * m.m10 + v.y * m.m11 + v.z * m.m12;
    float z_tmp = v.x * m.m20 + v.y * m.m21 + v.z * m.m22;
    v.x = x_tmp;
    v.y = y_tmp;
    v.z = z_tmp;
  }
  
  /**
   * <b>[Ruis]</b> Copies the state of the given joint into this joint.
   * 
   * @param joint Joint to copy from
   */
  public void set(RuisBodyJoint joint) {
    // Only the 3x3 rotation parts of the matrices are copied; translation and bottom-row entries
    // keep this joint's values. parent is not copied either.
    position.x = joint.position.x;
    position.y = joint.position.y;
    position.z = joint.position.z;
    
    rawDirection.x = joint.rawDirection.x;
    rawDirection.y = joint.rawDirection.y;
    rawDirection.z = joint.rawDirection.z;
    
    matrix.m00 = joint.matrix.m00;
    matrix.m01 = joint.matrix.m01;
    matrix.m02 = joint.matrix.m02;
    
    matrix.m10 = joint.matrix.m10;
    matrix.m11 = joint.matrix.m11;
    matrix.m12 = joint.matrix.m12;
    
    matrix.m20 = joint.matrix.m20;
    matrix.m21 = joint.matrix.m21;
    matrix.m22 = joint.matrix.m22;
    
    this.confidenceVector = joint.confidenceVector;
    
    this.confidenceMatrix = joint.confidenceMatrix;
    
    this.boneLength = joint.boneLength;
    
    worldRotation.m00 = joint.worldRotation.m00;
    worldRotation.m01 = joint.worldRotation.m01;
    worldRotation.m02 = joint.worldRotation.m02;
    
    worldRotation.m10 = joint.worldRotation.m10;
    worldRotation.m11 = joint.worldRotation.m11;
    worldRotation.m12 = joint.worldRotation.m12;
    
    worldRotation.m20 = joint.worldRotation.m20;
    worldRotation.m21 = joint.worldRotation.m21;
    worldRotation.m22 = joint.worldRotation.m22;
    
    worldLocation.x = joint.worldLocation.x;
    worldLocation.y = joint.worldLocation.y;
    worldLocation.z = joint.worldLocation.z;
    
    localRotation.m00 = joint.localRotation.m00;
    localRotation.m01 = joint.localRotation.m01;
    localRotation.m02 = joint.localRotation.m02;
    
    localRotation.m10 = joint.localRotation.m10;
    localRotation.m11 = joint.localRotation.m11;
    localRotation.m12 = joint.localRotation.m12;
    
    localRotation.m20 = joint.localRotation.m20;
    localRotation.m21 = joint.localRotation.m21;
    localRotation.m22 = joint.localRotation.m22;
    
    localLocation.x = joint.localLocation.x;
    localLocation.y = joint.localLocation.y;
    localLocation.z = joint.localLocation.z;
  }
 
}
