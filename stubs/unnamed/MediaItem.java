// Stand-in for the remote media item interface (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface MediaItem {
}
