package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.util.Base64;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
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
        Prefs.put(info.getBaseUrl(), "video_info_url");
        File dir = Files.createTempDirectory("tube").toFile();
        Files.writeString(new File(dir, "tube.txt").toPath(), "Tube,#genre#\nAdaptive,https://www.youtube.com/watch?v=adaptive001\nLive,https://youtu.be/live0000001\n");
        source = new LiveSourceServer(0, dir);
        source.start();
        Config.find(source.getBaseUrl() + "/tube.txt", 1);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), Robolectric.buildService(PlaybackService.class).create().get().onBind(null));
        Activity home = Start.launch(Start.launcher());
        home.findViewById(R.id.live_tv).performClick();
        live = (LiveActivity) Start.launch(shadowOf(home).getNextStartedActivity());
        for (int i = 0; i < 100 && live.binding.channelList.getChildCount() < 2; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        info.stop();
        source.stop();
    }

    @Test
    public void adaptiveLinkPlaysGeneratedManifest() throws Exception {
        live.binding.channelList.getChildAt(0).performClick();
        for (int i = 0; i < 100 && live.playbackService.manager.player.getPlaybackState() != 3; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        MediaEntry item = live.playbackService.manager.player.getCurrentItem();
        String uri = item.properties.uri.toString();
        assertEquals("data:application/dash+xml;base64,", uri.substring(0, uri.indexOf(',') + 1));
        Element mpd = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT))).getDocumentElement();
        List<String> reps = new ArrayList<>();
        NodeList nodes = mpd.getElementsByTagName("Representation");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            reps.add(e.getAttribute("id") + " " + e.getAttribute("bandwidth") + " " + e.getAttribute("codecs"));
        }
        assertEquals("static PT212S", mpd.getAttribute("type") + " " + mpd.getAttribute("mediaPresentationDuration"));
        assertEquals(List.of("137 4400000 avc1.640028", "248 2600000 vp9", "140 130000 mp4a.40.2", "251 160000 opus"), reps);
        assertEquals(2, item.properties.subtitles.size());
        assertEquals(3, live.playbackService.manager.player.getPlaybackState());
    }

    @Test
    public void liveLinkPlaysHls() throws Exception {
        live.binding.channelList.getChildAt(1).performClick();
        for (int i = 0; i < 100 && live.playbackService.manager.player.getCurrentItem() == null; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1:9990/live/live0000001/master.m3u8", live.playbackService.manager.player.getCurrentItem().properties.uri.toString());
    }
}
