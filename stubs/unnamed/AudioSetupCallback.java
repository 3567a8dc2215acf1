// Stand-in for the media engine's callback run once the app's AudioManager is set (TaskRunnable2 kind 6).
package unnamed;

public interface AudioSetupCallback {
    void onReady();
}
