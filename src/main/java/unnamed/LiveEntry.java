/*
 * Holds a channel with its group name and its index within the group: the two values LiveItemCache
 * uses to find neighbouring channels.
 */
package unnamed;

import com.fongmi.android.tv.bean.Channel;

/** A live channel registered under an "LC:" key: its group and its place in that group. */
public final class LiveEntry {
    public final String group;
    public final Channel channel;
    public final int position;

    public LiveEntry(String group, Channel channel, int position) {
        this.group = group;
        this.channel = channel;
        this.position = position;
    }
}
