/*
 * Stand-in for a sound device's mixer (javax.sound.sampled.Mixer): hands out SilentClips and lists
 * the open ones as its source lines. Nothing reaches a speaker.
 */
package soundstub;

import java.util.List;
import java.util.Vector;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;

public class SilentMixer implements Mixer {

    public static final Mixer.Info INFO = new Mixer.Info("Silent mixer", "stubs", "Clips that play to nowhere", "1") {};
    static final SilentMixer MIXER = new SilentMixer();

    private static final Line.Info CLIP_INFO = new Line.Info(Clip.class);

    final List<Line> openLines = new Vector<Line>();
    private boolean open = false;

    public Mixer.Info getMixerInfo() { return INFO; }

    public Line.Info[] getSourceLineInfo() { return new Line.Info[] { CLIP_INFO }; }
    public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
    public Line.Info[] getSourceLineInfo(Line.Info info) {
        return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
    }
    public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }

    public boolean isLineSupported(Line.Info info) { return CLIP_INFO.matches(info); }

    public Line getLine(Line.Info info) {
        if (!isLineSupported(info)) {
            throw new IllegalArgumentException("Line not supported: " + info);
        }
        return new SilentClip(this);
    }

    public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }

    public Line[] getSourceLines() { return openLines.toArray(new Line[0]); }
    public Line[] getTargetLines() { return new Line[0]; }

    public void synchronize(Line[] lines, boolean maintainSync) {
        throw new IllegalArgumentException("Synchronization not supported");
    }
    public void unsynchronize(Line[] lines) {
        throw new IllegalArgumentException("Synchronization not supported");
    }
    public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }

    public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
    public void open() { open = true; }
    public void close() { open = false; }
    public boolean isOpen() { return open; }

    public Control[] getControls() { return new Control[0]; }
    public boolean isControlSupported(Control.Type control) { return false; }
    public Control getControl(Control.Type control) {
        throw new IllegalArgumentException("Control not supported: " + control);
    }

    /**
     * Listeners are dropped, so unlike a Mixer's, they get no OPEN or CLOSE event when open or
     * close changes the flag.
     */
    public void addLineListener(LineListener listener) {}
    public void removeLineListener(LineListener listener) {}
}
