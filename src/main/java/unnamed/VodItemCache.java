/*
 * Maps media-library item keys onto vod episodes, using static concurrent maps shared by all
 * callers. resolveHistoryKey loads the history's vod once through loadVod and picks its flag. It
 * then calls locateEpisode, which gives each episode a "VE:<n>" key and fills flagIndex, itemIndex
 * and episodeIndex. getItem builds url-less browse entries from those maps. buildItem asks the
 * site's spider for the real url of an episode, offset from the key, and caches the result in
 * resolvedItems. A key must pass through locateEpisode before getItem or buildItem can use it;
 * otherwise they return null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The vod side of the media library: each episode gets an item key "VE:<n>" mapped back to its history key, flag and place. */
public final class VodItemCache {
    /**
     * Passed to buildMediaItem as the media type of every episode entry.
     */
    public static final int MEDIA_TYPE_VIDEO = 6;
    /** History key to the vod's detail. */
    public static final ConcurrentHashMap<String, Vod> vods = new ConcurrentHashMap<>();
    /** episodeKey(...) to item key. */
    public static final ConcurrentHashMap<String, String> episodeItemKeys = new ConcurrentHashMap<>();
    /** Item key to flag name. */
    public static final ConcurrentHashMap<String, String> flagIndex = new ConcurrentHashMap<>();
    /** Item key to the episode's place in its flag. */
    public static final ConcurrentHashMap<String, Integer> itemIndex = new ConcurrentHashMap<>();
    /** Item key to history key. */
    public static final ConcurrentHashMap<String, String> episodeIndex = new ConcurrentHashMap<>();
    /** Item key to the playable entry, its url resolved. */
    public static final ConcurrentHashMap<String, MediaEntry> resolvedItems = new ConcurrentHashMap<>();
    public static volatile History currentHistory;
    /**
     * Only advanced when a new episode key is created, so item keys are never reused; the first
     * key is "VE:1".
     */
    private static final AtomicInteger lastKey = new AtomicInteger();

    public static String episodeKey(int episode, String historyKey, String flag) {
        // For example, episode 2 of history "s1@@@v1@@@5" under flag "f" gives "s1@@@v1@@@5|f|2".
        return historyKey + "|" + flag + "|" + episode;
    }

    /** The flag of that name, else the first flag; null for a vod without flags. */
    public static Flag findFlag(Vod vod, String name) {
        // The name must match exactly; a null or unknown name falls through to the first flag.
        for (Flag flag : vod.getFlags()) if (flag.getFlag().equals(name)) return flag;
        return vod.getFlags().isEmpty() ? null : vod.getFlags().get(0);
    }

    /** Gives each episode of the flag an item key; returns the history's episode place (by url, else by name, else 0). */
    public static int locateEpisode(String historyKey, Flag flag, History history) {
        List<Episode> episodes = flag.getEpisodes();
        int byUrl = -1;
        int byName = -1;
        for (int i = 0; i < episodes.size(); i++) {
            // computeIfAbsent keeps keys stable, so a second call for the same episodes reuses
            // their "VE:n" keys. For example, two episodes get VE:1 and VE:2, and calling again
            // still returns VE:1 and VE:2.
            String itemKey = episodeItemKeys.computeIfAbsent(episodeKey(i, historyKey, flag.getFlag()), key -> "VE:" + lastKey.incrementAndGet());
            flagIndex.put(itemKey, flag.getFlag());
            itemIndex.put(itemKey, i);
            episodeIndex.put(itemKey, historyKey);
            Episode episode = episodes.get(i);
            // Only the first match of each kind is kept; every episode still gets its key because
            // the loop never breaks early.
            if (byUrl < 0 && episode.getUrl().equals(history.getEpisodeUrl())) byUrl = i;
            if (byName < 0 && episode.getName().equals(history.getVodRemarks())) byName = i;
        }
        // A url match wins over a name match. If no url matches but the name matches at 1, the
        // result is 1; if neither matches, it is 0.
        return byUrl >= 0 ? byUrl : Math.max(byName, 0);
    }

    /** The history's vod, fetched from its site ("site@@@vod@@@cid") the first time. */
    public static Vod loadVod(String historyKey) throws Exception {
        Vod vod = vods.get(historyKey);
        // A cached vod skips the config load and the spider call.
        if (vod != null) return vod;
        String[] parts = historyKey.split("@@@");
        // For example, "s1@@@v1@@@7" splits into site key "s1" and vod id "v1"; a key without
        // "@@@" yields one part and returns null.
        if (parts.length < 2) return null;
        // The config is loaded before fetchDetail looks up the site key in it.
        ConfigStore.INSTANCE.load();
        vod = VodApi.fetchDetail(parts[0], parts[1]).getVod();
        // A vod with no id or no flags is not cached, so the next call fetches it again.
        if (TextUtils.isEmpty(vod.getId()) || vod.getFlags().isEmpty()) return null;
        vods.put(historyKey, vod);
        return vod;
    }

