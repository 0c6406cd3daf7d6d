/*
 * Exercises the audio mixer end to end on a six-sample tone written as a WAV file into a temporary
 * sketch folder. One test lets the Audio thread pull frames from a file source and a stream source
 * and push them to a listener. Another calls the sources' getFrame directly to check looping,
 * chunk joining, object following and when a source counts as finished. A third plays clips
 * through a silent mixer, whose printed line shows the format used.
 */
package net.bravovel.audio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Path;
import java.util.*;

import javax.sound.sampled.*;
import javax.vecmath.Vector3f;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.bulletphysics.collision.shapes.SphereShape;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import net.bravovel.PhysicalObject;
import net.bravovel.audio.sources.FileSource;
import net.bravovel.audio.sources.StreamSource;
import processing.core.PApplet;
import soundstub.SilentMixer;

class AudioTest {
	/**
	 * The extremes 32767 and -32768 check the scaling by 32767: the first maps to exactly 1, the
	 * second to slightly below -1.
	 */
	static final short[] TONE = {1000, -2000, 3000, 32767, -32768, 5};

	@TempDir
	Path dir;

	// Writes data/tone.wav (16-bit little-endian mono) and returns a sketch whose data path is there.
	PApplet sketch() throws Exception {
		File data = dir.resolve("data").toFile();
		data.mkdirs();
		byte[] bytes = new byte[TONE.length*2];
		ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(TONE);
		// Signed 16-bit little-endian mono at the mixer's own rate. The stream is declared
		// TONE.length frames long, so the file holds exactly six samples.
		AudioFormat format = new AudioFormat(Audio.sampleRate, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, TONE.length),
				AudioFileFormat.Type.WAVE, new File(data, "tone.wav"));
		PApplet sketch = new PApplet();
		sketch.sketchPath = dir.toString();
		return sketch;
	}

	// The frame holds TONE from index from on, divided by 32767, and zeros past its end.
	static void assertTone(Frame frame, int from) {
		float[] samples = frame.getSamples();
		for(int i = 0; i < samples.length; i++) {
			assertEquals(from+i < TONE.length ? TONE[from+i] / 32767f : 0f, samples[i]);
		}
	}

	@Test
	void mixesSourcesToListener() throws Exception {
		// pushFrames runs on the Audio thread, so the list is synchronized for the reads below.
		List<Frame> heard = Collections.synchronizedList(new ArrayList<Frame>());
		Audio audio = new Audio(null);
		StreamSource stream = new StreamSource();
		stream.queueSamples(new float[] {0.5f, 0.25f, -0.5f, 1f});
		stream.finished();
		audio.addSource(new FileSource(sketch(), "tone.wav", false));
		audio.addSource(stream);
		audio.setListener(new Listener() {
			public void setHeadPosition(Vector3f position) {}
			public void setHeadDirection(Vector3f headDir) {}
			public void setHeadUp(Vector3f headUp) {}
			public void followHeadTracking(boolean flag) {}
			public boolean acceptsMoreFrames() { return true; }
			public int getFrameSize() { return 4; }
			public void pushFrames(Vector<Frame> frames) { heard.addAll(frames); }
		});
		// Waits up to about five seconds for both sources to finish and leave the source list,
		// then stops the thread.
		for(int i = 0; i < 500 && !audio.sources.isEmpty(); i++) {
			Thread.sleep(10);
		}
		audio.thread.interrupt();

		assertTrue(audio.sources.isEmpty());
		// With frames of 4, the sources alternate in the order they were added: tone samples 0 to
		// 3, then the four stream samples, then tone samples 4 and 5 padded with two zeros. The
		// stream, finished after its four samples, adds no second frame.
		assertEquals(3, heard.size());
		assertTone(heard.get(0), 0);
		assertArrayEquals(new float[] {0.5f, 0.25f, -0.5f, 1f}, heard.get(1).getSamples());
		assertTone(heard.get(2), 4);
	}

	@Test
	void sourcesLoopFollowAndFinish() throws Exception {
		FileSource loop = new FileSource(sketch(), "tone.wav", true);
		// Asking for TONE.length samples returns the whole tone in one frame.
		assertTone(loop.getFrame(TONE.length), 0);
		assertFalse(loop.isFinished());
		assertTone(loop.getFrame(TONE.length), 0); // started over
		loop.stopLoop();
		// stopLoop lets the current pass play out. The source reports finished only after that
		// pass has been taken.
		assertFalse(loop.isFinished());
		assertTone(loop.getFrame(TONE.length), 0);
		assertTrue(loop.isFinished());

		Transform at = new Transform();
		at.setIdentity();
		at.origin.set(1, 2, 3);
		RigidBody body = new RigidBody(1f, new DefaultMotionState(at), new SphereShape(1f));
		StreamSource stream = new StreamSource();
		stream.followObject(new PhysicalObject(body));
		stream.queueSamples(new float[] {1, 2, 3});
		stream.queueSamples(new float[] {4, 5});
		stream.queueSamples(new float[] {6, 7, 8, 9});
		// The queued chunks of 3, 2 and 4 samples are joined across their boundaries. Each frame
		// carries the followed body's position at the moment the frame was taken.
		Frame first = stream.getFrame(4);
		body.translate(new Vector3f(1, 1, 1));
		Frame second = stream.getFrame(4);
		assertArrayEquals(new float[] {1, 2, 3, 4}, first.getSamples());
		assertArrayEquals(new float[] {5, 6, 7, 8}, second.getSamples());
		assertEquals(new Vector3f(1, 2, 3), first.getPosition());
		assertEquals(new Vector3f(2, 3, 4), second.getPosition());
		assertNull(stream.getFrame(4)); // one sample left: waits for more
		stream.finished();
		assertFalse(stream.isFinished());
		// Even after finished, the leftover sample 9 is not returned as a short frame, and only
		// this null call marks the source finished.
		assertNull(stream.getFrame(4));
		assertTrue(stream.isFinished());
	}

	@Test
	void playsClip() throws Exception {
		sketch();
		Audio audio = new Audio(null);
		String missing = dir.resolve("missing.wav").toString();
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream played = new ByteArrayOutputStream(), printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(played, true));
		System.setErr(new PrintStream(printed, true));
		try {
			audio.play(dir.resolve("data/tone.wav").toString());
			// play must have printed before returning, because the streams are restored right
			// after.
			audio.play(missing);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		audio.thread.interrupt();
		// the tone played as 16-bit big-endian stereo, and its clip was closed when it stopped
		assertEquals("Playing to nowhere: " + TONE.length + " frames of " + new AudioFormat(44100, 16, 2, true, true) + System.lineSeparator(), played.toString());
		assertEquals(0, AudioSystem.getMixer(SilentMixer.INFO).getSourceLines().length);
		// A missing file prints an error to standard error rather than throwing.
		assertTrue(printed.toString().startsWith("Error playing sound file: " + missing));
	}
}
