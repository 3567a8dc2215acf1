// Stand-in for the image loader's LifecycleListener (request managers following an activity): only the members this project calls.
package unnamed;

public interface LifecycleListener {

    void onCreated();

    void onStarted();

    void onStopped();

    void onDestroyed();
}
