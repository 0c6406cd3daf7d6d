/*
 * Keeps one wiimote's OSC values as text, turns them into numbers and flags, and draws them in the
 * parent sketch. WiimoteOSCReceive.oscEvent writes the string_ fields and the vis_led ints as
 * messages arrive. getWiimoteOSCdata then parses each string into its matching field, so it must
 * run before dataVisualization for the drawn text to be current. didEstablishConnection reads the
 * shared receiver's flag together with this object's wiimoteCount to decide whether this wiimote
 * is live.
 */
package net.bravovel.input;

import processing.core.PApplet;
import processing.core.PFont;

public class WiimoteOSCData {

	
	/**
	 * Parsed from the string_ position fields by getWiimoteOSCdata; like every int field they
	 * start at 0 until the first parse.
	 */
	public int x1 ,     y1 ,      x2 ,     y2 ,     x3 ,     y3 ,    x4 = 0;
    public int y4 = 0;
    
	/**
	 * Written straight as ints by the receiver when a /vis_ledN message arrives, with no string
	 * stage and no parse here.
	 */
	public int vis_led1 ,vis_led2 ,vis_led3, vis_led4 ;
	public float Yaw = 0.0f;
	public float Pitch  = 0.0f;
	public float Roll  = 0.0f;
	
	public float YawSpeed  = 0.0f;
	public float PitchSpeed  = 0.0f;
	public float RollSpeed  = 0.0f;

	
	public float timestamp  = 0.0f;
	
	/**
	 * Float fields start at 0.0 and change only when getWiimoteOSCdata runs.
	 */
	public float rawYaw ,rawPitch ,rawRoll = 0.0f;	
	public float rawAccX, rawAccY, rawAccZ  = 0.0f;
	public float relAccX, relAccY, relAccZ  = 0.0f;



	/**
	 * Booleans start false and are set only by getWiimoteOSCdata.
	 */
	public boolean buttonA  ;
	public boolean buttonB ;
	public boolean button1  ;
	public boolean button2 ;
	public boolean buttonPlus ;
	public boolean buttonMinus  ;
	public boolean buttonHome  ;

	public boolean buttonLeft ;
	public boolean buttonRight ;
	public boolean buttonUp ;
	public boolean buttonDown  = false;
	
	public String string_wiimoteCount = "0 nothing";
	
	/**
	 * Only the first space-separated token is read, so before any message arrives each position
	 * parses to -1.
	 */
	public String string_x1pos = "-1 nothing";
	public String string_y1pos = "-1 nothing";
	public String string_x2pos = "-1 nothing";
	public String string_y2pos = "-1 nothing";
	public String string_x3pos = "-1 nothing";
	public String string_y3pos = "-1 nothing";
	public String string_x4pos = "-1 nothing";
	public String string_y4pos = "-1 nothing";


	/**
	 * Float and button strings default to "0 nothing": floats parse to 0.0 and buttons to false.
	 */
	public String string_Yaw  = "0 nothing";
	public String string_Pitch   = "0 nothing";
	public String string_Roll  = "0 nothing";
	
	public String string_rawYaw  = "0 nothing";
	public String string_rawPitch   = "0 nothing";
	public String string_rawRoll  = "0 nothing";
	
	public String string_YawSpeed  = "0 nothing";
	public String string_PitchSpeed   = "0 nothing";
	public String string_RollSpeed  = "0 nothing";
	
	public String string_rawAccX   = "0 nothing";
	public String string_rawAccY   = "0 nothing";
	public String string_rawAccZ   = "0 nothing";
	
	public String string_relAccX   = "0 nothing";
	public String string_relAccY   = "0 nothing";
	public String string_relAccZ   = "0 nothing";
	
	public String string_Timestamp   = "0 nothing";

	public String string_buttonA   = "0 nothing";
	public String string_buttonB   = "0 nothing";
	public String string_button1   = "0 nothing";
	public String string_button2   = "0 nothing";

	public String string_buttonPlus   = "0 nothing";
	public String string_buttonMinus   = "0 nothing";
	public String string_buttonHome   = "0 nothing";

	public String string_buttonLeft   = "0 nothing";
	public String string_buttonRight   = "0 nothing";
	public String string_buttonUp   = "0 nothing";
	public String string_buttonDown   = "0 nothing";
	
	/**
	 * Loaded once in the constructor and selected each time dataVisualization draws.
	 */
	public PFont OSCfont ;
	
	/**
	 * ID counted from 1; the receiver subtracts 1 to find this object's slot in its array.
	 */
	public int dataOfWhichWiimote = 1;
	/**
	 * Overwritten by the receiver from a /wiimoteCount message sent with this wiimote's ID; it
	 * stays 1 until then.
	 */
	public int wiimoteCount = 1;
	// parent sketch, used for loading the font and drawing the data
	PApplet p;
	
	/**
	 * p is dereferenced for loadFont before it is stored, so it must not be null; the font file
	 * must be loadable by the sketch.
	 */
	public WiimoteOSCData(PApplet p, int ID ){
		this.dataOfWhichWiimote = ID;
		this.OSCfont = p.loadFont("ArialMT-12.vlw");
		this.p = p;
	}
	
