// Stand-in for media3-exoplayer MediaSource: prepare() opens the item's uri (fails when it does not answer) and reads
// what the item declares: an HLS playlist's variants and renditions (and its duration from the first media playlist),
// an MP4's tracks and duration, and the item's side-loaded subtitles. Other containers declare nothing.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.fongmi.android.tv.bean.Sub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SourceHandle {
    public static final long TIME_UNSET = -9223372036854775807L;
    static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    public final MediaEntry entry;
    public final DataSourceFactory dataSources;
    public final ArrayList<TrackGroupData> groups = new ArrayList<>();
    public long durationMs = TIME_UNSET;
    public boolean live;
    public long bytesRead;

    public SourceHandle(MediaEntry entry, DataSourceFactory dataSources) {
        this.entry = entry;
        this.dataSources = dataSources;
    }

    public MediaEntry getMediaEntry() {
        return entry;
    }

    /** The request headers the item carries (RequestMetadata extras "headers"). */
    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        Bundle bundle = entry.request.extras == null ? null : entry.request.extras.getBundle("headers");
        if (bundle != null) for (String key : bundle.keySet()) headers.put(key, bundle.getString(key));
        return headers;
    }

    /** Reads at most maxBytes of the media. */
    public void prepare(long maxBytes) throws IOException {
        groups.clear();
        Uri uri = entry.properties.uri;
        UriDataSource source = (UriDataSource) dataSources.createDataSource();
        try {
            source.open(uri, headers());
            byte[] head = read(source, Math.min(maxBytes, 8));
            if (new String(head, StandardCharsets.ISO_8859_1).startsWith("#EXTM3U")) {
                readPlaylist(uri, new String(head, StandardCharsets.UTF_8) + new String(read(source, maxBytes), StandardCharsets.UTF_8), maxBytes);
            } else if (head.length == 8 && "ftyp".equals(new String(head, 4, 4, StandardCharsets.ISO_8859_1))) {
                readMp4(source, ByteBuffer.wrap(head).getInt() - 8, maxBytes);
            }
        } finally {
            source.close();
        }
        List<Sub> subs = entry.properties.subtitles == null ? List.of() : entry.properties.subtitles;
        for (Sub sub : subs) {
            TrackFormat format = new TrackFormat();
            format.id = sub.getUrl();
            format.label = sub.getName();
            format.language = sub.getLang();
            format.sampleMimeType = sub.getFormat();
            format.selectionFlags = sub.getFlag();
            groups.add(new TrackGroupData("sub:" + groups.size(), 3, format));
        }
    }

    byte[] read(UriDataSource source, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while (out.size() < limit && (read = source.read(buffer, 0, (int) Math.min(buffer.length, limit - out.size()))) != -1) out.write(buffer, 0, read);
        bytesRead += out.size();
        return out.toByteArray();
    }

    void skip(UriDataSource source, long count) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read; count > 0 && (read = source.read(buffer, 0, (int) Math.min(buffer.length, count))) != -1; count -= read) bytesRead += read;
    }

    static Map<String, String> attributes(String line) {
        Map<String, String> map = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) map.put(matcher.group(1), matcher.group(2).replace("\"", ""));
        return map;
    }

    /** A master playlist declares video variants and audio/subtitle renditions; a media playlist its segments. */
    void readPlaylist(Uri uri, String text, long maxBytes) throws IOException {
        ArrayList<TrackFormat> video = new ArrayList<>(), audio = new ArrayList<>(), subtitles = new ArrayList<>();
        String[] lines = text.split("\r?\n");
        String firstVariant = null;
        long totalUs = 0;
        boolean ended = false, media = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                Map<String, String> attributes = attributes(line);
                TrackFormat format = new TrackFormat();
                format.id = String.valueOf(video.size());
                format.bitrate = attributes.containsKey("BANDWIDTH") ? Integer.parseInt(attributes.get("BANDWIDTH")) : -1;
                format.sampleMimeType = attributes.get("CODECS");
                String[] size = attributes.getOrDefault("RESOLUTION", "").split("x");
                if (size.length == 2) {
                    format.width = Integer.parseInt(size[0]);
                    format.height = Integer.parseInt(size[1]);
                }
                video.add(format);
                while (firstVariant == null && ++i < lines.length) if (!lines[i].trim().isEmpty() && !lines[i].startsWith("#")) firstVariant = lines[i].trim();
            } else if (line.startsWith("#EXT-X-MEDIA")) {
                Map<String, String> attributes = attributes(line);
                TrackFormat format = new TrackFormat();
                format.id = attributes.get("GROUP-ID") + ":" + attributes.get("NAME");
                format.label = attributes.get("NAME");
                format.language = attributes.get("LANGUAGE");
                format.selectionFlags = ("YES".equals(attributes.get("DEFAULT")) ? 1 : 0) | ("YES".equals(attributes.get("FORCED")) ? 2 : 0);
                if (attributes.containsKey("CHANNELS")) format.channelCount = Integer.parseInt(attributes.get("CHANNELS").split("/")[0]);
                if ("AUDIO".equals(attributes.get("TYPE"))) audio.add(format);
                else if ("SUBTITLES".equals(attributes.get("TYPE"))) subtitles.add(format);
            } else if (line.startsWith("#EXTINF:")) {
                media = true;
                String value = line.substring(8).split(",")[0].trim();
                totalUs += (long) (Double.parseDouble(value) * 1000000);
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        if (!video.isEmpty()) groups.add(new TrackGroupData("video", 2, video.toArray(new TrackFormat[0])));
        if (!audio.isEmpty()) groups.add(new TrackGroupData("audio", 1, audio.toArray(new TrackFormat[0])));
        if (!subtitles.isEmpty()) groups.add(new TrackGroupData("text", 3, subtitles.toArray(new TrackFormat[0])));
        if (media) {
            live = !ended;
            durationMs = live ? TIME_UNSET : totalUs / 1000;
        } else if (firstVariant != null) {
            SourceHandle variant = new SourceHandle(entry, dataSources);
            UriDataSource source = (UriDataSource) dataSources.createDataSource();
            try {
                source.open(Uri.parse(java.net.URI.create(uri.toString()).resolve(firstVariant).toString()), headers());
                variant.readPlaylist(uri, new String(variant.read(source, maxBytes), StandardCharsets.UTF_8), maxBytes);
            } finally {
                source.close();
            }
            bytesRead += variant.bytesRead;
            live = variant.live;
            durationMs = variant.durationMs;
        }
    }

    /** Walks the top-level boxes to moov: mvhd gives the duration, each trak a group (hdlr type, mdhd language, tkhd size). */
    void readMp4(UriDataSource source, long skip, long maxBytes) throws IOException {
        skip(source, skip);
        while (bytesRead < maxBytes) {
            byte[] header = read(source, 8);
            if (header.length < 8) return;
            long size = ByteBuffer.wrap(header).getInt() & 0xFFFFFFFFL;
            String type = new String(header, 4, 4, StandardCharsets.ISO_8859_1);
            if (size == 1) size = ByteBuffer.wrap(read(source, 8)).getLong() - 8;
            if (size < 8) return;
            if (!"moov".equals(type)) {
                skip(source, size - 8);
                continue;
            }
            ByteBuffer moov = ByteBuffer.wrap(read(source, size - 8));
            for (ByteBuffer box; (box = child(moov)) != null; ) {
                String name = boxType(box);
                if ("mvhd".equals(name)) {
                    int version = box.get(8);
                    long timescale = version == 1 ? box.getInt(28) & 0xFFFFFFFFL : box.getInt(20) & 0xFFFFFFFFL;
                    long duration = version == 1 ? box.getLong(32) : box.getInt(24) & 0xFFFFFFFFL;
                    if (timescale > 0) durationMs = duration * 1000 / timescale;
                } else if ("trak".equals(name)) {
                    readTrack(slice(box, 8));
                }
            }
            return;
        }
    }

    void readTrack(ByteBuffer trak) {
        TrackFormat format = new TrackFormat();
        format.id = String.valueOf(groups.size());
        int trackType = 0;
        for (ByteBuffer box; (box = child(trak)) != null; ) {
            if ("tkhd".equals(boxType(box))) {
                format.width = box.getInt(box.limit() - 8) >>> 16;
                format.height = box.getInt(box.limit() - 4) >>> 16;
            } else if ("mdia".equals(boxType(box))) {
                ByteBuffer mdia = slice(box, 8);
                for (ByteBuffer part; (part = child(mdia)) != null; ) {
                    if ("hdlr".equals(boxType(part))) {
                        String handler = new String(part.array(), part.arrayOffset() + part.position() + 16, 4, StandardCharsets.ISO_8859_1);
                        trackType = "vide".equals(handler) ? 2 : "soun".equals(handler) ? 1 : "text".equals(handler) || "sbtl".equals(handler) || "subt".equals(handler) ? 3 : 0;
                    } else if ("mdhd".equals(boxType(part))) {
                        int code = part.getShort(part.get(8) == 1 ? 40 : 28) & 0x7FFF;
                        format.language = "" + (char) ((code >> 10) + 0x60) + (char) (((code >> 5) & 31) + 0x60) + (char) ((code & 31) + 0x60);
                    }
                }
            }
        }
        if (trackType != 2) format.width = format.height = -1;
        if (trackType != 0) groups.add(new TrackGroupData(format.id, trackType, format));
    }

    /** The next child box of the parent (positioned at its header), or null at the end. */
    static ByteBuffer child(ByteBuffer parent) {
        if (parent.remaining() < 8) return null;
        int size = parent.getInt(parent.position());
        if (size < 8 || size > parent.remaining()) return null;
        ByteBuffer box = parent.slice();
        box.limit(size);
        parent.position(parent.position() + size);
        return box;
    }

    static String boxType(ByteBuffer box) {
        return new String(box.array(), box.arrayOffset() + box.position() + 4, 4, StandardCharsets.ISO_8859_1);
    }

    static ByteBuffer slice(ByteBuffer box, int offset) {
        ByteBuffer inner = box.slice();
        inner.position(offset);
        return inner.slice();
    }
}
