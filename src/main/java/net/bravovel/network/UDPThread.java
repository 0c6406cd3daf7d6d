/*
 * Listens on one UDP port in a background thread and handles each datagram according to dataType.
 * Type 1 packets hold a marker count and 16-byte marker records. Each record is sent to RUIS by
 * the colour digit of its id. Type 2 packets hold acceleration, quaternion and button fields, and
 * these are only printed. All output goes to the parent client's text area and is written only
 * when printData is set.
 */
package net.bravovel.network;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.UnknownHostException;

import net.bravovel.RUIS;
import net.bravovel.util.Utils;

import processing.core.PApplet;

/**
 * Performs the UDP communication for incoming markers and MPU data.
 * Passes the messages to RUIS library functions (setCursorLoc and colorTrackerHeadUpdate in RUIS class).
 * 
 */
public class UDPThread implements  Runnable
{
	public int port;
	public Thread thread;
	/**
	 * 1 selects marker packets and 2 selects motion packets. Any other value receives packets and
	 * ignores them, because the switch has no default.
	 */
	public int dataType;
	public DatagramSocket socket;
	public boolean printData;
	private StartUDPClient parentClient;
	private RUIS ruis;
	
	/**
	 * The thread starts before the constructor returns, so the parent's area must already exist.
	 */
	public UDPThread(RUIS ruisInstance, int portNumber, int receiveType, boolean printFlag, StartUDPClient parent)
	{
		ruis = ruisInstance;
	    this.port = portNumber;
		this.dataType = receiveType;
		this.parentClient = parent;
		printData = printFlag;
		thread = new Thread(this);
		thread.setName("UDP Thread");
		thread.start();
	}

	public void run()
	{

		try
		{	
			// One buffer is reused for every packet. Bytes past receive_packet.getLength() still
			// hold data from earlier packets, or zeros.
			byte[] buffer = new byte[1024];
			
			try{
					// If the port is already bound, the text area says so and the thread ends.
					socket = new DatagramSocket(port);
				 	parentClient.area.append("UDP servers listening to port " + port + " started\n");
			}
			catch (BindException b) { parentClient.area.append("UDP port " + port + " is already in use\n"); return; }
			
			// Runs until an IOException other than UnknownHostException leaves receive. That
			// exception is printed to stderr and ends the thread.
			while(true) // thread loop
			{
				try {
					DatagramPacket receive_packet = new DatagramPacket(buffer, buffer.length);
					socket.receive(receive_packet);
					
					switch (dataType) {
					case 1: // Tracker Server
						// The count is read from bytes 0–3, and marker i starts at byte 16*i.
						long number_of_markers = Utils.arr2uint(buffer,0);
						if (printData)parentClient.area.append("Got " + number_of_markers + " points from the packet.\n");
						int packetLength = receive_packet.getLength();
						// The loop stops at the count or at the last record that fits entirely in
						// the packet. For a 50-byte packet, i=1 needs 32 and i=2 needs 48, but i=3
						// needs 64. So at most two markers are read.
						for (int i = 1; i <= number_of_markers && 16*i + 16 <= packetLength; i++)
						{
							if (printData)parentClient.area.append("  i: "  + i + " marker id: " + Utils.arr2uint(buffer,16*i) + " \tcolor: " + ((Utils.arr2uint(buffer,16*i)/10000))  + "\n");
							// Integer division of the id by 10000 gives the colour. For example,
							// id 20007 gives 2 and drives cursor 2. Ids below 10000 give 0, so
							// they are printed but not passed on.
							if ((Utils.arr2uint(buffer,16*i)/10000) == 1) // color ID 1: cursor 1
							{
								ruis.setCursorLoc(buffer,16*i,1);
								// After the id, the record stores x, z and y in that order.
								if (printData)parentClient.area.append(" x " + Utils.arr2float(buffer,4 + 16*i));
								if (printData)parentClient.area.append(" z " + Utils.arr2float(buffer,8 + 16*i));
								if (printData)parentClient.area.append(" y " + Utils.arr2float(buffer,12 + 16*i) + "\n");
							}
							else if ((Utils.arr2uint(buffer,16*i)/10000) == 2) // color ID 2: cursor 2
							{
								ruis.setCursorLoc(buffer,16*i,2);
								if (printData)parentClient.area.append(" x " + Utils.arr2float(buffer,4 + 16*i));
								if (printData)parentClient.area.append(" z " + Utils.arr2float(buffer,8 + 16*i));
								if (printData)parentClient.area.append(" y " + Utils.arr2float(buffer,12 + 16*i) + "\n");
							}
							else if ((Utils.arr2uint(buffer,16*i)/10000) == 3) // color ID 3: color tracker head
							{
								ruis.colorTrackerHeadUpdate(buffer,16*i);
								if (printData)parentClient.area.append(" x " + Utils.arr2float(buffer,4 + 16*i));
								if (printData)parentClient.area.append(" z " + Utils.arr2float(buffer,8 + 16*i));
								if (printData)parentClient.area.append(" y " + Utils.arr2float(buffer,12 + 16*i) + "\n");
							}
						}
						break;					
						
						case 2: // acceleration, quaternion and button data
							// nfs pads each number to the given digit counts, leaving room for a
							// sign.
							if(printData)parentClient.area.append(  "AX " + PApplet.nfs(Utils.arr2float(buffer,0), 2, 3) + " " 
									+ " AY " + PApplet.nfs(Utils.arr2float(buffer,4), 2, 3) + " " +
									" AZ  " + PApplet.nfs(Utils.arr2float(buffer,8), 2, 3) + " " + 
									" Q0 " + PApplet.nfs(Utils.arr2float(buffer,12), 1, 2) + " " + 
									" Q1 " + PApplet.nfs(Utils.arr2float(buffer,16), 1, 2) + " " + 
									" Q2 " + PApplet.nfs(Utils.arr2float(buffer,20), 1, 2) + " " +
									" Q3 " + PApplet.nfs(Utils.arr2float(buffer,24), 1, 2) + " " +
									" B1 " + Utils.arr2int(buffer,28) + " " +
									" B2 " + Utils.arr2int(buffer,32) + "\n");
						break;
					}
				}	 
				catch(UnknownHostException ue){}
			} // end of thread loop	
		}
		catch (IOException e) 
		{
			System.err.println(e);
		}
	}
	
	/**
	 * This only prints the values when printData is set and changes no state.
	 */
	public void receivedCoordinates(float x, float y, float z, int markertype) 
	{
		if (printData)parentClient.area.append(" Received type " + markertype);
		if (printData)parentClient.area.append(" x " + x);
		if (printData)parentClient.area.append(" y " + y);
		if (printData)parentClient.area.append(" z " + z + "\n");
	}
		
}
