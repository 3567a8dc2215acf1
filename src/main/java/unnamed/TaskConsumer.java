/*
 * Packs many small callbacks into one Consumer. The int kind set at construction picks a branch of
 * accept, first and second carry the objects that branch needs, and the accepted value is the
 * per-item input. Branches cover EPG programme and channel matching, chip binding, opening shared
 * files, listing files as JSON, copying HTTP headers, loading a config, building audio streams
 * from JSON, turning track choices into overrides and reporting a failure as an empty Result. The
 * casts are unchecked, so a kind paired with the wrong objects throws ClassCastException when
 * accept is first called.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.bean.Tv;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.Response;

import org.jupnp.model.message.UpnpHeaders;

public final class TaskConsumer implements Consumer {
    public final int kind;
    public final Object second;
    public final Object first;

    public TaskConsumer(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The second argument is not stored.
    public TaskConsumer(final int kind, final Object ignored, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            case 0: {
                // Start and stop are parsed in the given zone, and the same zone is passed into
                // the entry. One entry is appended for each programme, with no deduplication.
                final Epg epg = (Epg) first;
                final ZoneId zoneId = (ZoneId) second;
                final Tv.Programme programme = (Tv.Programme) o;
                epg.getList().add(EpgParser.createData(EpgParser.parseTime(programme.getStart(), zoneId), EpgParser.parseTime(programme.getStop(), zoneId), zoneId, programme));
                break;
            }
            case 1: {
                // The array is a two-slot counter shared across channels: slot 0 counts channels
                // whose tvg id has programmes, and slot 1 counts those that have none.
                final EpgStore store = (EpgStore) first;
                final int[] array = (int[]) second;
                final Channel channel = (Channel) o;
                final Object key = channel.getTvgId();
                final Map map = (Map) store.programmes.get(key);
                if (map != null) {
                    channel.setDataList(new ArrayList(map.values()));
                    array[0] = array[0] + 1;
                } else {
                    ++array[1];
                }
                // A logo from the store is applied only when the channel's own logo is empty, so
                // an existing logo is never replaced.
                if (channel.getLogo().isEmpty()) {
                    final Object logo = store.logos.get(key);
                    if (logo != null) {
                        channel.setLogo((String) logo);
                    }
                    break;
                }
                break;
            }
            case 2: {
                ((ChipBinder) first).addChip((ChipGroup) second, (ChipItem) o);
                break;
            }
            case 3: {
                final HomeActivity activity = (HomeActivity) first;
                final Intent intent = (Intent) second;
                final Boolean granted = (Boolean) o;
                if (!"text/plain".equals(intent.getType())) {
                    final String last = intent.getData() == null ? null : intent.getData().getLastPathSegment();
                    String s;
                    if (last == null) {
                        s = "";
                    } else {
                        s = last.trim();
                    }
                    if (!s.endsWith(".m3u")) {
                        final FileCallback callback = new FileCallback(activity, 2);
                        final Uri data = intent.getData();
                        if (data == null) {
                            break;
                        }
                        // Only content and file URIs are read, with the scheme compared
                        // case-insensitively. A null URI or any other scheme does nothing.
                        final String scheme = data.getScheme();
                        if (!"content".equalsIgnoreCase(scheme) && !"file".equalsIgnoreCase(scheme)) {
                            break;
                        }
                        TaskRunner.execute(new UriReadTask(data, callback));
                        break;
                    }
                }
                // Reached only for text/plain intents and paths ending in ".m3u".
                final FileCallback callback = new FileCallback(activity, 1);
                final Uri data = intent.getData();
                if (data != null) {
                    final String scheme = data.getScheme();
                    if ("content".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
                        TaskRunner.execute(new UriReadTask(data, callback));
                    }
                }
                break;
            }
            case 4: {
                // The path is made relative by cutting off the prefix; for example, prefix
                // "/sdcard" and "/sdcard/Movies/a.mp4" give "/Movies/a.mp4". Paths outside the
                // prefix stay absolute. time uses the device's zone, and dir is 1 for directories
                // and 0 otherwise.
                final JsonArray array = (JsonArray) first;
                final String prefix = (String) second;
                final File file = (File) o;
                final JsonObject element = new JsonObject();
                element.addProperty("name", file.getName());
                final String path = file.getAbsolutePath();
                element.addProperty("path", path.startsWith(prefix) ? path.substring(prefix.length()) : path);
                element.addProperty("time", DateFormats.DATE_TIME.format(Instant.ofEpochMilli(file.lastModified()).atZone(ZoneId.systemDefault())));
                element.addProperty("dir", Integer.valueOf(file.isDirectory() ? 1 : 0));
                array.add(element);
                break;
            }
            case 5: {
                ((Request.Builder) first).addHeader((String) second, (String) o);
                break;
            }
            case 6: {
                // o is a header name. Every value the response has for that name is forwarded
                // through a kind 7 consumer, so repeated headers keep all their values.
                final List<String> values = ((Response) first).headers((String) o);
                final UpnpHeaders upnpHeaders = (UpnpHeaders) second;
                final String name = (String) o;
                values.forEach(new TaskConsumer(upnpHeaders, name, 7));
                break;
            }
            case 7: {
                ((UpnpHeaders) first).add((String) second, (String) o);
                break;
            }
            case 8: {
                // The Boolean argument is ignored; the stored config is loaded on every call.
                final SettingActivity activity = (SettingActivity) first;
                final Config config = (Config) second;
                final Boolean b = (Boolean) o;
                activity.loadConfig(config);
                break;
            }
            case 9: {
                final TrackExtractor extractor = (TrackExtractor) first;
                final ArrayList list = (ArrayList) second;
                final JsonMap json = (JsonMap) o;
                // Entries without a url are skipped. preset defaults to a single space, which
                // matches none of the preset checks below, so such entries are dropped.
                final String url = json.getString("url", null);
                if (TextCheck.isEmpty(url)) {
                    break;
                }
                try {
                    final String preset = json.getString("preset", " ");
                    final String protocol = json.getObject("format").getString("protocol", null);
                    // Protocols containing "encrypted" are skipped. "hls" sets delivery type 3,
                    // and any other protocol keeps the builder's default.
                    if (protocol.contains("encrypted")) {
                        break;
                    }
                    final AudioTrackBuilder builder = new AudioTrackBuilder();
                    builder.id = preset;
                    if (protocol.equals("hls")) {
                        builder.deliveryType = 3;
                    }
                    builder.content = extractor.fetchStreamUrl(url);
                    builder.isUrl = true;
                    // The preset sets format and bitrate: mp3 gives MP3 at 128, opus gives OPUS at
                    // 64, and aac_160k gives M4A at 160. The checks run in that order, so a preset
                    // naming both mp3 and opus counts as MP3; any other preset is dropped.
                    if (preset.contains("mp3")) {
                        builder.format = StreamFormat.MP3;
                        builder.bitrate = 128;
                    }
                    else if (preset.contains("opus")) {
                        builder.format = StreamFormat.OPUS;
                        builder.bitrate = 64;
                    }
                    else {
                        if (!preset.contains("aac_160k")) {
                            break;
                        }
                        builder.format = StreamFormat.M4A;
                        builder.bitrate = 160;
                    }
                    final AudioStream audio = builder.build();
                    // The stream is added only when no similar one is already in the shared list,
                    // so repeated presets do not create duplicates.
                    if (!StreamLists.containsSimilar(audio, list)) {
                        list.add(audio);
                        break;
                    }
                    break;
                }
                catch (final ExtractException | IOException ignored) {
                    break;
                }
            }
            case 10: {
                final PlayerWrapper player = (PlayerWrapper) first;
                final HashMap hashMap = (HashMap) second;
                final Track track = (Track) o;
                // Searches the player's groups of the track's type for a format whose key equals
                // the track's format; the labelled break stops at the first match. A track with no
                // format, or with no match, leaves the map unchanged.
                SelectedTrack found = null;
                if (track.getFormat() != null) {
                    final Iterator<TrackGroupInfo> iterator = player.getTracks().groups.listIterator(0);
                    search:
                    while (iterator.hasNext()) {
                        final TrackGroupInfo info = iterator.next();
                        if (info.group.type != track.getType()) {
                            continue;
                        }
                        for (int i = 0; i < info.length; i++) {
                            if (track.getFormat().equals(CollectionUtils.getKey(info.group.formats[i]))) {
                                found = new SelectedTrack(info, i);
                                break search;
                            }
                        }
                    }
                }
                if (found != null) {
                    final TrackGroupData group = found.groupInfo.group;
                    TrackOverride override;
                    // A selected track becomes an override with the found indices, and a
                    // deselected one gets an empty index list. A selected override replaces any
                    // entry for its type, while a deselected one is stored only if that type has
                    // no entry yet, so a selection wins whatever the order.
                    if (track.isSelected()) {
                        override = new TrackOverride(group, found.trackIndices);
                    }
                    else {
                        override = new TrackOverride(group, Collections.EMPTY_LIST);
                    }
                    if (track.isSelected()) {
                        hashMap.put(override.group.type, override);
                    }
                    else {
                        hashMap.putIfAbsent(override.group.type, override);
                    }
                    break;
                }
                break;
            }
            default: {
                // o is a Throwable. After its stack trace is printed, an empty Result is posted
                // through the handler so the callback still gets an answer.
                final ResultHandler handler = (ResultHandler) first;
                final ResultCallback callback = (ResultCallback) second;
                ((Throwable) o).printStackTrace();
                final Result empty = Result.empty();
                handler.post(new ResultDelivery(callback, empty));
                break;
            }
        }
    }
}
