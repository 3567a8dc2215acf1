// Stand-in for Glide's EmptyModelLoader: handles no model.
package unnamed;

public final class NoOpLoader implements DataLoader {
    public final int kind;

    public NoOpLoader(int kind) {
        this.kind = kind;
    }
}
