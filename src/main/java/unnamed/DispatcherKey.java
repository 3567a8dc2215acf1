/*
 * Coroutine-context key with one shared static instance to use as the lookup key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherKey implements CoroutineContext.Key {
   public static final DispatcherKey instance = new DispatcherKey();
}
