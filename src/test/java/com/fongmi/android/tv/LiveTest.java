/*
 * Runs the live TV screen against a local server that serves files from stubs/data/live. setUp
 * registers that server's live.json as the live config and saves a kept channel. It then binds the
 * playback service, launches home, waits until the current live config points at this server and
 * opens the live screen. The tests check the group and channel lists, playback and Keep from
 * clicks, how the M3U and TXT sources are parsed, switching source through the config dialog, and
 * EPG data attached to channels.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.ActionBinding;
import unnamed.ConfigDialog;
import unnamed.LiveConfig;
import unnamed.LiveSourceServer;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    LiveSourceServer server;
    String base;
    LiveActivity live;

    /**
     * Maps a mixed list to display names. Anything that is not a Group is cast to Channel, so any
     * other item type throws ClassCastException.
     */
    static List<String> names(List<?> items) {
        return items.stream().map(o -> o instanceof Group g ? g.getName() : ((Channel) o).getName()).collect(Collectors.toList());
    }

    /**
     * Reads the loaded live model, not the adapter. Group 0 is Keep, 1 is News and 2 is Sports, as
     * the group list asserted in loadsPlaysAndKeeps shows, so channel(1, 1) is News Two.
     */
    Channel channel(int group, int index) {
        return live.live.getGroups().get(group).getChannel().get(index);
    }

    @Before
    public void setUp() throws Exception {
        server = Start.server(new File("stubs/data/live"));
        base = server.getBaseUrl();
        Config.find(base + "/live.json", 1);
        // Saved before the app launches, so the Keep group already holds Sport Two when the source
        // first loads.
        Keep keep = new Keep();
        keep.setKey("Sport Two");
        keep.setType(1);
        keep.save();
        Start.service();
        Activity home = Start.launch(Start.launcher());
        // The live screen is opened only once the current live config is this run's server.
        Start.until(() -> LiveConfig.instance.getCurrent().getUrl().startsWith(base));
        live = Start.live(home);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsPlaysAndKeeps() throws Exception {
        assertEquals(List.of("Keep", "News", "Sports"), names(live.groupAdapter.items));
        assertEquals(List.of("News One", "News Two"), names(live.channelAdapter.items));
        // Row 1 of the default News group is News Two.
        live.binding.channelList.getChildAt(1).performClick();
        Start.until(() -> live.player != null && live.player.isPlaying());
        assertEquals(base + "/stream/news2.m3u8", live.player.getCurrentItem().properties.uri.toString());
        // A long click on the channel adds it to Keep. The Keep group then lists it after Sport
        // Two, which was saved earlier.
        assertTrue(live.binding.channelList.getChildAt(1).performLongClick());
        assertTrue(Keep.exist("News Two"));
        live.binding.groupList.getChildAt(0).performClick();
        assertEquals(List.of("Sport Two", "News Two"), names(live.channelAdapter.items));
    }

    @Test
    public void m3uAndTxtRules() throws Exception {
        assertEquals(List.of("Sport Two"), names(live.live.getGroups().get(0).getChannel()));
        assertEquals("news2", channel(1, 1).getTvgId());
        assertEquals(base + "/logo/news2.png", channel(1, 1).getLogo());
        // A channel with two sources keeps both URLs in source order. channel(2, 1) is the second
        // channel of Sports.
        assertEquals(List.of(base + "/stream/sport2.m3u8", base + "/stream/sport2b.m3u8"), channel(2, 1).getUrls());
        live.showControls();
        ((ActionBinding) live.binding.control.action).line.performClick();
        // Runs the posted work so the config dialog fragment exists before its recycler is read on
        // the next line.
        ShadowLooper.idleMainLooper();
        ((ConfigDialog) live.getManager().store.getFragments().get(0)).binding.recycler.getChildAt(1).performClick();
        // Row 1 of the dialog picks the TXT source. The wait covers both the new name and a filled
        // group list, so the assertions below see the new groups.
        Start.until(() -> live.live.getName().equals("Demo TXT") && live.groupAdapter.getItemCount() > 0);
        // Keep stays first after the switch, so the TXT source's Music group sits at index 1.
        assertEquals(List.of("Keep", "Music"), names(live.groupAdapter.items));
        assertEquals(List.of(base + "/stream/music1.m3u8", base + "/stream/music1b.m3u8"), channel(1, 0).getUrls());
    }

    @Test
    public void epgAttaches() throws Exception {
        Channel news = channel(1, 0);
        // Guide data arrives after the channels are listed, so the test waits for it on News One
        // before counting entries.
        Start.until(() -> !news.getDataList().isEmpty());
        assertEquals(4, ((com.fongmi.android.tv.bean.Epg) news.getDataList().get(0)).getList().size());
        assertEquals(2, ((com.fongmi.android.tv.bean.Epg) channel(2, 0).getDataList().get(0)).getList().size());
        assertTrue(channel(1, 1).getDataList().isEmpty());
        assertEquals(base + "/logo/news1.png", news.getLogo());
        live.binding.channelList.getChildAt(0).performClick();
        // Selecting the channel shows a programme as start-end time followed by its title.
        assertTrue(live.binding.epg.getText().toString().contains("00:00-06:00 Night News"));
    }
}
