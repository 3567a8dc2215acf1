// Stand-in for the remote media request headers: only the type is used here.
package unnamed;

public class MediaHeaders {
}
