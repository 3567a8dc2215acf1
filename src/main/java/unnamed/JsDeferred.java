/*
 * Hands one value from the resolving thread to threads blocked in await. The latch opens once, so
 * every later await returns at once. A later resolve only replaces the value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** The answer of a JS bridge request: set once, read by whoever waits for it. */
public final class JsDeferred {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;

    public void resolve(Object value) {
        this.value = value;
        done.countDown();
    }

    public Object await() throws InterruptedException {
        done.await();
        return value;
    }
}
