/*
 * Maps live channels to media browse items keyed "LC:group@@@channel". loadGroup reads the home
 * live's groups, registers each channel of the named group with its position, and builds items
 * without urls. buildItem later finds the channel at an offset from a key's position in the same
 * group and resolves its url, loading the group first when the key is not yet registered. The maps
 * are static, so entries persist across calls.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The live side of the media library: channels under "LC:<group>@@@<channel>" keys (the keep format). */
public final class LiveItemCache {
    public static final ConcurrentHashMap<String, LiveEntry> entries = new ConcurrentHashMap<>();
    /** Group name to its channel count, set when the group is loaded. */
    public static final ConcurrentHashMap<String, Integer> groupSizes = new ConcurrentHashMap<>();

    /** The groups of the home live source, loaded on first use. */
    public static List<Group> groups() throws Exception {
        // Each call loads the config and fetches the home live's groups through GeneralUtils
        // before reading them.
        LiveConfig.instance.load();
        Live live = LiveConfig.instance.getCurrent();
        GeneralUtils.fetchLiveGroups(live);
        return live.getGroups();
    }

    /** Registers the channels of the group an "LG:" key names and returns them as browse items. */
    public static FixedList loadGroup(String key) throws Exception {
        // substring(3) drops the three-character "LG:" prefix: "LG:News" names group "News".
        String name = key.substring(3);
        for (Group group : groups()) {
            if (!group.getName().equals(name)) continue;
            List<MediaEntry> items = new ArrayList<>();
            List<Channel> channels = group.getChannel();
            for (int i = 0; i < channels.size(); i++) {
                String channelKey = "LC:" + name + "@@@" + channels.get(i).getName();
                // A channel name repeated within a group gives the same key, so the later channel
                // overwrites the earlier entry.
                entries.put(channelKey, new LiveEntry(name, channels.get(i), i));
                items.add(getItem(channels.get(i), channelKey));
            }
            groupSizes.put(name, items.size());
            return FixedList.ofCollection(items);
        }
        // An unknown group gives an empty list rather than null.
        return ImmutableObjectArrayList.EMPTY;
    }

    /** The browse item of a channel (no url yet); null without a channel. */
    public static MediaEntry getItem(Channel channel, String key) {
        if (channel == null) return null;
        LiveEntry entry = entries.get(key);
        MediaEntry item = MediaResolver.buildMediaItem(key, false, true, VodItemCache.MEDIA_TYPE_VIDEO, channel.getName(), entry != null ? entry.group : null, channel.getLogo(), null);
        // Each item is also cached in MediaResolver.mediaCache under its key.
        MediaResolver.mediaCache.put(key, item);
        return item;
    }

    /** The playable entry index places after the key's channel in its group (url through the rewrite hooks); null when none. */
    public static MediaEntry buildItem(int index, String key) throws Exception {
        LiveEntry entry = entries.get(key);
        if (entry == null) {
            // The group is the part of the key between "LC:" and the first "@@@": "LC:News@@@One"
            // reloads group "News".
            loadGroup("LG:" + key.substring(3).split("@@@")[0]);
            entry = entries.get(key);
            if (entry == null) return null;
        }
        // Example: index 1 from position 3 looks for position 4, and index -1 looks for position
        // 2; a position past either end matches nothing and gives null.
        int position = entry.position + index;
        // A linear scan over every registered channel of all groups; a match needs both the same
        // group and the target position.
        for (Map.Entry<String, LiveEntry> item : entries.entrySet()) {
            LiveEntry target = item.getValue();
            if (!target.group.equals(entry.group) || target.position != position) continue;
            // The url is resolved only here, per request, through GeneralUtils.fetchChannelResult.
            String url = GeneralUtils.fetchChannelResult(target.channel).getUrl().current();
            return MediaResolver.buildMediaItem(item.getKey(), false, true, VodItemCache.MEDIA_TYPE_VIDEO, target.channel.getName(), target.group, target.channel.getLogo(), Uri.parse(url));
        }
        return null;
    }
}
