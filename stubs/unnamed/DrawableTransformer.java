// Stand-in for Glide's ResourceTranscoder: turns one resource into another.
package unnamed;

public interface DrawableTransformer {

    ResourceHolder transformDrawable(ResourceHolder resource, OptionSet options);
}
