// Stand-in for the remote media item interface: only the type is used here.
package unnamed;

public interface MediaItem {
}
