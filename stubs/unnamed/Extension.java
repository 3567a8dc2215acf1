// Stand-in for a library extension marker (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface Extension {
}
