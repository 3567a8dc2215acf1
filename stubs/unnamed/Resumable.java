// Stand-in for kotlin.coroutines.Continuation as the coroutine pieces name it: resumeWith(result).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable<T> extends Continuation<T> {
}
