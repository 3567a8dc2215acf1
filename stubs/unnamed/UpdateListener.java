// Stand-in for a library session listener told of updates (TaskRunnable2 kind 18).
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
