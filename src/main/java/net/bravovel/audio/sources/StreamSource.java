/*
 * A source fed by another thread: queueSamples appends sample arrays of any length to a list that
 * both threads lock. getFrame returns a frame only when the queued samples cover exactly size, and
 * it assembles the frame across arrays. index marks how much of the head array has already been
 * used. After finished() is called, leftovers shorter than a frame are discarded and the source
 * then reports finished.
 */
package net.bravovel.audio.sources;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.vecmath.Vector3f;

import net.bravovel.PhysicalObject;
import net.bravovel.audio.Frame;
import net.bravovel.audio.Source;

import processing.core.PVector;

public class StreamSource implements Source {
	Vector3f position;
	PhysicalObject followObject;
	boolean finished = false;
	boolean stop = false;
	List<float[]> queue;
	/**
	 * This is the count of samples already consumed from the head array, queue.get(0).
	 */
	int index = 0;
	
	public StreamSource() {
		this.position = new Vector3f();
		this.queue = Collections.synchronizedList(new LinkedList<float[]>()); 
	}
	
	public void setPosition(Vector3f position) { this.position = (Vector3f)position.clone(); }	
	public Vector3f getPosition() { return (Vector3f)this.position.clone(); }
	
	public void finished() {
		this.finished = true;
	}
	
	public boolean isFinished() {
		if(this.stop) {
			return true;
		}
		
		if(this.finished && this.queue.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
	
	public void queueSamples(float samples[]) {
		synchronized (this.queue) {
			this.queue.add(samples);
		}
	}
	
	public int queueSize() {
		int available = 0;
		synchronized (this.queue) { // the audio thread takes frames from the same queue
			for(int i = 0; i < this.queue.size(); i++) {
				if(i == 0) {
					// The head array only counts the part not yet consumed.
					available += queue.get(i).length - index;
				} else {
					available += queue.get(i).length;
				}
			}
		}
		return available;
	}
	
	public Frame getFrame(int size) {
		if(this.stop) {
			return null;
		}
		
		if(this.followObject != null) {
			PVector pos = this.followObject.getLocation();
			this.position.x = pos.x;
			this.position.y = pos.y;
			this.position.z = pos.z;
		}
		
		synchronized (this.queue) {
			int available = 0;
			// Counting stops once enough samples are found, so long queues are not fully scanned.
			for(int i = 0; i < queue.size() && available < size; i++) {
				if(i == 0) {
					available += queue.get(i).length - index;
				} else {
					available += queue.get(i).length;
				}
			}		
			if(available < size) {
				if(this.finished) {
					this.queue.clear(); // finished, we don't care about the remaining queue, we won't get enough to make the frame
				}
				return null; // either audio source finished, or streaming in progress
			}

			float samples[] = new float[size];
			
			for(int i = 0; i < size; ) {			
				float addSamples[] = queue.get(0);
				// For example, with a head array of 100 samples, index 40 and size 64, the
				// remaining 60 fit. They are copied, the head is removed and index resets. The
				// next pass takes 4 samples from the following array and leaves index at 4.
				if(size-i >= addSamples.length-index) {
					System.arraycopy(addSamples, index, samples, i, addSamples.length-index);
					i += addSamples.length-index;
					queue.remove(0); // we have used up this samples array, remove from the queue
					index = 0;
				} else {
					System.arraycopy(addSamples, index, samples, i, size-i);
					index += size-i;
					i = size;
				}
			}
			
			return new Frame(samples, (Vector3f)this.position.clone());
		}
	}

	public void followObject(PhysicalObject obj) {
		this.followObject = obj;		
	}

	public void stop() {
		this.stop = true;
		// Clearing drops pending input; isFinished already reports true because stop is set.
		this.queue.clear();
	}
}
