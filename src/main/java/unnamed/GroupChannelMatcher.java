/*
 * Tests map entries whose value is a LiveEntry. An entry matches when its group equals the given
 * group and its channel's name equals the given channel, both compared exactly and
 * case-sensitively. Entries with any other value fail the cast.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** A LiveItemCache entry whose channel is the named channel of the named group. */
public final class GroupChannelMatcher implements Predicate<Object> {
    public final String group;
    public final String channel;

    public GroupChannelMatcher(String group, String channel) {
        this.group = group;
        this.channel = channel;
    }

    @Override
    public boolean test(Object item) {
        LiveEntry entry = (LiveEntry) ((Map.Entry) item).getValue();
        return entry.group.equals(group) && entry.channel.getName().equals(channel);
    }
}
