/*
 * A Swing panel that pairs controller positions with skeleton hand positions from the depth camera
 * and fits a least-squares transform between them. Each call to paint draws the depth image and
 * skeletons, then advances a small state machine: it waits for the X button on any of four
 * controller slots, collects N paired samples frame by frame, and then calls calibrate. calibrate
 * writes its rotation and affine results into the shared InputManager. The sample lists,
 * stateCalibrating, selectedMoveNo and transform carry state between repaints, so progress depends
 * on paint being called repeatedly. abortCalibration sets a flag that stops every later paint
 * before any user handling.
 */
package net.bravovel.input;

import SimpleOpenNI.IntVector;
import SimpleOpenNI.SimpleOpenNI_2;
import SimpleOpenNI.XnSkeletonJointPosition;
import SimpleOpenNI.XnVector3D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JPanel;
import javax.vecmath.Quat4f;
import javax.vecmath.SingularMatrixException;
import javax.vecmath.Vector3f;

import net.bravovel.util.Utils;

import org.ejml.data.DenseMatrix64F;
import org.ejml.simple.SimpleMatrix;

import processing.core.PImage;
import processing.core.PMatrix3D;
import processing.core.PVector;

public class CalibratorApplet extends JPanel
{
	/**
	 * Applied as the panel's background and foreground in the constructor.
	 */
	final static Color bg = Color.GREEN,  fg = Color.RED;
	final static Color IMPORTANT_COLOR = Color.RED;
	final static Color UNIMPORTANT_COLOR = Color.BLACK;
	final static String PROMPT_STAND = " Stand in front of Kinect so it can find you.";
	final static String PROMPT_START_CALIBRATION = " Take any PS Move controller in your right hand and\n press X to start.";
	final static String IN_CALIBRATION = " Calibrating";
	/**
	 * Target sample count; the constructor replaces it with the manager's configured value,
	 * falling back to 20 when that is zero.
	 */
	int N = 20;

	/**
	 * Parallel sample lists: index i in every list comes from the same frame, because paint always
	 * adds to all four together; calibrate rejects the coordinate lists if their lengths differ.
	 */
	final List<Vector3f> kinectCoords = new ArrayList<Vector3f>();
	final List<Vector3f> ixvatorCoords = new ArrayList<Vector3f>();
	
	final List<Quat4f> kinectQuats = new ArrayList<Quat4f>();	
	final List<Quat4f> ixvatorQuats = new ArrayList<Quat4f>();	
	
	String topText = "";
	String bottomText = "";	
	
	IntVector users = new IntVector();
	InputManager inputManager;

	final Font newFont = new java.awt.Font("SansSerif", Font.BOLD, 18);
	
	/**
	 * Compared against raw positions, before the 0.1 scaling applied at fit time; for example, a
	 * step of 200 by either device rejects the sample.
	 */
	public static final float CALIB_THRESHOLD = 250; // minimum movement between consecutive samples
	/**
	 * False means waiting for an X press; true means collecting samples for selectedMoveNo.
	 */
	boolean stateCalibrating = false;

	/**
	 * This class never clears it, so once it is set every paint returns early.
	 */
	boolean userAborted = false;

	/**
	 * The 4x3 matrix from the most recent fit, or null when that fit failed.
	 */
	SimpleMatrix transform = null;
	
	/**
	 * Index into moveGemState, chosen by the controller whose X button started collection.
	 */
	int selectedMoveNo;
	
	/**
	 * Controller slots scanned for visibility and for the X button.
	 */
	static final int[] MOVE_NUMBERS = {0,1,2,3};

	public CalibratorApplet(InputManager manager)
	{
		// The boolean asks JPanel for double buffering.
		super(true);
		this.inputManager = manager;
		this.N = this.inputManager.m2kCalibratorSampleCount;
		
		/* checks if N is not zero */
		if (N == 0)
		{
			System.err.println("WARNING: calibrateSamples value can't be zero in "+this.inputManager.inputConfigFileName+".\n" 
					          + "  Value of 20 is chosen for now.");
			N = 20;
		}
		
		setBackground(bg);
		setForeground(fg);
	}
	
