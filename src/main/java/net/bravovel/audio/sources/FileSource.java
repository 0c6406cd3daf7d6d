/*
 * Streams a data file as a mono source. The file is converted to 16-bit signed big-endian PCM at
 * Audio.sampleRate, and each getFrame call turns the next bytes into floats scaled by 32767. A
 * null stream marks the source as unusable, and the stop flag ends all output. When looping, the
 * file is reopened as soon as a read drains the stream. The position is either set directly or
 * copied from the followed object on every frame.
 */
package net.bravovel.audio.sources;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.vecmath.Vector3f;

import net.bravovel.PhysicalObject;
import net.bravovel.audio.Audio;
import net.bravovel.audio.Frame;
import net.bravovel.audio.Source;

import processing.core.PApplet;
import processing.core.PVector;

public class FileSource implements Source {
	Vector3f position;
	PhysicalObject followObject;
	AudioInputStream stream;
	/**
	 * A non-null value means the file repeats; stopLoop clears it so playback ends at the end of
	 * the current pass.
	 */
	File loopFile = null;
	boolean stop = false;
	
	public FileSource(PApplet parent, String path, boolean loop) {
		this.position = new Vector3f();
				
		AudioInputStream file;
		try {		    
			file = AudioSystem.getAudioInputStream(new File(parent.dataPath(path)));
			if(loop) {
				loopFile = new File(parent.dataPath(path));
			}
			
		} catch (Exception e) {
			System.err.println(e);
			// On failure stream stays null, so isFinished reports true and getFrame returns null,
			// and the audio thread drops the source.
			return;
		} 

		try {
			AudioFormat format = new AudioFormat(Audio.sampleRate, 16, 1, true, true); // force conversion to 16-bit big-endian PCM signed 44.1KHz mono. Audio thread expects mono frames.
			stream = AudioSystem.getAudioInputStream(format, file);
		} catch (IllegalArgumentException e) {
			System.err.println("Audio format conversion not supported:");
			System.err.println(e);
			
			if(file.getFormat().getChannels() > 1) {
				System.err.println("Only mono audio files are supported.");
			}
			
			this.stream = null;
		}
	}
	
	/**
	 * Both setter and getter copy the vector, so later changes to the caller's vector do not move
	 * the source.
	 */
	public void setPosition(Vector3f position) { this.position = (Vector3f)position.clone(); }	
	public Vector3f getPosition() { return (Vector3f)this.position.clone(); }
	
	private void restartLoop() {
		if(this.loopFile == null) {
			return;
		}
				
		AudioInputStream file;
		try {		    
			this.stream.close(); // the drained stream is done with
			file = AudioSystem.getAudioInputStream(this.loopFile);	
		} catch (Exception e) {
			System.err.println(e);
			this.stream = null; // the file cannot be read again, so the source is finished
			return;
		} 

		try {
			AudioFormat format = new AudioFormat(Audio.sampleRate, 16, 1, true, true); // force conversion to 16-bit big-endian PCM signed 44.1KHz mono. Audio thread expects mono frames.
			this.stream = AudioSystem.getAudioInputStream(format, file);
		} catch (IllegalArgumentException e) {
			System.err.println("Audio format conversion not supported:");
			System.err.println(e);
			
			if(file.getFormat().getChannels() > 1) {
				System.err.println("Only mono audio files are supported.");
			}
			
			this.stream = null;
		}
	}
	
	public void stopLoop() { // can continue playing until the end of the audio file (if infinitely looping)
		this.loopFile = null;
	}
	
	public boolean isFinished() {
		if(this.stop || this.stream == null) {
			return true;
		}
		
		// A looping source with a stream never reports finished, whatever is left in the current
		// pass.
		if(this.loopFile != null) {
			return false;
		} else {
			boolean empty = true;
			try {
				// If available() throws, empty stays true and the source is treated as finished.
				empty = (this.stream.available() == 0);
			} catch (IOException e) {
				System.err.println(e);
			}
			return empty;
		}
	}
		
	public Frame getFrame(int size) {	
		if(this.stop || this.stream == null) {
			return null;
		}
		
		if(this.followObject != null) {
			PVector pos = this.followObject.getLocation();
			this.position.x = pos.x;
			this.position.y = pos.y;
			this.position.z = pos.z;
		}

		// For example, a frame of 512 samples needs 1024 bytes.
		int frameSizeInBytes = size*2; // each sample is 16 bits = 2 bytes
		
		byte[] bytes;
		try {
			int available = stream.available();
			if(available < 1) {
				return null; // audio source finished
			} else if(available < frameSizeInBytes) {
				// Near the end of the file fewer bytes are read. For example, 300 bytes left for a
				// 512-sample frame give 150 samples, and the rest of the array stays zero.
				frameSizeInBytes = available;
			}
			bytes = new byte[frameSizeInBytes];
			stream.read(bytes, 0, frameSizeInBytes);
		} catch (IOException e) {
			System.err.println("Problem reading audio data:");
			System.err.println(e);
			return null;
		}
		

		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
		byteBuffer.order( ByteOrder.BIG_ENDIAN );
		ShortBuffer shortBuffer = byteBuffer.asShortBuffer();

		float samples[] = new float[size];
		for(int i = 0; i < frameSizeInBytes/2; i++) {
			// Dividing by 32767 maps the signed 16-bit range onto roughly -1 to 1.
			samples[i] = shortBuffer.get(i) / 32767f;
		}
		
		try {
			if(this.loopFile != null) {
				if(stream.available() < 1) {
					// Reopening right after the last bytes are read lets the next call continue
					// from the start of the file without returning an empty frame.
					restartLoop();
				}
			}
		} catch (IOException e) {
			System.err.println("Problem reading audio data:");
			System.err.println(e);
		}
		
		// The position is cloned so that later follow updates do not change frames already handed
		// to the listener.
		return new Frame(samples, (Vector3f)this.position.clone());
	}

	public void followObject(PhysicalObject obj) {
		this.followObject = obj;		
	}

	public void stop() {
		this.stop = true;
	}
}
