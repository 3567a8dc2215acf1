// Stand-in for a bundled library's delivery callback (unidentified; PairDispatchTask's): only the members this project calls.
package unnamed;

public interface CompletionCallback {

    /** Told once whether the item reached a receiver. */
    void onComplete(boolean delivered);
}
