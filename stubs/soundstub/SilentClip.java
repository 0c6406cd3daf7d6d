/*
 * Stand-in for a sound device's clip (javax.sound.sampled.Clip): open takes the stream's frames and
 * keeps their format and count, start "plays" them to nowhere and prints what it plays. That takes no
 * time, so the clip stops again at once and tells its listeners, as a clip does at its end.
 */
package soundstub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;

/**
 * Keeps a copy of the opened bytes only to report its format, frame count and length; no sound is
 * produced.
 */
public class SilentClip implements Clip {

    private final SilentMixer mixer;
    private AudioFormat format;
    private byte[] data;
    private final List<LineListener> listeners = new ArrayList<LineListener>();

    SilentClip(SilentMixer mixer) {
        this.mixer = mixer;
    }

    /**
     * A real clip sends its listeners an OPEN event on open and a CLOSE event on close; this stub
     * sends neither.
     */
    public void open(AudioFormat format, byte[] data, int offset, int bufferSize) throws LineUnavailableException {
        this.format = format;
        this.data = new byte[bufferSize];
        System.arraycopy(data, offset, this.data, 0, bufferSize);
        mixer.openLines.add(this);
    }

    public void open(AudioInputStream stream) throws LineUnavailableException, IOException {
        byte[] bytes = stream.readAllBytes();
        open(stream.getFormat(), bytes, 0, bytes.length);
    }

    public void open() {}

    public void close() {
        data = null;
        mixer.openLines.remove(this);
    }

    public boolean isOpen() { return data != null; }

    /**
     * A real clip returns at once and plays in the background, sending START and, at the end,
     * STOP; this one sends only STOP, right away on the caller's thread, with the whole frame
     * length as the position.
     */
    public void start() {
        System.out.println("Playing to nowhere: " + getFrameLength() + " frames of " + format);
        for (LineListener listener : listeners)
            listener.update(new LineEvent(this, LineEvent.Type.STOP, getFrameLength()));
    }

    public void stop() {}
    public boolean isRunning() { return false; }
    public boolean isActive() { return false; }

    public AudioFormat getFormat() { return format; }
    public int getFrameLength() { return data == null ? 0 : data.length / format.getFrameSize(); }
    public long getMicrosecondLength() { return (long) (getFrameLength() * 1000000L / format.getFrameRate()); }
    public int getBufferSize() { return data == null ? 0 : data.length; }
    public int available() { return 0; }

    public void drain() {}
    public void flush() {}
    public int getFramePosition() { return 0; }
    public long getLongFramePosition() { return 0; }
    public long getMicrosecondPosition() { return 0; }
    public float getLevel() { return 0f; }
    public void setFramePosition(int frames) {}
    public void setMicrosecondPosition(long microseconds) {}
    public void setLoopPoints(int start, int end) {}
    /**
     * Playback state is fixed here: isRunning and isActive always give false, and positions, loop
     * points and looping are ignored.
     */
    public void loop(int count) {}

    public Line.Info getLineInfo() { return new Line.Info(Clip.class); }

    public Control[] getControls() { return new Control[0]; }
    public boolean isControlSupported(Control.Type control) { return false; }
    public Control getControl(Control.Type control) {
        throw new IllegalArgumentException("Control not supported: " + control);
    }

    public void addLineListener(LineListener listener) { listeners.add(listener); }
    public void removeLineListener(LineListener listener) { listeners.remove(listener); }
}
