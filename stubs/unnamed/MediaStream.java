// Stand-in for the video extractor library's stream base (Stream with itag and DASH ranges): only the members this project calls.
package unnamed;

public class MediaStream {
    public StreamFormat format;
    public int itag;
    public int bitrate;
    public String codec;
    public String url;
    public long indexStart = -1;
    public long indexEnd = -1;
    public long initStart = -1;
    public long initEnd = -1;
}
