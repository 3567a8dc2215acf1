// Stand-in for the video extractor library's video stream (VideoStream): only the members this project calls.
package unnamed;

public class VideoTrackInfo extends MediaStream {
    public int height;
    public int width;
    public int fps;
}
