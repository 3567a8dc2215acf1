/*
 * Turns the text of a live source into Group and Channel objects added to the Live. The m3u reader
 * is chosen when #EXTM3U or #EXTINF appears anywhere in the text, and the txt reader otherwise.
 * Both readers look up groups and channels by exact name before creating them, so repeated names
 * merge their urls into one channel. After reading, prepare copies the source's headers to every
 * channel that has none.
 */
package unnamed;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads an m3u (#EXTINF tvg-id, tvg-logo, group-title) or txt ("Group,#genre#", "Name,url#url") channel list into groups. */
public final class LiveParser {

    /** One attribute of an #EXTINF line: name="value". */
    public static final Pattern PATTERN = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public static void parse(Live live, String text) {
        if (text.contains("#EXTM3U") || text.contains("#EXTINF")) m3u(live, text);
        else txt(live, text);
        // Covers every group of the Live, including any it held before this parse.
        prepare(live);
    }

    /** Gives the channels that name no request headers the live source's own. */
    public static void prepare(Live live) {
        for (Group group : live.getGroups()) {
            for (Channel channel : group.getChannel()) {
                if (channel.getHeader().isEmpty()) channel.getHeader().putAll(live.getHeaders());
            }
        }
    }

    private static void m3u(Live live, String text) {
        // name is null while no #EXTINF is waiting for its url; once a url line uses it, further
        // url lines are skipped until the next #EXTINF.
        String name = null, groupName = "", logo = "", tvgId = "";
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                Matcher matcher = PATTERN.matcher(line);
                // Attributes reset on each #EXTINF, so a line without group-title puts its channel
                // in the group named "".
                groupName = logo = tvgId = "";
                while (matcher.find()) {
                    switch (matcher.group(1)) {
                        case "group-title" -> groupName = matcher.group(2);
                        case "tvg-logo" -> logo = matcher.group(2);
                        case "tvg-id" -> tvgId = matcher.group(2);
                    }
                }
                // The title is the text after the last comma: #EXTINF:-1 group-title="News",CH 1
                // gives "CH 1", and a title that itself holds a comma keeps only its last part.
                int comma = line.lastIndexOf(',');
                name = comma < 0 ? "" : line.substring(comma + 1).trim();
            } else if (name != null && !line.isEmpty() && !line.startsWith("#")) {
                Channel channel = channel(group(live, groupName), name);
                channel.getUrls().add(line);
                if (!logo.isEmpty()) channel.setLogo(logo);
                if (!tvgId.isEmpty()) channel.setTvgId(tvgId);
                name = null;
            }
        }
    }

    private static void txt(Live live, String text) {
        Group group = null;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            // Only the first comma splits the line, so commas later in the value stay in it; lines
            // without a comma are skipped.
            int comma = line.indexOf(',');
            if (comma < 0) continue;
            String name = line.substring(0, comma).trim();
            String value = line.substring(comma + 1).trim();
            // A line such as "Sports,#genre#" opens group Sports for the channel lines that
            // follow.
            if (value.equals("#genre#")) {
                group = group(live, name);
            } else if (!name.isEmpty() && !value.isEmpty()) {
                // Channel lines that come before any #genre# line go into the group named "".
                Channel channel = channel(group != null ? group : group(live, ""), name);
                // "CH1,a#b" gives CH1 the two urls a and b; empty pieces between # signs are
                // dropped.
                for (String url : value.split("#")) if (!url.trim().isEmpty()) channel.getUrls().add(url.trim());
            }
        }
    }

    /**
     * Linear, case-sensitive search by name; a new group is appended at the end of the list.
     */
    private static Group group(Live live, String name) {
        List<Group> groups = live.getGroups();
        for (Group group : groups) if (group.getName().equals(name)) return group;
        Group group = Group.create(name);
        groups.add(group);
        return group;
    }

    private static Channel channel(Group group, String name) {
        for (Channel channel : group.getChannel()) if (channel.getName().equals(name)) return channel;
        Channel channel = Channel.create(name);
        group.add(channel);
        return channel;
    }
}
