// Stand-in for the video extractor library's description (Description): only the members this project calls.
package unnamed;

public class Description {
    public String text;
}
