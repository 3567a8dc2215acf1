/*
 * Two constants naming the kinds of task the detail screen runs.
 */
package unnamed;

/** The detail screen's task kinds; a new task of a kind cancels the running one of that kind. */
public enum TaskType {
    DETAIL, PLAYBACK
}
