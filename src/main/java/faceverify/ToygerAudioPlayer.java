package faceverify;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays the capture page's voice prompts through one shared SoundPool.
 */
public class ToygerAudioPlayer {
    public static SoundPool soundPool;

    /** Creates the pool on first use. */
    public static void init() {
        // Later calls reuse the first pool and change nothing.
        if (soundPool == null) {
            // With one stream, starting a new prompt stops the one playing.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .build();
        }
    }

    /** Stops any prompt that is playing. */
    public static void stop() {
        if (soundPool != null) {
            // Pauses every active stream; the pool stays loaded and can play again.
            soundPool.autoPause();
        }
    }
}
