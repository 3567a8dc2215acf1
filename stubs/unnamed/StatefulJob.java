// Stand-in for kotlinx.coroutines JobSupport as a completion handler sees it: the job's current state (a value, or a Failure).
package unnamed;

public interface StatefulJob {
    Object getState();
}
