// Stand-in for Glide's ModelLoader: turns a model into loadable data; callers add the members they call.
package unnamed;

public interface DataLoader {
}
