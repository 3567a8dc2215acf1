// Stand-in for androidx.activity.result ActivityResultContract.SynchronousResult: a result known without starting an activity.
package unnamed;

public final class SyncResult {
}
