/*
 * Turns video details fetched for a youtube.com or youtu.be address into one playable string.
 * resolve and resolveUrl each fetch a VideoInfo and pass it to buildManifest. buildManifest first
 * broadcasts a Vod built from the metadata, then returns either a direct stream URL or a generated
 * static DASH MPD. The MPD is built as a DOM tree through the static append helpers, serialized
 * with a Transformer and returned as a base64 data URI. The helpers skip empty or non-positive
 * values, so a missing stream field leaves no attribute.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;

import java.io.StringWriter;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class DashManifestBuilder implements UrlResolver {

    /**
     * Builds one AdaptationSet that holds a ContentComponent and a single Representation, so each
     * stream gets its own set. It returns the Representation so callers can add size and rate
     * attributes and a SegmentBase. An id or bandwidth of zero or less is left out, as is a null
     * or empty codecs or mimeType.
     */
    public static Element appendRepresentation(final Document document, final Element parent, final String contentType,
            final String mimeType, final int id, final int bandwidth, final String codecs, final String baseUrl) {
        final Element element = document.createElement("AdaptationSet");
        parent.appendChild(element);
        setAttributeIfPresent(element, "contentType", contentType);
        setAttributeIfPresent(element, "mimeType", mimeType);
        setAttributeIfPresent(element, "subsegmentAlignment", "true");
        final Element element2 = document.createElement("ContentComponent");
        element.appendChild(element2);
        setAttributeIfPresent(element2, "contentType", contentType);
        final Element element3 = document.createElement("Representation");
        element.appendChild(element3);
        setIntAttribute(element3, "id", id);
        setIntAttribute(element3, "bandwidth", bandwidth);
        setAttributeIfPresent(element3, "codecs", codecs);
        setAttributeIfPresent(element3, "mimeType", mimeType);
        final Element element4 = document.createElement("BaseURL");
        element3.appendChild(element4);
        element4.setTextContent(baseUrl);
        return element3;
    }

    /**
     * Each byte range is written as its two ends joined by a hyphen; for example, index ends 741
     * and 1200 give indexRange="741-1200". The values are written as given.
     */
    public static void appendSegmentBase(final Document document, final Element element, final long indexStart,
            final long indexEnd,
            final long initStart, final long initEnd) {
        final Element element2 = document.createElement("SegmentBase");
        element.appendChild(element2);
        setAttributeIfPresent(element2, "indexRange", indexStart + "-" + indexEnd);
        final Element element3 = document.createElement("Initialization");
        element2.appendChild(element3);
        setAttributeIfPresent(element3, "range", initStart + "-" + initEnd);
    }

    /**
     * A value of 0 or less leaves the attribute out entirely.
     */
    public static void setIntAttribute(final Element element, final String name, final int value) {
        if (value > 0) {
            setAttributeIfPresent(element, name, String.valueOf(value));
        }
    }

    /**
     * Null and empty strings are both skipped, so the fixed literals that callers pass here are
     * always written.
     */
    public static void setAttributeIfPresent(final Element element, final String name, final String value) {
        if (value != null && !value.isEmpty()) {
            element.setAttribute(name, value);
        }
    }

    public final String buildManifest(final VideoInfo info)
            throws ParserConfigurationException, TransformerException {
        final String name = info.title;
        Vod vod;
        // If reading any metadata throws, for example get(-1) on an empty thumbnail list, the Vod
        // is rebuilt with only the name and description.
        try {
            vod = new Vod();
            vod.setName(name);
            vod.setDirector(info.uploader);
            vod.setContent(info.description.text);
            final List thumbnails = info.thumbnails;
            // Uses the last entry of the thumbnail list.
            vod.setPic(((ImageInfo) thumbnails.get(thumbnails.size() - 1)).url);
        } catch (final Exception ex) {
            vod = new Vod();
            vod.setName(name);
            vod.setContent(info.description.text);
        }
        final Vod trans = vod.trans();
        // The converted Vod is posted before any stream is chosen, so listeners receive the
        // metadata even if manifest building throws later.
        EventHub.getDefault().post(new VodEvent(trans));
        String s;
        // For stream types that pass this check, an existing URL is returned unchanged: the HLS
        // URL when it is non-empty, otherwise the DASH URL.
        if (StringHelper.matches(4, info.streamType)) {
            if (!info.hlsUrl.isEmpty()) {
                s = info.hlsUrl;
            } else {
                s = info.dashUrl;
            }
        } else {
            // Audio and video-only streams are kept only if they pass this resolver's
            // FilterPredicate.
            final List list = (List) info.audioStreams.stream()
                    .filter(new FilterPredicate(this)).collect(Collectors.toList());
            final List list2 = (List) info.videoOnlyStreams.stream()
                    .filter(new FilterPredicate(this)).collect(Collectors.toList());

            // When neither list has entries, info.videoStreams is used instead: after
            // FilterPredicate(9), the maximum by IntKey(4), with IntKey(5) as tie-breaker, is
            // mapped to a string, or "" is returned when nothing remains.
            if (list.isEmpty() && list2.isEmpty()) {
                s = (String) info.videoStreams.stream().filter(new FilterPredicate(9))
                        .max(Comparator.comparingInt(new IntKey(4)).thenComparingInt(new IntKey(5)))
                        .map(new MapFunction(25)).orElse("");
            } else {
                // Negative durations are clamped to 0 before being placed between "PT" and "S";
                // for example, 212 seconds is written around "PT" and "S" as the period text. The
                // same string is used for the presentation and the Period.
                final String duration = MathUtil.appendAndBuild(new StringBuilder("PT"), Math.max(0L, info.durationSeconds), "S");
                final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                final Element element = document.createElement("MPD");
                document.appendChild(element);
                // The namespace declarations are set as plain attributes on the document.
                // minBufferTime is fixed at 1.5 seconds and the on-demand profile is declared.
                setAttributeIfPresent(element, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                setAttributeIfPresent(element, "xmlns", "urn:mpeg:dash:schema:mpd:2011");
                setAttributeIfPresent(element, "xsi:schemaLocation", "urn:mpeg:dash:schema:mpd:2011 DASH-MPD.xsd");
                setAttributeIfPresent(element, "type", "static");
                setAttributeIfPresent(element, "mediaPresentationDuration", duration);
                setAttributeIfPresent(element, "minBufferTime", "PT1.500S");
                setAttributeIfPresent(element, "profiles", "urn:mpeg:dash:profile:isoff-on-demand:2011");
                // A single Period starting at zero holds every adaptation set.
                final Element element2 = document.createElement("Period");
                element.appendChild(element2);
                setAttributeIfPresent(element2, "duration", duration);
                setAttributeIfPresent(element2, "start", "PT0S");
                // Video-only tracks are written before audio tracks. Each one gets its own
                // AdaptationSet with dimensions, frame rate and byte ranges.
                for (final VideoTrackInfo video : (List<VideoTrackInfo>) list2) {
                    final Element representation = appendRepresentation(document, element2, "video", video.format.mimeType,
                            video.itag, video.bitrate, video.codec, video.url);
                    setIntAttribute(representation, "height", video.height);
                    setIntAttribute(representation, "width", video.width);
                    setIntAttribute(representation, "frameRate", video.fps);
                    setAttributeIfPresent(representation, "maxPlayoutRate", "1");
                    setAttributeIfPresent(representation, "startWithSAP", "1");
                    appendSegmentBase(document, representation, video.indexStart, video.indexEnd, video.initStart, video.initEnd);
                }
                for (final AudioStream audio : (List<AudioStream>) list) {
                    final Element representation2 = appendRepresentation(document, element2, "audio", audio.format.mimeType,
                            audio.itag, audio.bitrate, audio.codec, audio.url);
                    final AudioDetails details = audio.audioDetails;
                    // The sampling rate is added only when audio details exist and the rate is
                    // positive.
                    if (details != null) {
                        setIntAttribute(representation2, "audioSamplingRate", details.sampleRate);
                    }
                    appendSegmentBase(document, representation2, audio.indexStart, audio.indexEnd, audio.initStart, audio.initEnd);
                }
                // The output declares XML 1.0, UTF-8 and standalone="no". This matches the UTF-8
                // bytes that toDataUri later encodes.
                final Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty("version", "1.0");
                transformer.setOutputProperty("encoding", StandardCharsets.UTF_8.name());
                transformer.setOutputProperty("standalone", "no");
                final StringWriter stringWriter = new StringWriter();
                transformer.transform(new DOMSource(document), new StreamResult(stringWriter));
                s = toDataUri("application/dash+xml", stringWriter.toString());
            }
        }
        return s;
    }

    /**
     * True when start is non-negative and end is not before start. For example, 5..5 passes, while
     * -1..3 and 10..9 fail.
     */
    public static boolean isValidRange(final long start, final long end) {
        return start >= 0L && end >= start;
    }

    /**
     * The text is turned into UTF-8 bytes before base64 encoding.
     */
    public static String toDataUri(final String mimeType, final String text) {
        // With NO_WRAP the URI has no line breaks. The result looks like
        // "data:application/dash+xml;base64,...".
        return StringHelper.builderOf("data:", mimeType, ";base64,").append(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                .toString();
    }

    @Override
    public final boolean supports(final Uri uri) {
        final String text = CollectionUtils.uriText(uri);
        return text.contains("youtube.com") || text.contains("youtu.be");
    }

    @Override
    public final String resolve(final Result result)
            throws MalformedURLException, ParserConfigurationException, TransformerException, ExtractException {
        // A null subtitle collection becomes an empty list. Otherwise each subtitle is mapped
        // through this resolver's MapFunction and filtered before being stored on the result. The
        // same fetched info then builds the manifest, so there is one fetch per call.
        final VideoInfo info = VideoInfo.fetch(result.getUrl().current());
        final Collection subtitles = info.subtitles;
        result.setSubs(subtitles == null ? Collections.EMPTY_LIST
                : (List) subtitles.stream().map(new MapFunction(this)).filter(new FilterPredicate(7)).collect(Collectors.toList()));
        return buildManifest(info);
    }

    @Override
    public final String resolveUrl(final String spec)
            throws MalformedURLException, ParserConfigurationException, TransformerException, ExtractException {
        // Works like resolve, but sets nothing on a Result and ignores subtitles.
        return buildManifest(VideoInfo.fetch(spec));
    }
}
