// Stand-in for the media engine's ConditionVariable: only the members this project calls.
package unnamed;

public final class BlockingCondition {
    private boolean isOpen;

    /** Starts open when initiallyOpen is not 0. */
    public BlockingCondition(int initiallyOpen) {
        this.isOpen = initiallyOpen != 0;
    }

    public synchronized void open() {
        if (!isOpen) {
            isOpen = true;
            notifyAll();
        }
    }

    public synchronized void close() {
        isOpen = false;
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
