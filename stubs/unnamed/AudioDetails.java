// Stand-in for the video extractor library's audio item details (sample rate of an audio stream).
package unnamed;

public class AudioDetails {
    public int sampleRate;
}
