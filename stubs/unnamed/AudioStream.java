// Stand-in for the video extractor library's audio stream (AudioStream): only the members this project calls.
package unnamed;

public class AudioStream extends MediaStream {
    public int deliveryType;
    public AudioDetails audioDetails;
}