	/**
	 * Parses every string_ field in a fixed order. Integer.parseInt throws NumberFormatException
	 * for a first token such as "3.5", and the method then stops, so fields later in the order
	 * keep their old values.
	 */
	public void getWiimoteOSCdata(){
		
		
		// Example: "512 nothing" splits to ["512", "nothing"], and x1 becomes 512.
		String[] list_x1pos = PApplet.split(string_x1pos, " ");
		x1 = Integer.parseInt(list_x1pos[0]); 
		String[] list_y1pos = PApplet.split(string_y1pos, " ");
		y1 = Integer.parseInt(list_y1pos[0]); 
		
		String[] list_x2pos = PApplet.split(string_x2pos, " ");
		x2 = Integer.parseInt(list_x2pos[0]); 
		String[] list_y2pos = PApplet.split(string_y2pos, " ");
		y2 = Integer.parseInt(list_y2pos[0]); 
		
		String[] list_x3pos = PApplet.split(string_x3pos, " ");
		x3 = Integer.parseInt(list_x3pos[0]); 
		String[] list_y3pos = PApplet.split(string_y3pos, " ");
		y3 = Integer.parseInt(list_y3pos[0]); 
		
		String[] list_x4pos = PApplet.split(string_x4pos, " ");
		x4 = Integer.parseInt(list_x4pos[0]); 
		String[] list_y4pos = PApplet.split(string_y4pos, " ");
		y4 = Integer.parseInt(list_y4pos[0]); 
		

		// the decimal separator may arrive as ',', so it is turned into '.' before parsing
		String[] list_Yaw = PApplet.split(string_Yaw, " ");
		list_Yaw[0] = list_Yaw[0].replace(',', '.');
		// Example: "0,75 nothing" gives the token "0,75", which becomes "0.75", so Yaw is 0.75f.
		Yaw = Float.parseFloat(list_Yaw[0]);
		String[] list_Pitch = PApplet.split(string_Pitch, " ");
		list_Pitch[0] = list_Pitch[0].replace(',', '.');
		Pitch = Float.parseFloat(list_Pitch[0]);
		String[] list_Roll = PApplet.split(string_Roll, " ");
		list_Roll[0] = list_Roll[0].replace(',', '.');
		Roll = Float.parseFloat(list_Roll[0]);
		String[] list_YawSpeed = PApplet.split(string_YawSpeed, " ");
		list_YawSpeed[0] = list_YawSpeed[0].replace(',', '.');
		YawSpeed = Float.parseFloat(list_YawSpeed[0]); 
		String[] list_PitchSpeed = PApplet.split(string_PitchSpeed, " ");
		list_PitchSpeed[0] = list_PitchSpeed[0].replace(',', '.');
		PitchSpeed = Float.parseFloat(list_PitchSpeed[0]); 
		String[] list_RollSpeed = PApplet.split(string_RollSpeed, " ");
		list_RollSpeed[0] = list_RollSpeed[0].replace(',', '.');
		RollSpeed = Float.parseFloat(list_RollSpeed[0]); 


		String[] list_rawYaw = PApplet.split(string_rawYaw, " ");
		list_rawYaw[0] = list_rawYaw[0].replace(',', '.');
		rawYaw = Float.parseFloat(list_rawYaw[0]); 
		String[] list_rawPitch = PApplet.split(string_rawPitch, " ");
		list_rawPitch[0] = list_rawPitch[0].replace(',', '.');
		rawPitch = Float.parseFloat(list_rawPitch[0]); 
		String[] list_rawRoll = PApplet.split(string_rawRoll, " ");
		list_rawRoll[0] = list_rawRoll[0].replace(',', '.');
		rawRoll = Float.parseFloat(list_rawRoll[0]); 
		
		
		String[] list_rawAccX = PApplet.split(string_rawAccX, " ");
		list_rawAccX[0] = list_rawAccX[0].replace(',', '.');
		rawAccX = Float.parseFloat(list_rawAccX[0]);
		String[] list_rawAccY = PApplet.split(string_rawAccY, " ");
		list_rawAccY[0] = list_rawAccY[0].replace(',', '.');
		rawAccY = Float.parseFloat(list_rawAccY[0]);
		String[] list_rawAccZ = PApplet.split(string_rawAccZ, " ");
		list_rawAccZ[0] = list_rawAccZ[0].replace(',', '.');
		rawAccZ = Float.parseFloat(list_rawAccZ[0]);
		

		String[] list_relAccX = PApplet.split(string_relAccX, " ");
		list_relAccX[0] = list_relAccX[0].replace(',', '.');
		relAccX = Float.parseFloat(list_relAccX[0]);
		String[] list_relAccY = PApplet.split(string_relAccY, " ");
		list_relAccY[0] = list_relAccY[0].replace(',', '.');
		relAccY = Float.parseFloat(list_relAccY[0]);
		String[] list_relAccZ = PApplet.split(string_relAccZ, " ");
		list_relAccZ[0] = list_relAccZ[0].replace(',', '.');
		relAccZ = Float.parseFloat(list_relAccZ[0]);
		
		
		String[] list_Timestamp = PApplet.split(string_Timestamp, " ");
		list_Timestamp[0] = list_Timestamp[0].replace(',', '.');
		// The timestamp is kept as a float, so large values lose precision in the low digits.
		timestamp = Float.parseFloat(list_Timestamp[0]);
		

		// Boolean.parseBoolean gives true only for the token "true" in any case. "1", "0" and the
		// default "0 nothing" all give false, and nothing here throws.
		String[] list_buttonUp = PApplet.split(string_buttonUp, " ");
		buttonUp = Boolean.parseBoolean(list_buttonUp[0]);
		
		String[] list_buttonDown = PApplet.split(string_buttonDown, " ");
		buttonDown = Boolean.parseBoolean(list_buttonDown[0]);
		
		String[] list_buttonLeft = PApplet.split(string_buttonLeft, " ");
		buttonLeft = Boolean.parseBoolean(list_buttonLeft[0]);
		
		String[] list_buttonRight = PApplet.split(string_buttonRight, " ");
		buttonRight = Boolean.parseBoolean(list_buttonRight[0]);
		
		
		String[] list_buttonA = PApplet.split(string_buttonA, " ");
		buttonA = Boolean.parseBoolean(list_buttonA[0]);
		
		String[] list_buttonB = PApplet.split(string_buttonB, " ");
		buttonB = Boolean.parseBoolean(list_buttonB[0]);
		
		String[] list_button1 = PApplet.split(string_button1, " ");
		button1 = Boolean.parseBoolean(list_button1[0]);
		
		String[] list_button2 = PApplet.split(string_button2, " ");
		button2 = Boolean.parseBoolean(list_button2[0]);
		
		String[] list_buttonMinus = PApplet.split(string_buttonMinus, " ");
		buttonMinus = Boolean.parseBoolean(list_buttonMinus[0]);
		
		String[] list_buttonPlus = PApplet.split(string_buttonPlus, " ");
		buttonPlus = Boolean.parseBoolean(list_buttonPlus[0]);
		
		String[] list_buttonHome = PApplet.split(string_buttonHome, " ");
		buttonHome = Boolean.parseBoolean(list_buttonHome[0]);
		

	}
	