    /** The item key of the history's episode, or null when there is no history or nothing to play. */
    public static String resolveHistoryKey(String key, History history) throws Exception {
        if (history == null) return null;
        Vod vod = loadVod(key);
        if (vod == null) return null;
        Flag flag = findFlag(vod, history.getVodFlag());
        if (flag == null || flag.getEpisodes().isEmpty()) return null;
        int episode = locateEpisode(key, flag, history);
        // currentHistory is set only after a playable episode has been found.
        currentHistory = history;
        return episodeItemKeys.get(episodeKey(episode, key, flag.getFlag()));
    }

    /** The browse item of an episode (no url yet); null for an unknown key. */
    public static MediaEntry getItem(String itemKey) {
        // Entries already built, by this method or elsewhere in MediaResolver, are returned from
        // mediaCache without rebuilding.
        MediaEntry cached = (MediaEntry) MediaResolver.mediaCache.get(itemKey);
        if (cached != null) return cached;
        String historyKey = episodeIndex.get(itemKey);
        if (historyKey == null) return null;
        Vod vod = vods.get(historyKey);
        // This relies on locateEpisode having filled all three maps for the key and on loadVod
        // having cached the vod.
        Episode episode = findFlag(vod, flagIndex.get(itemKey)).getEpisodes().get(itemIndex.get(itemKey));
        MediaEntry entry = MediaResolver.buildMediaItem(itemKey, false, true, MEDIA_TYPE_VIDEO, vod.getName(), episode.getName(), vod.getPic(), null);
        MediaResolver.mediaCache.put(itemKey, entry);
        return entry;
    }

    /** The playable entry index places after the key's episode (url from the spider); null past either end or for an unknown key. */
    public static MediaEntry buildItem(int index, String itemKey) throws Exception {
        String historyKey = episodeIndex.get(itemKey);
        if (historyKey == null) return null;
        Vod vod = vods.get(historyKey);
        String flagName = flagIndex.get(itemKey);
        Flag flag = findFlag(vod, flagName);
        // index is relative: 0 is the key's own episode, 1 the next and -1 the previous. Starting
        // from place 1 of a two-episode flag, index 1 gives position 2, which is out of range, so
        // the result is null.
        int position = itemIndex.get(itemKey) + index;
        if (position < 0 || position >= flag.getEpisodes().size()) return null;
        // This is the target episode's key, which differs from itemKey whenever index is not 0;
        // caching and the built entry use it.
        String key = episodeItemKeys.get(episodeKey(position, historyKey, flagName));
        // Each target episode costs one spider call; later requests come from resolvedItems.
        MediaEntry entry = resolvedItems.get(key);
        if (entry != null) return entry;
        Episode episode = flag.getEpisodes().get(position);
        // The spider receives the flag name, the episode's raw url and an empty list.
        Result result = Result.fromJson(vod.getSite().spider().playerContent(flagName, episode.getUrl(), new ArrayList<>()));
        String url = result.getUrl().current();
        // When the spider returns no url, the episode's raw url is played as it is.
        entry = MediaResolver.buildMediaItem(key, false, true, MEDIA_TYPE_VIDEO, vod.getName(), episode.getName(), vod.getPic(), Uri.parse(TextUtils.isEmpty(url) ? episode.getUrl() : url));
        resolvedItems.put(key, entry);
        return entry;
    }

    /** The episodes of the history's flag, as browse items. */
    public static FixedList listEpisodes(String historyKey) throws Exception {
        // A missing history or a vod with nothing to play makes resolveHistoryKey return null, and
        // then an empty list is returned.
        String current = resolveHistoryKey(historyKey, History.find(historyKey));
        if (current == null) return ImmutableObjectArrayList.EMPTY;
        String flagName = flagIndex.get(current);
        // The count comes from the flag that resolveHistoryKey actually picked, which may be the
        // first flag rather than the history's own.
        int count = findFlag(vods.get(historyKey), flagName).getEpisodes().size();
        List<MediaEntry> items = new ArrayList<>();
        // getItem finds every key here because locateEpisode, called through resolveHistoryKey
        // above, has just registered them all.
        for (int i = 0; i < count; i++) items.add(getItem(episodeItemKeys.get(episodeKey(i, historyKey, flagName))));
        return FixedList.ofCollection(items);
    }
}
