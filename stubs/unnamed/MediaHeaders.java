// Stand-in for the remote media request headers (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class MediaHeaders {
}
