/*
 * Receives OSC messages on a port and sorts each value into the WiimoteOSCData of the wiimote it
 * names. oscP5 calls oscEvent once per message; the first argument is the wiimote ID counted from
 * 1 and the second a string value. The address chooses the target field. The wiimote count and LED
 * values are parsed at once, while everything else is stored as text for getWiimoteOSCdata to
 * parse. The static data array must be filled before messages arrive, and the static OSCreceive is
 * what WiimoteOSCData.didEstablishConnection checks.
 */
package net.bravovel.input;

import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

public class WiimoteOSCReceive {
	
    
	/**
	 * Shared instance read by WiimoteOSCData.didEstablishConnection.
	 */
	public static WiimoteOSCReceive OSCreceive;
	/**
	 * Becomes true after the first /wiimoteCount message whose value parses; nothing shown resets
	 * it.
	 */
	public boolean startedReceiving = false;
	public NetAddress myRemoteLocation;
	public OscP5 oscP5;
	/**
	 * Indexed by wiimote ID minus 1; it must be non-null before the first message, or the length
	 * check throws.
	 */
	public static WiimoteOSCData [] wiimotesOSCdata;
	
	public WiimoteOSCReceive(String address, int recPort, int sendPort){
		
		// oscP5 delivers incoming messages on recPort to this object's oscEvent method.
		oscP5 = new OscP5(this, recPort);
	}
		
	
	/**
	 * Stores an incoming OSC value in the data of the wiimote it belongs to
	 */
	 public void oscEvent(OscMessage theOscMessage) {
		 
		 // the first argument is the wiimote ID, counted from 1;
		 // decrease it for array indexing (starts from 0)
		 int wiiArrayID = theOscMessage.get(0).intValue() - 1;
		 // Out-of-range IDs are dropped silently. Example: ID 0 gives -1, and ID 4 with three
		 // wiimotes gives 3; both are dropped.
		 if (wiiArrayID < 0 || wiiArrayID >= wiimotesOSCdata.length) {
			 return;
		 }
		 
		 // The text is kept as sent, including any unit suffix or comma decimal separator, since
		 // getWiimoteOSCdata handles both.
		 String value = theOscMessage.get(1).stringValue();

		 
		 // A value that is not an integer throws before startedReceiving is set; the count goes
		 // only to the wiimote named by the ID.
		 if (theOscMessage.checkAddrPattern("/wiimoteCount")) {
			 wiimotesOSCdata[wiiArrayID].wiimoteCount =Integer.parseInt(value);
			 startedReceiving = true;
		 }
		 
		 // LED values are parsed here, so a bad value throws inside the event rather than in
		 // getWiimoteOSCdata.
		 if (theOscMessage.checkAddrPattern("/vis_led1")) {
			 wiimotesOSCdata[wiiArrayID].vis_led1 =  Integer.parseInt(value);
		 }
		 if (theOscMessage.checkAddrPattern("/vis_led2")) {
			 wiimotesOSCdata[wiiArrayID].vis_led2 =   Integer.parseInt(value);
		 }		
		 if (theOscMessage.checkAddrPattern("/vis_led3")) {
			 wiimotesOSCdata[wiiArrayID].vis_led3 =   Integer.parseInt(value);
		 }
		 if (theOscMessage.checkAddrPattern("/vis_led4")) {
			 wiimotesOSCdata[wiiArrayID].vis_led4 =   Integer.parseInt(value);
		 }
		 
		 
		 // Only the string is replaced, so the int field changes at the next getWiimoteOSCdata; a
		 // later message overwrites an earlier one that was never parsed.
		 if (theOscMessage.checkAddrPattern("/x1pos")) {
			 wiimotesOSCdata[wiiArrayID].string_x1pos =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/y1pos")) {
			 wiimotesOSCdata[wiiArrayID].string_y1pos =   value;
		 }		
		 
		 if (theOscMessage.checkAddrPattern("/x2pos")) {
			 wiimotesOSCdata[wiiArrayID].string_x2pos =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/y2pos")) {
			 wiimotesOSCdata[wiiArrayID].string_y2pos =   value;
		 }		
		 
		 if (theOscMessage.checkAddrPattern("/x3pos")) {
			 wiimotesOSCdata[wiiArrayID].string_x3pos =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/y3pos")) {
			 wiimotesOSCdata[wiiArrayID].string_y3pos =   value;
		 }		
		 
		 if (theOscMessage.checkAddrPattern("/x4pos")) {
			 wiimotesOSCdata[wiiArrayID].string_x4pos =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/y4pos")) {
			 wiimotesOSCdata[wiiArrayID].string_y4pos =   value;
		 }	
		 
		 if (theOscMessage.checkAddrPattern("/Pitch")) {
			 wiimotesOSCdata[wiiArrayID].string_Pitch =   value;
		 }		
		 if (theOscMessage.checkAddrPattern("/Yaw")) {
			 wiimotesOSCdata[wiiArrayID].string_Yaw =   value;
		 }
		 if (theOscMessage.checkAddrPattern("/Roll")) {
			 wiimotesOSCdata[wiiArrayID].string_Roll =   value;
		 }	
		 
		 // Addresses must match exactly, and this group uses the "/Raw_" form while acceleration
		 // uses "/rawAcc".
		 if (theOscMessage.checkAddrPattern("/Raw_Yaw")) {
			 wiimotesOSCdata[wiiArrayID].string_rawYaw =   value;
		 }		
		 if (theOscMessage.checkAddrPattern("/Raw_Pitch")) {
			 wiimotesOSCdata[wiiArrayID].string_rawPitch =   value;
		 }
		 if (theOscMessage.checkAddrPattern("/Raw_Roll")) {
			 wiimotesOSCdata[wiiArrayID].string_rawRoll =   value;
		 }	
		 
		 if (theOscMessage.checkAddrPattern("/YawSpeed")) {
			 wiimotesOSCdata[wiiArrayID].string_YawSpeed =   value;
		 }		
		 if (theOscMessage.checkAddrPattern("/PitchSpeed")) {
			 wiimotesOSCdata[wiiArrayID].string_PitchSpeed =   value;
		 }
		 if (theOscMessage.checkAddrPattern("/RollSpeed")) {
			 wiimotesOSCdata[wiiArrayID].string_RollSpeed =   value;
		 }	
		
		 if (theOscMessage.checkAddrPattern("/rawAccX")) {
			 wiimotesOSCdata[wiiArrayID].string_rawAccX =   value;
		 }		
		 if (theOscMessage.checkAddrPattern("/rawAccY")) {
			 wiimotesOSCdata[wiiArrayID].string_rawAccY =   value;
		 }
		 if (theOscMessage.checkAddrPattern("/rawAccZ")) {
			 wiimotesOSCdata[wiiArrayID].string_rawAccZ =   value;
		 }
		 
		 if (theOscMessage.checkAddrPattern("/relAccX")) {
			 wiimotesOSCdata[wiiArrayID].string_relAccX =   value;
		 }		
		 if (theOscMessage.checkAddrPattern("/relAccY")) {
			 wiimotesOSCdata[wiiArrayID].string_relAccY =   value;
		 }
		 if (theOscMessage.checkAddrPattern("/relAccZ")) {
			 wiimotesOSCdata[wiiArrayID].string_relAccZ =   value;
		 }	
		 
		 // The address is "/TimeStamp" with a capital S.
		 if (theOscMessage.checkAddrPattern("/TimeStamp")) {
			 wiimotesOSCdata[wiiArrayID].string_Timestamp = value;
		 }	
		 
		 // After parsing, only a first token of "true" in any case marks a button as pressed.
		 if (theOscMessage.checkAddrPattern("/buttonUp")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonUp =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonDown")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonDown =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonLeft")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonLeft =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonRight")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonRight =  value;
		 }
		 
		 if (theOscMessage.checkAddrPattern("/buttonA")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonA =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonB")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonB =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/button1")) {
			 wiimotesOSCdata[wiiArrayID].string_button1 =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/button2")) {
			 wiimotesOSCdata[wiiArrayID].string_button2 =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonMinus")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonMinus =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonPlus")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonPlus =  value;
		 }
		 if (theOscMessage.checkAddrPattern("/buttonHome")) {
			 wiimotesOSCdata[wiiArrayID].string_buttonHome =  value;
		 }
		 
		 
		 	 
	 }
	
	 
	 
	 
}
