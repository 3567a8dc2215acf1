// Stand-in for the media engine's event owner whose dispatcher a timed call goes to: only the members this project calls.
package unnamed;

public final class CallTarget {
    /** A TimedDispatcher. */
    public Object dispatcher;
}
