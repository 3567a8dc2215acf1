// Stand-in for the video extractor library's thumbnail (Image): only the members this project calls.
package unnamed;

public class ImageInfo {
    public String url;
}