	public void drawLimb(Graphics2D g2, int userId, int joint1, int joint2)
	{
		 // Draws nothing unless the user is tracked and calibrated, and both joints have
		 // confidence of at least 0.5.
		 if (!inputManager.ni.isTrackingSkeleton(userId))
			 return;
		 
		 if (!inputManager.ni.isCalibratedSkeleton(userId))
			 return;
		 
		 if (!inputManager.ni.isTrackingSkeleton(userId))
			 return;

		 XnSkeletonJointPosition joint1Pos = new XnSkeletonJointPosition();
		 XnSkeletonJointPosition joint2Pos = new XnSkeletonJointPosition();
		 inputManager.ni.getJointPositionSkeleton(userId, joint1,joint1Pos);
		 inputManager.ni.getJointPositionSkeleton(userId, joint2, joint2Pos);

		 if (joint1Pos.getFConfidence() < 0.5 || joint2Pos.getFConfidence() < 0.5)
			 return;

		 XnVector3D pt1 = new XnVector3D();
		 XnVector3D pt2 = new XnVector3D();
		 // Projects real-world joint positions to depth-image pixels, so the line lands on the
		 // drawn image.
		 inputManager.ni.convertRealWorldToProjective(joint1Pos.getPosition(), pt1);
		 inputManager.ni.convertRealWorldToProjective(joint2Pos.getPosition(), pt2);
			
		 g2.drawLine((int) pt1.getX(), (int) pt1.getY(), (int) pt2.getX(), (int) pt2.getY());
	}


