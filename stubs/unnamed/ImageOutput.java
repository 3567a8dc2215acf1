// Stand-in for the media engine's output Size: only the members this project calls.
package unnamed;

public final class ImageOutput {
    public final int width;
    public final int height;

    public ImageOutput(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
