/*
 * Plays two links from a TXT channel list written to a temp folder. Their URLs are resolved
 * through a local video-info server whose address is stored in prefs as video_info_url. One link
 * must become a DASH manifest inlined as a base64 data URI, which the test decodes and parses to
 * check type, duration, representations and subtitles. The other must resolve to an HLS master
 * playlist URL.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import unnamed.LiveSourceServer;
import unnamed.MediaEntry;
import unnamed.Prefs;
import unnamed.VideoInfoServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoTest {
    private VideoInfoServer info;
    private LiveSourceServer source;
    private LiveActivity live;

    @Before
    public void setUp() throws Exception {
        info = new VideoInfoServer(0, new File("stubs/data/video-info.json"));
        info.start();
        // Stored before the app starts, so link resolution goes to the local info server.
        Prefs.put(info.getBaseUrl(), "video_info_url");
        File dir = Files.createTempDirectory("tube").toFile();
        // A #genre# line opens the Tube group, then name,url rows follow for the two channels.
        Files.writeString(new File(dir, "tube.txt").toPath(), "Tube,#genre#\nAdaptive,https://www.youtube.com/watch?v=adaptive001\nLive,https://youtu.be/live0000001\n");
        source = Start.server(dir);
        Config.find(source.getBaseUrl() + "/tube.txt", 1);
        Start.service();
        live = Start.live(Start.launch(Start.launcher()));
    }

    @After
    public void tearDown() {
        info.stop();
        source.stop();
    }

    @Test
    public void adaptiveLinkPlaysGeneratedManifest() throws Exception {
        live.binding.channelList.getChildAt(0).performClick();
        // Waits until the service's player reports state 3 before reading the current item and the
        // info text.
        Start.until(() -> live.playbackService.manager.player.getPlaybackState() == 3);
        assertEquals("Adaptive sample", live.binding.info.getText().toString());
        MediaEntry item = live.playbackService.manager.player.getCurrentItem();
        String uri = item.properties.uri.toString();
        // Compares only the prefix up to and including the first comma; what follows is the
        // encoded manifest.
        assertEquals("data:application/dash+xml;base64,", uri.substring(0, uri.indexOf(',') + 1));
        // Decodes the part after the comma with Android's Base64 and parses it as XML; the
        // document element is the MPD root.
        Element mpd = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT))).getDocumentElement();
        List<String> reps = new ArrayList<>();
        NodeList nodes = mpd.getElementsByTagName("Representation");
        // Collects each Representation as "id bandwidth codecs" in document order, so the expected
        // list also fixes that order.
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            reps.add(e.getAttribute("id") + " " + e.getAttribute("bandwidth") + " " + e.getAttribute("codecs"));
        }
        assertEquals("static PT212S", mpd.getAttribute("type") + " " + mpd.getAttribute("mediaPresentationDuration"));
        assertEquals(List.of("137 4400000 avc1.640028", "248 2600000 vp9", "140 130000 mp4a.40.2", "251 160000 opus"), reps);
        assertEquals(2, item.properties.subtitles.size());
    }

    @Test
    public void liveLinkPlaysHls() throws Exception {
        live.binding.channelList.getChildAt(1).performClick();
        // Waits only for a current item, not for playback, because the check is on the resolved
        // URL alone.
        Start.until(() -> live.playbackService.manager.player.getCurrentItem() != null);
        assertEquals("http://127.0.0.1:9990/live/live0000001/master.m3u8", live.playbackService.manager.player.getCurrentItem().properties.uri.toString());
    }
}