	/**
	 * Draws the current wiimote data as text
	 */
	public void dataVisualization(){
			
		// text mode is switched for drawing and set back to MODEL afterwards
		p.textMode(PApplet.SCREEN);
		// Uses the font loaded in the constructor.
		p.textFont(OSCfont);
		// print out the info
		p.fill(0);
		// Shows the last parsed values, not the raw strings; each block of three lines starts 50
		// or 80 pixels below the one before.
		p.text("Yaw = " + Yaw + "\n" + "Pitch = " + Pitch+ "\n" + "Roll = " + Roll, 20, 100);
		p.text("Yaw_speed = " + YawSpeed + "\n" + "Pitch_speed = " + PitchSpeed+ "\n" + "Roll_speed = " + RollSpeed, 20, 150);
		p.text("rawYaw = " + rawYaw + "\n" + "rawPitch = " + rawPitch+ "\n" + "rawRoll = " + rawRoll, 20, 230);
		p.text("rawAccX = " + rawAccX + "\n" + "rawAccY = " + rawAccY+ "\n" + "rawAccZ = " + rawAccZ, 20, 280);
		p.text("relAccX = " + relAccX + "\n" + "relAccY = " + relAccY+ "\n" + "relAccZ = " + relAccZ, 20, 330);
	    // Second column sits 100 pixels from the right edge, so it follows the sketch width.
	    p.text("x1 = "  + x1 +"\n" +         "y1 = "+  y1+ "\n"  +"x2 = "  + x2 +"\n" +         "y2 = "+  y2+ "\n"
							+"x3 = "  + x3 +"\n" +         "y3 = "+  y3+ "\n"  +"x4 = "  + x4 +"\n" +         "y4 = "+  y4 + "\n",p.width-100, 20);

	    // The LED ints come straight from the receiver and need no parse.
	    p.text("vis_led1 = " + vis_led1 + "\n"	
				+ "vis_led2 = " + vis_led2 + "\n"
				+ "vis_led3 = " + vis_led3 + "\n"
				+ "vis_led4 = " + vis_led4 ,
				p.width-100, 330);

		p.textMode(PApplet.MODEL);
	}

	
	/**
	 * True only after the shared receiver has handled a /wiimoteCount message and this ID is not
	 * above this object's count. Example: ID 2 with count 1 gives false.
	 * WiimoteOSCReceive.OSCreceive must refer to the live receiver before this is called.
	 */
	public boolean didEstablishConnection(){
		
		if(WiimoteOSCReceive.OSCreceive.startedReceiving==true && (dataOfWhichWiimote <= wiimoteCount) ){
			return true;
		}
		else 
		 return false; 
		
	}
}
