/*
 * Plays audio in two ways. play() decodes a whole file to 16-bit signed big-endian stereo at
 * sampleRate and hands it to a Clip. The constructor starts a thread that polls about every tenth
 * of a millisecond. Whenever a listener is set and accepts more frames, the thread collects one
 * frame of the listener's frame size from each registered source. It drops sources that report
 * finished and pushes the collected frames in one call.
 */
package net.bravovel.audio;

import java.io.File;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class Audio implements Runnable {
	Listener listener;
	Vector<Source> sources;
	Thread thread;

	public static final int sampleRate     = 44100;

	public Audio(Listener listener) {
		this.listener = listener;
		this.sources = new Vector<Source>();
		// The thread is started here, so sources and a listener can be added while the loop is
		// already polling.
		this.thread = new Thread(this);
		this.thread.start();
	}
	
	public void setListener(Listener listener) { this.listener = listener; }
	public Listener getListener() { return this.listener; }
	
	public void addSource(Source source) { this.sources.add(source); }
	
	public void play(String file) {
		try {
			Clip clip = AudioSystem.getClip();

			AudioInputStream inputStream = AudioSystem.getAudioInputStream(new File(file));
			AudioFormat format = new AudioFormat(Audio.sampleRate, 16, 2, true, true); // 16-bit signed big-endian stereo
			AudioInputStream stream = AudioSystem.getAudioInputStream(format, inputStream);

			clip.open(stream);
			stream.close(); // the clip keeps its own copy of the data; this closes the file's stream too
			// Closing the line on STOP releases the clip once playback ends, because nothing else
			// keeps a reference to it.
			clip.addLineListener(event -> { if(event.getType() == LineEvent.Type.STOP) event.getLine().close(); });
			clip.start(); 
		} catch (Exception e) {
			System.err.println("Error playing sound file: " + file);
			System.err.println(e);
		}  
	}
	
	public void run() {	
		while(true) {	
			try {
			    Thread.sleep(0, 100000); // 0.1 ms between updates
			} catch (Exception e) {
				// An interrupt during the sleep ends the loop, and with it the audio thread.
				return;
			}
			
			if(listener == null) {
				continue;
			}
			
			if(!listener.acceptsMoreFrames()) {
				continue;
			}
			
			Vector<Frame> frames = new Vector<Frame>();
			for(int i = 0; i < sources.size(); i++) {
				if(sources.elementAt(i).isFinished()) {
					// Removing shifts later sources down one slot, so i is stepped back to examine
					// the source that moved into slot i.
					sources.remove(i);
					i--;
				} else {
					Frame frame = sources.elementAt(i).getFrame(listener.getFrameSize());
					// A source with no data ready this round adds nothing, but it stays registered
					// for the next poll.
					if(frame != null) {
						frames.add(frame);
					}
				}
			}
			
			// The list may be empty when every source is waiting for data or all sources have been
			// removed.
			listener.pushFrames(frames);
		}
	}
}
