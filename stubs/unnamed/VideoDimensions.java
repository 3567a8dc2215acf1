// Stand-in for media3-common VideoSize: width and height in pixels (0 when unknown).
package unnamed;

public final class VideoDimensions {
    public final int width;
    public final int height;

    /**
     * Carries only width and height, while media3's VideoSize also carries a pixel aspect ratio.
     */
    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
