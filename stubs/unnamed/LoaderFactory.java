// Stand-in for Glide's ModelLoaderFactory: builds a DataLoader, looking up delegate loaders in the registry.
package unnamed;

public interface LoaderFactory {
    DataLoader build(ServiceHub hub);
}
