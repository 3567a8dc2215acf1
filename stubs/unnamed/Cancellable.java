// Stand-in for a library cancellation handle: only the members this project calls.
package unnamed;

public interface Cancellable {

    void cancel();
}
