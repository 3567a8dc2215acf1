// Stand-in for kotlinx.coroutines CancellableContinuation: the awaiting continuation a job resumes.
package unnamed;

public interface Continuation2<T> extends Resumable<T> {
}
