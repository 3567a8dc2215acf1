// Stand-in for Glide's GlideUrl: a URL as a load model.
package unnamed;

public final class UrlModel {
}
