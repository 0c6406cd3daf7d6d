/*
 * Stand-in for a sound device's mixer provider (javax.sound.sampled.spi.MixerProvider): offers the
 * one SilentMixer, so that AudioSystem.getClip() finds a clip on a machine without sound hardware.
 */
package soundstub;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] { SilentMixer.INFO };
    }

    public Mixer getMixer(Mixer.Info info) {
        if (info == SilentMixer.INFO) {
            return SilentMixer.MIXER;
        }
        throw new IllegalArgumentException("Not a mixer of this provider: " + info);
    }
}