	/**
	 * Draws 15 bone segments, each subject to drawLimb's tracking and confidence checks.
	 */
	public void drawSkeleton(Graphics2D g2, int userId)
	{
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_HEAD, SimpleOpenNI_2.SKEL_NECK);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_NECK, SimpleOpenNI_2.SKEL_LEFT_SHOULDER);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_LEFT_SHOULDER, SimpleOpenNI_2.SKEL_LEFT_ELBOW);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_LEFT_ELBOW, SimpleOpenNI_2.SKEL_LEFT_HAND);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_NECK, SimpleOpenNI_2.SKEL_RIGHT_SHOULDER);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_RIGHT_SHOULDER, SimpleOpenNI_2.SKEL_RIGHT_ELBOW);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_RIGHT_ELBOW, SimpleOpenNI_2.SKEL_RIGHT_HAND);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_LEFT_SHOULDER, SimpleOpenNI_2.SKEL_TORSO);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_RIGHT_SHOULDER, SimpleOpenNI_2.SKEL_TORSO);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_TORSO, SimpleOpenNI_2.SKEL_LEFT_HIP);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_LEFT_HIP, SimpleOpenNI_2.SKEL_LEFT_KNEE);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_LEFT_KNEE, SimpleOpenNI_2.SKEL_LEFT_FOOT);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_TORSO, SimpleOpenNI_2.SKEL_RIGHT_HIP);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_RIGHT_HIP, SimpleOpenNI_2.SKEL_RIGHT_KNEE);
		drawLimb(g2, userId, SimpleOpenNI_2.SKEL_RIGHT_KNEE, SimpleOpenNI_2.SKEL_RIGHT_FOOT);
	} 

	
	int paintCount = 0;
	/**
	 * Per-frame step of the calibration state machine; repaints drive every state change, and the
	 * prompts are drawn at the end.
	 */
	public void paint( Graphics g )
	{
		g.setFont(newFont);
		Graphics2D g2 = (Graphics2D) g ;
		g2.setColor(UNIMPORTANT_COLOR);
		PImage pimg = inputManager.ni.depthImage();
		Image img = pimg.getImage();
		g2.drawImage(img, g2.getTransform(), this);
		
		// Refills the users vector with the ids the sensor currently reports.
		inputManager.ni.getUsers(users);

		// Default prompt, replaced below once a tracked user is found.
		topText = PROMPT_STAND;
		
		/* calibration was aborted, skip all remaining actions */
		if (userAborted)
		{
			// Returning here also skips the text drawing, so only the depth image appears after an
			// abort.
			this.stateCalibrating = false;
			return;
		}

		/* if there is at least one user */
		if (users.size() >= 1)
		{
			/* puts current tracking users in a sorted set */
			SortedSet<Long> trackingSet = new TreeSet<Long>();
			// Collects tracked ids in a sorted set so that first() gives the lowest; for example,
			// if users 3 and 1 are tracked, only user 1 drives calibration.
			for (int i=0;i<users.size();i++)
			{
				long userId = users.get(i);
				boolean isTracking = inputManager.ni.isTrackingSkeleton((int) userId);
				if (isTracking)
				{
					trackingSet.add(userId);
				}
			}

			/* goes over all users */
			for (int i=0;i<users.size();i++)
			{
				long userId = users.get(i);
				boolean isTracking = inputManager.ni.isTrackingSkeleton((int) userId);
				PVector kinectPVector = new PVector();
				// The left-hand joint's position and confidence are read for every user, and the
				// confidence later gates sampling (above 0.5).
				float confidence = inputManager.ni.getJointPositionSkeleton((int) userId,SimpleOpenNI_2.SKEL_LEFT_HAND, kinectPVector);
				/* if the user is tracking */
				if (isTracking)
				{

					/* take the lowest tracked user ID */
					long lowestId = trackingSet.first();
					/* only for this user... */
					if (userId == lowestId)
					{
						
						topText = PROMPT_START_CALIBRATION;
						g2.setColor(IMPORTANT_COLOR);
						drawSkeleton(g2,(int)userId);
						g2.setColor(UNIMPORTANT_COLOR);
						// Refreshes controller state before moveGemState is read this frame.
						inputManager.updatePSMoveState(); /* update PS Move state each cycle */
						if (inputManager.PSMove != null)
						{

							/* HERE: user is tracking, but calibration is not started */
							if (!stateCalibrating) /* not yet calibrating */
							{
								List<Integer> visibleMoveNoList = new ArrayList<Integer>();
								for (int j=0; j < MOVE_NUMBERS.length; j++) /* iterates through MOVES LIST */
								{	
									/* determine if current move is visible */	
									int moveNo = MOVE_NUMBERS[j];
									// A tracking flag value of 2 or more counts as visible.
									if (inputManager.PSMove.moveGemState[moveNo].trackingFlags >= 2)
									{
										visibleMoveNoList.add(moveNo); /* add the moveNo to OK list */
									}							
									
									/* check if X button is pressed */
									byte digitalButton = (byte) inputManager.PSMove.moveGemState[moveNo].pad.digitalbuttons;
									// Bit 0x40 of the digital buttons is treated as X. The break
									// means the lowest pressed slot wins, and slots after it are
									// not checked for visibility this frame.
									if ((digitalButton & 0x40) != 0)
									{
										this.selectedMoveNo = moveNo; // select this MoveNo;
										this.stateCalibrating = true; // start collecting points
										kinectCoords.clear(); ixvatorCoords.clear(); // each calibration fits only its own samples
										kinectQuats.clear(); ixvatorQuats.clear();
										break; 						  // exit loop
									}
								}
								if (visibleMoveNoList.isEmpty()) /* if all moves not visible */
								{
									bottomText = " PS Move controllers are not visible";
								}
								else
								{
									
									bottomText = " PS Move controller #"+visibleMoveNoList.toString()+" is visible";
								}
							/* HERE: calibrating user, and need to collect samples */
							}
							else
							{
								/////////////////////////////////////////////////////////////////////////////////////////////////////
								/* COLLECTION DONE. Enough points collected, compute the calibration */
								if (kinectCoords.size() >= N)
								{
									// Both lists are scaled in place by 0.1, so the fit and the
									// printed error use the scaled values. Collection only
									// restarts through an X press, which clears the lists, so the
									// same data is never scaled twice.
									for (Iterator<Vector3f> itm1 = ixvatorCoords.iterator(); itm1.hasNext();)
									{
										Vector3f v = itm1.next();
										v.scale(0.1f);
									}

									for (Iterator<Vector3f> itk1 = kinectCoords.iterator(); itk1.hasNext();)
									{
										Vector3f v = itk1.next();
										v.scale(0.1f);
									}

									try
									{
										Iterator<Vector3f> itm = ixvatorCoords.iterator(); 
										float maxXm = Float.MIN_VALUE, minXm = Float.MAX_VALUE;
										float maxYm = Float.MIN_VALUE, minYm = Float.MAX_VALUE;
										float maxZm = Float.MIN_VALUE, minZm = Float.MAX_VALUE;
										while (itm.hasNext())
										{
											Vector3f ixvatorCoord = itm.next();
											maxXm = ixvatorCoord.x>maxXm?ixvatorCoord.x:maxXm;
											maxYm = ixvatorCoord.y>maxYm?ixvatorCoord.y:maxYm;
											maxZm = ixvatorCoord.z>maxZm?ixvatorCoord.z:maxZm;
											minXm = ixvatorCoord.x<minXm?ixvatorCoord.x:minXm;
											minYm = ixvatorCoord.y<minYm?ixvatorCoord.y:minYm;
											minZm = ixvatorCoord.z<minZm?ixvatorCoord.z:minZm;
										}

										Iterator<Vector3f> itk = kinectCoords.iterator(); 
										float maxXk = Float.MIN_VALUE, minXk = Float.MAX_VALUE;
										float maxYk = Float.MIN_VALUE, minYk = Float.MAX_VALUE;
										float maxZk = Float.MIN_VALUE, minZk = Float.MAX_VALUE;
										while (itk.hasNext())
										{		
											Vector3f kinectCoord = itk.next();
											maxXk = kinectCoord.x>maxXk?kinectCoord.x:maxXk;
											maxYk = kinectCoord.y>maxYk?kinectCoord.y:maxYk;
											maxZk = kinectCoord.z>maxZk?kinectCoord.z:maxZk;
											minXk = kinectCoord.x<minXk?kinectCoord.x:minXk;
											minYk = kinectCoord.y<minYk?kinectCoord.y:minYk;
											minZk = kinectCoord.z<minZk?kinectCoord.z:minZk;
										}

										// Fits the controller points (source) to the camera points
										// (destination).
										this.transform = calibrate(ixvatorCoords, kinectCoords);
									}
									catch (Exception e)
									{
										e.printStackTrace();
										System.err.println("Kinect and PS Move calibration error");
										this.transform = null; // an earlier calibration's transform is not this one's
									}

									// The fit failed: no error figure, and the next X press collects anew.
									if (this.transform == null)
									{
										this.stateCalibrating = false;
										return;
									}

									// Residuals: each controller sample is pushed through the fit,
									// and the matching camera sample is subtracted, giving an
									// n-by-3 matrix.
									SimpleMatrix transformedIxvatorCoordsMatrix = applyTransform2ListOfVector3f(ixvatorCoords, this.transform);
									SimpleMatrix kinectMatrix = listOfVector3f2SimpleMatrix(kinectCoords);
									SimpleMatrix negKinectMatrix = kinectMatrix.negative();
									SimpleMatrix errors = transformedIxvatorCoordsMatrix.plus(negKinectMatrix);
									// normF is the Frobenius norm of all residuals; dividing by N
									// gives the per-sample figure, so a norm of 40 with N = 20
									// prints 2.
									System.out.format("Kinect and PS Move calibration error sum: %f",errors.normF());
									System.out.println(" cm. (Averaged is "+errors.normF()/N+" cm)");
									
									// Returns to waiting for an X press, which empties the sample
									// lists for the next calibration.
									this.stateCalibrating = false;									
									System.out.println("Kinect and PS Move calibration complete.");
									return;
								}
								/////////////////////////////////////////////////////////////////////////////////////////////////////
								/* Not done, continue COLLECTION */
								else 
								{
									// collect kinect and psmovecoords
									// check selectedMoveId has visible ?
									boolean trackedMoveIsVisible = inputManager.PSMove.moveGemState[selectedMoveNo].trackingFlags >= 2;
									
									if (trackedMoveIsVisible)
									{
										bottomText = " PS Move controller #"+selectedMoveNo+" is visible";
									}
									else
									{									
										bottomText = " PS Move controller #"+selectedMoveNo+" is not visible";
									}
									
									// For example, "Collected 7 samples out of 20" while
									// gathering.
									this.topText = " Calibrating PS Move controller "+selectedMoveNo+" : Collected " + kinectCoords.size() + " samples out of "+N;
									
									// The y component is negated, matching the flip applied to the
									// handle position.
									Vector3f ixvatorVel = new Vector3f(inputManager.PSMove.moveGemState[selectedMoveNo].vel.x, - inputManager.PSMove.moveGemState[selectedMoveNo].vel.y, inputManager.PSMove.moveGemState[selectedMoveNo].vel.z);

									// A sample is taken only when the controller speed is below
									// 1000, the controller is visible, and the hand joint
									// confidence is above 0.5.
									if ((ixvatorVel.length() < 1000) && (trackedMoveIsVisible) && (confidence > 0.50f)) // not moving too fast
									{
										// The handle position, with y negated.
										Vector3f ixvatorCoord = new Vector3f(inputManager.PSMove.moveGemState[selectedMoveNo].handlePos.x,
												-inputManager.PSMove.moveGemState[selectedMoveNo].handlePos.y,
												inputManager.PSMove.moveGemState[selectedMoveNo].handlePos.z);
										
										// The camera point is rotated by the manager's rotation
										// offset, then shifted by ten times the origin offset; x
										// and y are subtracted but z is added.
										kinectPVector = inputManager.kinectRotationOffset.rotateVector(kinectPVector);
										kinectPVector.set(kinectPVector.x-10*inputManager.kinectOriginOffset.x, 
														  kinectPVector.y-10*inputManager.kinectOriginOffset.y, 
														  kinectPVector.z+10*inputManager.kinectOriginOffset.z);

										Vector3f kinectCoord = new Vector3f(kinectPVector.x, kinectPVector.y, kinectPVector.z);
										
										// No orientation is read from the skeleton here, so a
										// fixed quaternion fills the camera list to keep it
										// parallel with the controller list.
										Quat4f kinectQuat = new Quat4f(1,0,0,0);
										Quat4f ixvatorQuat = new Quat4f(inputManager.PSMove.moveGemState[selectedMoveNo].quat.w,
												inputManager.PSMove.moveGemState[selectedMoveNo].quat.x,
												inputManager.PSMove.moveGemState[selectedMoveNo].quat.y,
												inputManager.PSMove.moveGemState[selectedMoveNo].quat.z);
										

										Vector3f ixvatorCoordUpdate = new Vector3f();
										Vector3f kinectCoordUpdate = new Vector3f();
										// The first sample is always accepted, because there is
										// nothing to measure distance from.
										if (ixvatorCoords.size() == 0) // first data point
										{
											kinectCoords.add(kinectCoord);
											ixvatorCoords.add(ixvatorCoord);
											kinectQuats.add(kinectQuat);
											ixvatorQuats.add(ixvatorQuat);
										}
										else
										{
											// Distance is measured from the last accepted sample,
											// not the last frame. For example, if the controller
											// moved 300 but the hand moved 200, the sample is
											// dropped because both must exceed 250.
											ixvatorCoordUpdate.sub(ixvatorCoord,ixvatorCoords.get(ixvatorCoords.size()-1));
											float ixvatorLengthUpdate = Math.abs(ixvatorCoordUpdate.length());

											kinectCoordUpdate.sub(kinectCoord,kinectCoords.get(kinectCoords.size()-1));
											float kinectLengthUpdate = Math.abs(kinectCoordUpdate.length());

											// only keep the sample if both devices moved far enough since the last one
											if ((ixvatorLengthUpdate > CALIB_THRESHOLD) && (kinectLengthUpdate > CALIB_THRESHOLD))
											{

												kinectCoords.add(kinectCoord);
												ixvatorCoords.add(ixvatorCoord);
												kinectQuats.add(kinectQuat);
												ixvatorQuats.add(ixvatorQuat);
											}
										}
									}
									
									// draw collected points
									for (int j=0;j<kinectCoords.size();j++)
									{
										// draw collected test point										
										XnVector3D pt = new XnVector3D();
										Vector3f kinectCoord = kinectCoords.get(j);
										inputManager.ni.convertRealWorldToProjective(Utils.vector3f2XnVector3D(kinectCoord),pt);
										float radius = 8000f/kinectCoord.z;
										g2.setColor(Utils.depthColorMapping(kinectCoord.z));
										Ellipse2D ellipse2d = new  Ellipse2D.Float(pt.getX(),pt.getY(),radius,radius);
										g2.draw(ellipse2d);
									}
								}

								g2.setColor(UNIMPORTANT_COLOR);
							}
						}
					}
					else // ( userId != lowestId )
					{
						// Other tracked users are drawn in the default color and take no part in
						// calibration.
						drawSkeleton(g2,(int)userId);
					}
				}
			}
		}

		g2.setColor(IMPORTANT_COLOR);

		g2.getFontMetrics();

		// Prompt text at y = 40, status text at y = 80.
		g2.drawString( topText, 0, 40);
		g2.drawString( bottomText, 0, 80);
		g2.setColor(UNIMPORTANT_COLOR);
	}

	/**
	 * Appends a column of ones to the n-by-3 point matrix and multiplies by the 4x3 transform. For
	 * example, row (1,2,3) becomes (1,2,3,1)·x, so x's fourth row adds the translation.
	 */
	public static SimpleMatrix applyTransform(SimpleMatrix A, SimpleMatrix x)
	{
		SimpleMatrix Aplus = new SimpleMatrix(A.numRows(), A.numCols()+1);
		for (int i = 0; i < A.numRows(); i++)
		{
			for (int j = 0; j < A.numCols(); j++)
			{
				Aplus.set(i, j, A.get(i, j));
			}
			Aplus.set(i, A.numCols(), 1f);
		}

		return Aplus.mult(x);
	}
	
	private DenseMatrix64F ransacCalibrate(List<Vector3f> l1, List<Vector3f> l2)
	{
		return null;
	}
	
	
	/**
	 * 
	 * @param l1 PS Move coordinates
	 * @param l2 Kinect coordinates
	 * @throws Exception
	 */
	private SimpleMatrix calibrate(List<Vector3f> l1, List<Vector3f> l2) throws Exception
	{
		/* Set up error check */
		if (l1.size() != l2.size())
		{
			// paint catches this, clears transform and returns to waiting.
			throw new Exception("Collected Kinect and PSMove data length mismatch");
		}
		/* Set up LR calculation, by creating two matrix
		 * For Regression: B = A * x
		 * srcPSMove -----> destKinect
		 * 
		 */
		
		// A - nx4 matrix of source points
		int m = l1.size();
		// Each row is [x y z 1], so the fitted x carries translation in its fourth row.
		SimpleMatrix A = new SimpleMatrix(m, 4);  /* source */
		for (int i = 0; i < m; i++)
		{
			A.set(i, 0, l1.get(i).x);
			A.set(i, 1, l1.get(i).y);
			A.set(i, 2, l1.get(i).z);
			A.set(i, 3, 1f);
		}
		
		// B - nx3 matrix of destination points
		SimpleMatrix B = new SimpleMatrix(m, 3);  /* dest */
		for (int i = 0; i < m; i++)
		{
			B.set(i, 0, l2.get(i).x);
			B.set(i, 1, l2.get(i).y);
			B.set(i, 2, l2.get(i).z);
		}
				
		// A.solve(B) returns the 4x3 x that best maps A onto B in the least-squares sense when
		// there are more than four samples.
		try
		{
			// x - 4x3 transform matrix 
			
			/* B = A*x + N */
			
			SimpleMatrix x = A.solve(B);
			SimpleMatrix E = B.plus(A.mult(x).negative()); //error matrix n by 3
			
			/* Amount of Translation is pretty easy to read. It is the x matrix 4th row */

			// Try to get rotational matrix?
			SimpleMatrix x3by3 = x.extractMatrix(0, x.numCols(), 0, x.numRows()-1);
						
			// Rows 0-2 of x are its linear part, without translation. Gram-Schmidt on the columns
			// turns them into an orthonormal rotation, dropping the scale and shear that the fit
			// may contain.
			SimpleMatrix colOrtX = Utils.gramSchmidtColumns(x3by3);
			
			PMatrix3D openNI2RUISRotation = this.inputManager.skeletonManager.getOpenNI2RUISPMatrix3D();
			// PMatrix3D takes arguments row by row, so column i of colOrtX becomes row i. This
			// transposes the row-vector form p·R into the column-vector form the matrix uses.
			inputManager.move2KinectRotation = new PMatrix3D((float) colOrtX.get(0, 0),(float) colOrtX.get(1, 0),(float) colOrtX.get(2, 0),0,
						                                    (float) colOrtX.get(0, 1),(float) colOrtX.get(1, 1),(float) colOrtX.get(2, 1),0,
						                                    (float) colOrtX.get(0, 2),(float) colOrtX.get(1, 2),(float) colOrtX.get(2, 2),0,
						                                    		                    0,                 0,                  0,           1f);
			
			// preApply left-multiplies, so the OpenNI-to-RUIS rotation acts after the fitted
			// rotation.
			inputManager.move2KinectRotation.preApply(openNI2RUISRotation);
			
			// Copies the same 3x3 rotation, element for element, into the manager's other rotation
			// holder.
			inputManager.m2KinectRotation.r[0][0] = inputManager.move2KinectRotation.m00;
			inputManager.m2KinectRotation.r[1][0] = inputManager.move2KinectRotation.m10;
			inputManager.m2KinectRotation.r[2][0] = inputManager.move2KinectRotation.m20;
			inputManager.m2KinectRotation.r[0][1] = inputManager.move2KinectRotation.m01;
			inputManager.m2KinectRotation.r[1][1] = inputManager.move2KinectRotation.m11;
			inputManager.m2KinectRotation.r[2][1] = inputManager.move2KinectRotation.m21;
			inputManager.m2KinectRotation.r[0][2] = inputManager.move2KinectRotation.m02;
			inputManager.m2KinectRotation.r[1][2] = inputManager.move2KinectRotation.m12;
			inputManager.m2KinectRotation.r[2][2] = inputManager.move2KinectRotation.m22;
						
			// Transposed in the same way, so the fourth row of x, the translation, becomes the
			// fourth column.
			inputManager.move2KinectTransform = new PMatrix3D((float) x.get(0, 0),(float) x.get(1, 0),(float) x.get(2, 0),(float) x.get(3, 0),
					                                         (float) x.get(0, 1),(float) x.get(1, 1),(float) x.get(2, 1),(float) x.get(3, 1),
					                                         (float) x.get(0, 2),(float) x.get(1, 2),(float) x.get(2, 2),(float) x.get(3, 2),
					                                           		         0,                  0,                  0,             1f);
			inputManager.move2KinectTransform.preApply(openNI2RUISRotation);
			
			return x;
		}
		catch (SingularMatrixException e)
		{
			e.printStackTrace();
			// A null result makes paint end collection without printing an error figure.
			return null;
		}		
	}

	public static SimpleMatrix listOfVector3f2SimpleMatrix(List<Vector3f> l)
	{
		// Converts n vectors to an n-by-3 matrix; an empty list gives zero rows.
		SimpleMatrix smat = new SimpleMatrix(l.size(),3);
		for (int i = 0; i < l.size(); i++)
		{
			smat.set(i,0,l.get(i).x);
			smat.set(i,1,l.get(i).y);
			smat.set(i,2,l.get(i).z);
		}
		return smat;
	}
	
	/**
	 * Inverse of listOfVector3f2SimpleMatrix; only columns 0-2 of each row are read.
	 */
	public static List<Vector3f> simpleMatrix2ListOfVector3f(SimpleMatrix smat)
	{
		List<Vector3f> l = new ArrayList<Vector3f>();
		for (int i =0; i<smat.numRows(); i++)
		{
			Vector3f v3f = new Vector3f((float)smat.get(i, 0),(float)smat.get(i, 1),(float)smat.get(i, 2));
			l.add(v3f);
		}
		return l;
	}
	
	public static SimpleMatrix applyTransform2ListOfVector3f(List<Vector3f> l, SimpleMatrix x)
	{
		SimpleMatrix smat = listOfVector3f2SimpleMatrix(l);
		return applyTransform(smat, x);
	}

	public void abortCalibration()
	{
		// Takes effect on the next paint, which ends collection and stops all further user
		// handling.
		this.userAborted = true;
	}
}
