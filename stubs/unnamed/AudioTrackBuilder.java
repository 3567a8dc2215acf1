// Stand-in for the video extractor library's audio stream builder (AudioStream.Builder): only the members this project calls.
package unnamed;

public class AudioTrackBuilder {
    public String id;
    public int deliveryType;
    public String content;
    public boolean isUrl;
    public StreamFormat format;
    public int bitrate;

    /**
     * Neither the id nor any unset field is checked, unlike the extractor's builder, which throws
     * on a missing id or content.
     */
    public AudioStream build() {
        AudioStream stream = new AudioStream();
        stream.deliveryType = deliveryType;
        stream.url = isUrl ? content : null;
        stream.format = format;
        stream.bitrate = bitrate;
        return stream;
    }
}
