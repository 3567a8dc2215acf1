// Stand-in for Glide's EmptyModelLoader: handles no model.
package unnamed;

public final class NoOpLoader implements DataLoader {

    public NoOpLoader(int kind) {
    }
}
