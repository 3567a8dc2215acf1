// Stand-in for androidx.lifecycle ProcessLifecycleOwner: the whole app's lifecycle, from its started and resumed activity counts.
package unnamed;

public final class AppLifecycleOwner implements LifecycleOwner {
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this);
    public int startedCounter;
    public int resumedCounter;
    /** True while no pause is owed: at start, and after ON_PAUSE was sent. */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public LifecycleStateRegistry getLifecycle() {
        return registry;
    }
}
