/*
 * Loads an XMLTV guide over HTTP and attaches it to a live source's channels. start fetches the
 * guide with the live's headers. read turns the XML into an EpgStore keyed by channel id and also
 * by each display name. TaskConsumer kind 1 then walks every channel of every group against that
 * store, sharing a two-slot counts array whose first slot decides the result. Times are parsed by
 * parseTime, filed by day, and shown as clock times in the device's zone.
 */
package unnamed;

import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Tv;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/** Reads an XMLTV guide and attaches its programmes to a live source's channels by EPG id, else by name. */
public final class EpgParser {
    /**
     * A DateTimeFormatter is immutable, so these single static instances serve every call.
     */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");

    /** Fetches the guide and attaches it; true when some channel got programmes, false also on failure. */
    public static boolean start(Live live, String url) {
        try (Response response = HttpClients.newCall(url, live.getHeaders()).execute()) {
            if (!response.isSuccessful()) return false;
            // The whole body is read into memory before parsing, and times without an offset are
            // taken in the device's default zone.
            EpgStore store = read(response.body().string(), ZoneId.systemDefault());
            int[] counts = new int[2];
            for (Group group : live.getGroups()) group.getChannel().forEach(new TaskConsumer(store, counts, 1));
            return counts[0] > 0;
        } catch (Exception e) {
            // Network, XML and time-format failures all end here and yield false.
            e.printStackTrace();
            return false;
        }
    }

    /** An XMLTV time ("yyyyMMddHHmmss +hhmm"); without an offset it is taken in the given zone. */
    public static long parseTime(String text, ZoneId zone) {
        String value = text.trim();
        // Text shorter than 14 characters throws StringIndexOutOfBoundsException, and a stamp that
        // is not all digits throws DateTimeParseException.
        LocalDateTime time = LocalDateTime.parse(value.substring(0, 14), STAMP);
        String offset = value.substring(14).trim();
        // For example, a stamp ending in 203000 with "+0800" is 20:30 at UTC+8, which is 12:30
        // UTC. A malformed offset makes ZoneOffset.of throw.
        return time.atZone(offset.isEmpty() ? zone : ZoneOffset.of(offset)).toInstant().toEpochMilli();
    }

    public static EpgData createData(long start, long stop, ZoneId zone, Tv.Programme programme) {
        // Both ends are formatted in the zone, so a start of 19:00 and a stop of 20:30 give
        // "19:00-20:30". A programme that crosses midnight still shows only clock times.
        String time = CLOCK.format(Instant.ofEpochMilli(start).atZone(zone)) + "-" + CLOCK.format(Instant.ofEpochMilli(stop).atZone(zone));
        return new EpgData(programme.getTitle(), start, stop, time);
    }

    /**
     * Makes a single pass over the XML, remembering the current channel id and the last
     * programme's start, stop and channel. nextText consumes an element's text, and failures
     * propagate to start.
     */
    static EpgStore read(String xml, ZoneId zone) throws Exception {
        List<Tv.Programme> programmes = new ArrayList<>();
        Map<String, List<String>> names = new HashMap<>();
        Map<String, String> icons = new HashMap<>();
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        String channelId = null, start = null, stop = null, programmeChannel = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            switch (parser.getName()) {
                case "channel" -> {
                    channelId = parser.getAttributeValue(null, "id");
                    // A repeated channel id starts a new, empty name list.
                    names.put(channelId, new ArrayList<>());
                }
                // Display names are expected inside a channel element; outside one there is no
                // list, and the resulting NullPointerException makes start return false.
                case "display-name" -> names.get(channelId).add(parser.nextText().trim());
                case "icon" -> {
                    // Icons are recorded only while a channel is current, and a programme clears
                    // channelId, so programme icons never become channel logos.
                    if (channelId != null) icons.put(channelId, parser.getAttributeValue(null, "src"));
                }
                case "programme" -> {
                    channelId = null;
                    start = parser.getAttributeValue(null, "start");
                    stop = parser.getAttributeValue(null, "stop");
                    programmeChannel = parser.getAttributeValue(null, "channel");
                }
                case "title" -> {
                    // Only the first title after a programme element is kept, so later titles and
                    // any title that comes before a programme are ignored.
                    if (programmeChannel != null) programmes.add(new Tv.Programme(programmeChannel, start, stop, parser.nextText().trim()));
                    programmeChannel = null;
                }
                default -> {
                }
            }
        }
        // Programmes by channel, then by the day they start on, each day's list in guide order.
        Map<String, Map<String, List<Tv.Programme>>> days = new LinkedHashMap<>();
        for (Tv.Programme programme : programmes) {
            // The day key is the local date of the start, so a programme that starts at 23:30 and
            // runs past midnight is filed under its start day.
            String date = DATE.format(Instant.ofEpochMilli(parseTime(programme.getStart(), zone)).atZone(zone));
            // LinkedHashMap keeps channels and days in first-seen order, and the programmes within
            // a day in guide order.
            days.computeIfAbsent(programme.getChannel(), k -> new LinkedHashMap<>()).computeIfAbsent(date, k -> new ArrayList<>()).add(programme);
        }
        EpgStore store = new EpgStore();
        for (Map.Entry<String, Map<String, List<Tv.Programme>>> channel : days.entrySet()) {
            Map<String, Epg> byDate = new LinkedHashMap<>();
            for (Map.Entry<String, List<Tv.Programme>> day : channel.getValue().entrySet()) {
                // Each day becomes one Epg, which TaskConsumer kind 0 fills from that day's
                // programmes using the zone.
                Epg epg = Epg.create(day.getKey());
                day.getValue().forEach(new TaskConsumer(epg, zone, 0));
                byDate.put(day.getKey(), epg);
            }
            store.programmes.put(channel.getKey(), byDate);
        }
        // Display names become extra keys that share the id's day map and logo. With putIfAbsent
        // the first key written wins: ids come first, then names in HashMap order.
        for (Map.Entry<String, List<String>> channel : names.entrySet()) {
            String icon = icons.get(channel.getKey());
            if (icon != null) store.logos.put(channel.getKey(), icon);
            for (String name : channel.getValue()) {
                // A name is added only for a channel that has programmes, so no name ever points
                // to a missing guide.
                if (store.programmes.containsKey(channel.getKey())) store.programmes.putIfAbsent(name, store.programmes.get(channel.getKey()));
                if (icon != null) store.logos.putIfAbsent(name, icon);
            }
        }
        return store;
    }
}
