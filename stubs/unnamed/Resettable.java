// Stand-in for a library resettable-stream interface (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface Resettable {
}
