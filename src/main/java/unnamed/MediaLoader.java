/*
 * Answers a media-browser request for the children of a node id. Ids starting with LG: or VP: go
 * to the live and VOD caches, while the ROOT, VOD and LIVE lists are built here. Every built entry
 * is stored in MediaResolver.mediaCache under its id, so later lookups of that id find it.
 */
package unnamed;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.History;

import java.util.ArrayList;
import java.util.List;

/** Media library children: ROOT has VOD (histories, "VP:") and LIVE (groups, "LG:"); a group its channels, a history its episodes. */
public final class MediaLoader {
    /**
     * Used as the media type of every folder entry built here.
     */
    public static final int MEDIA_TYPE_FOLDER = 20;

    /** An unknown node, or one that fails to load, has no children. */
    public static FixedList load(String parentId) {
        // Any exception is printed and turned into an empty list, so the browsing client sees no
        // children rather than a failure.
        try {
            if (parentId.startsWith("LG:")) return LiveItemCache.loadGroup(parentId);
            // The text after "VP:" is the history key, e.g. "VP:abc" lists the episodes of history
            // abc.
            if (parentId.startsWith("VP:")) return VodItemCache.listEpisodes(parentId.substring(3));
            List<MediaEntry> items = new ArrayList<>();
            if ("ROOT".equals(parentId)) {
                items.add(MediaResolver.vodItem);
                items.add(MediaResolver.liveItem);
            } else if ("VOD".equals(parentId)) {
                // Only the histories of the current config id are listed.
                for (History history : History.get(ConfigStore.getCid())) {
                    items.add(MediaResolver.buildMediaItem("VP:" + history.getKey(), true, false, MEDIA_TYPE_FOLDER, history.getVodName(), history.getVodRemarks(), history.getVodPic(), null));
                }
            } else if ("LIVE".equals(parentId)) {
                for (Group group : LiveItemCache.groups()) {
                    // Hidden groups are left out of the LIVE list.
                    if (!group.isHidden()) items.add(MediaResolver.buildMediaItem("LG:" + group.getName(), true, false, MEDIA_TYPE_FOLDER, group.getName(), null, null, null));
                }
            }
            // Also runs for ROOT, storing the two fixed entries again on each call.
            for (MediaEntry item : items) MediaResolver.mediaCache.put(item.mediaId, item);
            return FixedList.ofCollection(items);
        } catch (Exception e) {
            e.printStackTrace();
            return ImmutableObjectArrayList.EMPTY;
        }
    }
}
