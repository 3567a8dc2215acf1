// Stand-in for the remote media source failure: only the members this project calls.
package unnamed;

public final class MediaException extends Exception {
}
