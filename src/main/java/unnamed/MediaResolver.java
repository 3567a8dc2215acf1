/*
 * Builds media-browser entries and resolves string keys into playable entries. The prefix of each
 * key picks the path: "VE:", "VP:" and "VS:" go to the VOD caches, and "LC:" and "LG:" go to the
 * live caches. The three static folder entries are built once when the class loads.
 * resolvePlayable tries the VOD path first, then a live key, then the live channel kept in the
 * live configuration. resolveByKey can also fetch a VOD detail from the network, cache it, and
 * save new progress. clearCache empties the shared VOD cache maps and the "VE:" keys of
 * mediaCache.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Vod;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaResolver {
    public static final ConcurrentHashMap mediaCache;
    public static final MediaEntry rootItem;
    public static final MediaEntry vodItem;
    public static final MediaEntry liveItem;


    static {
        mediaCache = new ConcurrentHashMap();

        // Folders have no playback URI, so they get no local playback spec.
        rootItem = buildMediaItem("ROOT", true, false, MediaLoader.MEDIA_TYPE_FOLDER, "\u5f71\u8996", null, null, null);
        vodItem = buildMediaItem("VOD", true, false, MediaLoader.MEDIA_TYPE_FOLDER, "\u9ede\u64ad", null, null, null);

        // The live folder is built by hand so its metadata can carry the browsable content-style
        // hint extra, which buildMediaItem has no parameter for.
        String title = "\u76f4\u64ad";
        Bundle extras = new Bundle();
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);

        MetadataBuilder builder = new MetadataBuilder();
        builder.title = title;
        builder.browsable = Boolean.TRUE;
        builder.playable = Boolean.FALSE;
        builder.mediaType = MediaLoader.MEDIA_TYPE_FOLDER;
        builder.extras = extras;

        MediaDetails metadata = new MediaDetails(builder);
        ClippingBuilder clipping = new ClippingBuilder();
        DrmBuilder drm = new DrmBuilder();

        MediaTimingConfigBuilder live = new MediaTimingConfigBuilder();
        RequestMetadata request = RequestMetadata.EMPTY;
        Checks.checkState(drm.licenseUri == null || drm.scheme != null);

        // A null local spec means the entry has nothing to play directly.
        liveItem = new MediaEntry(
                "LIVE",
                new ClippingSpec(clipping),
                null,
                new MediaTimingConfig(live),
                metadata,
                request
        );
    }

    /**
     * Empty subtitle or artwork strings are skipped. Artwork goes through UrlResolver, and an
     * empty result leaves the artwork URI null. Only playable entries, those with a uri, get the
     * subtitle as artist and a description joined from title and subtitle.
     */
    public static MediaEntry buildMediaItem(
            String mediaId,
            boolean browsable,
            boolean playable,
            int mediaType,
            String title,
            String subtitle,
            String artworkUrl,
            Uri uri
    ) {
        MetadataBuilder builder = new MetadataBuilder();
        builder.title = title;
        builder.browsable = browsable;
        builder.playable = playable;
        builder.mediaType = mediaType;
        if (!TextUtils.isEmpty(subtitle)) {
            builder.subtitle = subtitle;
        }

        if (!TextUtils.isEmpty(artworkUrl)) {
            String resolved = UrlResolver.resolve(artworkUrl);
            if (TextUtils.isEmpty(resolved)) {
                artworkUrl = null;
            } else {
                artworkUrl = resolved;
            }

            Uri artworkUri;
            if (artworkUrl != null) {
                artworkUri = Uri.parse(artworkUrl);
            } else {
                artworkUri = null;
            }

            builder.artworkUri = artworkUri;
        }

        if (uri != null) {
            if (!TextUtils.isEmpty(subtitle)) {
                builder.artist = subtitle;
            }

            builder.description = VodApi.joinTitle(title, subtitle);
        }

        MediaDetails metadata = new MediaDetails(builder);
        ClippingBuilder clipping = new ClippingBuilder();
        DrmBuilder drm = new DrmBuilder();
        List streamKeys = Collections.emptyList();
        ImmutableObjectArrayList subtitles = ImmutableObjectArrayList.EMPTY;

        MediaTimingConfigBuilder live = new MediaTimingConfigBuilder();
        RequestMetadata request = RequestMetadata.EMPTY;
        // Fails fast on a null media id
        mediaId.getClass();

        Uri playbackUri;
        if (uri != null) {
            playbackUri = uri;
        } else {
            playbackUri = null;
        }

        Checks.checkState(drm.licenseUri == null || drm.scheme != null);
        LocalSpec local;
        // The local spec exists only when a URI was given, and it gets DRM settings only when a
        // scheme is set.
        if (playbackUri != null) {
            local = new LocalSpec(
                    playbackUri,
                    null,
                    drm.scheme != null ? new DrmConfig(drm) : null,
                    null,
                    streamKeys,
                    null,
                    subtitles,
                    -9223372036854775807L
            );
        } else {
            local = null;
        }

        return new MediaEntry(mediaId, new ClippingSpec(clipping), local, new MediaTimingConfig(live), metadata, request);
    }

    public static void clearCache() {
        // Only keys that the "VE:" filter matches are removed. Other mediaCache keys survive.
        mediaCache.keySet().removeIf(new KeyPrefixFilter("VE:", 0));

        // Every VOD cache map and the current history are reset. The live caches are not touched.
        VodItemCache.vods.clear();
        VodItemCache.episodeItemKeys.clear();
        VodItemCache.flagIndex.clear();
        VodItemCache.itemIndex.clear();
        VodItemCache.currentHistory = null;
        VodItemCache.episodeIndex.clear();
        VodItemCache.resolvedItems.clear();
    }

    public static MediaEntry resolvePlayable(int index, String key) throws Exception {
        MediaEntry entry;
        if (key.startsWith("VE:")) {
            entry = VodItemCache.buildItem(index, key);
        } else {
            // Every key not starting with "VE:" is first tried as a history key, including "LC:"
            // keys.
            String itemKey = VodItemCache.resolveHistoryKey(key, History.find(key));
            if (itemKey != null) {
                entry = VodItemCache.buildItem(index, itemKey);
            } else {
                entry = null;
            }
        }

        if (entry != null) {
            return entry;
        } else if (key.startsWith("LC:")) {
            return LiveItemCache.buildItem(index, key);
        } else {
            LiveConfig.instance.load();
            String keep = LiveConfig.instance.getCurrent().getKeep();
            String channelKey;
            if (!TextUtils.isEmpty(keep)) {
                // The kept entry holds a group and a channel separated by "@@@"
                String[] parts = keep.split("@@@");
                if (parts.length >= 2) {
                    String group = parts[0];
                    String channel = parts[1];
                    // The group is loaded before its size is read. A missing or zero count
                    // resolves to no channel.
                    LiveItemCache.loadGroup("LG:" + group);
                    Integer count = (Integer) LiveItemCache.groupSizes.get(group);
                    if (count != null && count.intValue() != 0) {
                        // Takes the key of the first cached live entry that matches both the group
                        // and the channel.
                        channelKey = (String) LiveItemCache.entries.entrySet().stream()
                                .filter(new GroupChannelMatcher(group, channel))
                                .map(new EntryMapper(5))
                                .findFirst()
                                .orElse(null);
                    } else {
                        channelKey = null;
                    }
                } else {
                    channelKey = null;
                }
            } else {
                channelKey = null;
            }

            if (channelKey != null) {
                return LiveItemCache.buildItem(index, channelKey);
            }

            return null;
        }
    }

    /**
     * A pageSize of 0 or less returns the whole list, and a negative page counts as page 0. The
     * start is computed in long to avoid int overflow. Example: with 25 items and size 10, page 2
     * gives items 20 to 24, and page 3 gives EMPTY.
     */
    public static FixedList paginate(FixedList items, int page, int pageSize) {
        if (pageSize <= 0) {
            return items;
        } else {
            long start = (long) Math.max(0, page) * (long) pageSize;
            if (start >= (long) items.size()) {
                return ImmutableObjectArrayList.EMPTY;
            } else {
                int from = (int) start;
                return FixedList.ofCollection(items.subList(from, Math.min(items.size(), pageSize + from)));
            }
        }
    }

    /**
     * A key with none of the known prefixes, or one that fails to resolve, returns null.
     */
    public static MediaEntry resolveByKey(String key) throws Exception {
        MediaEntry entry = null;
        if (key.startsWith("LC:")) {
            LiveEntry liveEntry = (LiveEntry) LiveItemCache.entries.get(key);
            Channel channel;
            if (liveEntry != null) {
                channel = liveEntry.channel;
            } else {
                channel = null;
            }

            // A channel missing from the cache is passed on as null.
            return LiveItemCache.getItem(channel, key);
        }

        if (key.startsWith("VP:")) {
            String historyKey = key.substring(3);
            String itemKey = VodItemCache.resolveHistoryKey(historyKey, History.find(historyKey));
            if (itemKey != null) {
                return VodItemCache.getItem(itemKey);
            }
        } else if (key.startsWith("VE:")) {
            return VodItemCache.getItem(key);
        } else if (key.startsWith("VS:")) {
            String target = key.substring(3);
            // '|' separates the site key from the vod id
            int separator = target.indexOf(124);
            SiteVodRef ref;
            if (separator < 0) {
                ref = null;
            } else {
                // The split uses the first '|', so the vod id may itself contain '|'.
                ref = new SiteVodRef(target.substring(0, separator), target.substring(separator + 1));
            }

            if (ref != null) {
                // The history key joins site key, vod id and the current cid with "@@@".
                String historyKey = new StringBuilder(ref.siteKey).append("@@@").append(ref.vodId).append("@@@")
                        .append(ConfigStore.getCid()).toString();
                History history = History.find(historyKey);
                // With existing history the item comes from the caches, and nothing is fetched.
                if (history != null) {
                    String itemKey = VodItemCache.resolveHistoryKey(historyKey, history);
                    if (itemKey != null) {
                        return VodItemCache.getItem(itemKey);
                    }
                } else {
                    ConfigStore.INSTANCE.load();
                    Vod vod = VodApi.fetchDetail(ref.siteKey, ref.vodId).getVod();
                    // Only details with an id and at least one flag are cached and turned into
                    // history.
                    if (!TextUtils.isEmpty(vod.getId()) && !vod.getFlags().isEmpty()) {
                        VodItemCache.vods.put(historyKey, vod);
                        History newHistory = new History();
                        newHistory.setKey(historyKey);
                        newHistory.setCid(ConfigStore.getCid());
                        newHistory.setVodName(vod.getName());
                        newHistory.setVodPic(vod.getPic());
                        newHistory.findEpisode(vod.getFlags());

                        Flag flag = VodItemCache.findFlag(vod, newHistory.getVodFlag());
                        if (flag != null && !flag.getEpisodes().isEmpty()) {
                            int episode = VodItemCache.locateEpisode(historyKey, flag, newHistory);
                            // The new history becomes the current one before the episode's item
                            // key is looked up.
                            VodItemCache.currentHistory = newHistory;
                            String itemKey = (String) VodItemCache.episodeItemKeys
                                    .get(VodItemCache.episodeKey(episode, historyKey, flag.getFlag()));
                            if (itemKey != null) {
                                entry = VodItemCache.getItem(itemKey);
                            }

                            // Store sanitized progress, then restore the in-memory values
                            if (entry != null && !AppUtils.isIncognito()) {
                                long position = newHistory.getPosition();
                                long duration = newHistory.getDuration();
                                newHistory.setCreateTime(System.currentTimeMillis());
                                // Example: position -5 and duration 0 are saved as 0 and 0, and
                                // the in-memory values go back to -5 and 0. Incognito mode skips
                                // saving.
                                newHistory.setPosition(duration > 0L ? Math.max(0L, position) : 0L);
                                newHistory.setDuration(Math.max(0L, duration));
                                newHistory.save();
                                newHistory.setPosition(position);
                                newHistory.setDuration(duration);
                            }
                        }
                    }
                }
            }
        }

        return entry;
    }
}
