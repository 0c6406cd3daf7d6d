/*
 * Opens an undecorated log window with a read-only text area and starts one UDP listener for each
 * receiver entry. Every listener writes its status and packet output into that shared area.
 */
package net.bravovel.network;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import net.bravovel.RUIS;

import processing.core.PApplet;

public class StartUDPClient {
	
	private JFrame frame;
	private JPanel panel;
	private JButton button1;
	private JButton button2;
	public JTextArea area;
	private JScrollPane pane;

	PApplet p;
	private UDPThread tracker_server;

	public StartUDPClient(RUIS ruis, PApplet p, int recCount, int[] recTypes, int[] recPorts, boolean printData[]) {
		this.p = p;
		frame = new JFrame("Text Server");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setUndecorated(true);
		frame.getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
		panel = new JPanel();
		// With a null layout, the scroll pane shows only because of the absolute bounds set on it
		// below.
		panel.setLayout(null);
		
		area = new JTextArea();
		area.setEditable(false);	
		
		// The area must exist before this loop because each listener starts at once and appends to
		// it. The three arrays need at least recCount entries. The field keeps only the last
		// listener, but every listener keeps running on its own thread.
		for (int i = 0; i < recCount; i++)
		{
		  tracker_server = new UDPThread(ruis, recPorts[i], recTypes[i], printData[i], this);
		}
		
		pane = new JScrollPane(area);
		pane.setBounds(10, 60, 495, 250);		
		panel.add(pane);
		frame.add(panel);
		frame.setSize(530, 400);	
		frame.setVisible(true);
	}
	
}
