/*
 * Groups the detail screen's task runner with two observable values, one holding the vod detail
 * and one holding the play result.
 */
package unnamed;

/** The detail screen's model: its tasks, the vod's detail and the play result. */
public final class VideoModel {

    public final ModelTasks tasks = new ModelTasks();
    public final LiveValue detail = new LiveValue();
    public final LiveValue player = new LiveValue();
}
