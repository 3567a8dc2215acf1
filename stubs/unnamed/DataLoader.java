// Stand-in for Glide's ModelLoader: turns a model into loadable data; only the type is used here.
package unnamed;

public interface DataLoader {
}
