// Stand-in for a library action run later by a scheduler (TaskRunnable kind 14).
package unnamed;

public interface ScheduledAction {
    void execute();
}
