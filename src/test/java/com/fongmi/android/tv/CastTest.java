/*
 * Drives the playback service's session stub as a remote controller under Robolectric. setUp
 * serves live data from a local directory and builds a vod config whose one site lists two vods.
 * It saves a history for the first vod pointing at Ep2, connects the controller to the stub and
 * launches home. Replies from the stub land asynchronously in results, keyed by the sequence
 * number each call passes, and await polls until the reply appears. The tests then check the
 * browse tree, transport commands, seeking, switching episodes, casting to a local renderer,
 * repeat and shuffle modes, and item lookup by key prefix.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.view.KeyEvent;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.*;
import com.yanhuiming.mytv.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Kept in a static field and started only while it is null, so it is not restarted before
     * every test.
     */
    static LiveSourceServer live;
    /**
     * Hashtable's methods are synchronized, so puts from the callbacks and reads by await do not
     * race.
     */
    final Map<Integer, Object> results = new Hashtable<>();
    /**
     * Session result codes and library results share one map, so a test must never reuse a
     * sequence number.
     */
    final Controller me = new Controller() {
        public void onSessionResult(int seq, int code) { results.put(seq, code); }
        public void onLibraryResult(int seq, Object result) { results.put(seq, result); }
    };
    PlaybackService service;
    SessionStub stub;
    String key;
    Activity home;

    @Before
    public void setUp() throws Exception {
        if (live == null) live = Start.server(new File("stubs/data/live"));
        Config.find(live.getBaseUrl() + "/live.json", 1);
        String s = live.getBaseUrl() + "/stream/";
        // Single quotes are turned into double quotes to form the JSON. The first vod's play url
        // holds two episodes, Ep1 and Ep2, which the browse assertion below expects. getId
        // supplies the cid used in the history key.
        int cid = Start.config(("{'sites':[{'key':'s1','type':3,'api':'csp_JsonSpider','ext':{'list':[{'vod_id':'v1','vod_name':'Film','vod_play_from':'f','vod_play_url':'Ep1$"
                + s + "music1.m3u8#Ep2$" + s + "music2.m3u8'},{'vod_id':'v2','vod_name':'Show','vod_play_from':'f','vod_play_url':'A$" + s + "sport1.m3u8'}]}}]}").replace('\'', '"'), 0).getId();
        History h = new History();
        // The key follows the "site@@@vod@@@cid" form that VodItemCache.loadVod splits, so loading
        // yields site s1 and vod v1.
        h.setKey(key = "s1@@@v1@@@" + cid);
        h.setCid(cid);
        // No episode url is set, so locateEpisode finds the episode by this remark and picks Ep2
        // at place 1.
        h.setVodRemarks("Ep2");
        h.save();
        service = Start.service();
        (stub = PlaybackSession.find(new ComponentName(App.get(), PlaybackService.class)).stub).connect(me, "org.example.remote");
        home = Start.launch(Start.launcher());
        // Waits until the store reports the new config's cid, so the tests never browse against
        // the old config.
        Start.until(() -> ConfigStore.getCid() == cid);
    }

    Object await(int seq) throws Exception {
        Start.until(() -> results.containsKey(seq));
        return results.get(seq);
    }

    String browse(int seq, String parent, int page, int size) throws Exception {
        stub.getChildren(me, seq, parent, page, size);
        // Each entry is rendered as "mediaId=subtitle" and the entries are joined by commas; a
        // missing subtitle prints as "null".
        return ((List<MediaEntry>) await(seq)).stream().map(e -> e.mediaId + "=" + e.metadata.subtitle).collect(Collectors.joining(","));
    }

    String item(String id) throws Exception {
        CommandReceiver receiver = new CommandReceiver();
        stub.getItem(me, id, receiver);
        // The receiver's result is a future that is polled until it completes, and a null item
        // makes item return null.
        Start.until(receiver.result::isDone);
        MediaMeta m = (MediaMeta) receiver.result.get();
        return m == null ? null : m.mediaId + " " + m.title + "/" + m.subtitle;
    }

    @Test
    public void controllerBrowsesPlaysAndCasts() throws Exception {
        RendererServer renderer = new RendererServer(0, "Living room");
        renderer.start();
        // Points the cast discovery preference at the local renderer, so the cast screen can find
        // it.
        Prefs.put(renderer.getDiscovery(), "cast_discovery");
        LiveActivity screen = Start.live(home);
        screen.binding.channelList.getChildAt(0).performClick();
        Start.until(service.player::isPlaying);
        // The root has two children, VOD and LIVE; neither has a subtitle.
        assertEquals("VOD=null,LIVE=null", browse(1, "ROOT", 0, 9));
        // VOD lists one entry per history, keyed "VP:" plus the history key, with its remark as
        // the subtitle.
        assertEquals("VP:" + key + "=Ep2", browse(2, "VOD", 0, 9));
        assertEquals("LG:Keep=null,LG:News=null,LG:Sports=null", browse(3, "LIVE", 0, 9));
        // Page 1 with page size 1 returns only the second channel of the News group.
        assertEquals("LC:News@@@News Two=News", browse(4, "LG:News", 1, 1));
        String episodes = browse(5, "VP:" + key, 0, 9);
        assertTrue(episodes.matches("VE:\\d+=Ep1,VE:\\d+=Ep2"));
        var button = ((ActionBinding) screen.binding.control.action).player;
        // The action at index 4 must leave the player stopped and the on-screen button reading
        // Play, as the next two lines check.
        new IndexedAction(stub, 4).apply(me, 6);
        Start.until(() -> "Play".contentEquals(button.getText()));
        assertEquals("0 false Play", await(6) + " " + service.player.isPlaying() + " " + button.getText());
        stub.dispatch(me, 7);
        Start.until(() -> "Pause".contentEquals(button.getText()));
        assertEquals("0 true Pause", await(7) + " " + service.player.isPlaying() + " " + button.getText());
        new IndexedAction(stub, 3).apply(me, 8);
        // After the action at index 3 the position is 15 s, and after the action at index 0 it is
        // 10 s.
        assertEquals("0 15", await(8) + " " + service.player.getCurrentPosition() / 1000);
        new IndexedAction(stub, 0).apply(me, 9);
        assertEquals("0 10", await(9) + " " + service.player.getCurrentPosition() / 1000);
        // Splitting on commas and equals signs gives [VE:a, Ep1, VE:b, Ep2], so index 2 is Ep2's
        // item key.
        stub.setMediaItem(me, 10, episodes.split("[,=]")[2]);
        assertEquals(0, await(10));
        // Setting Ep2's item must switch the manager to that episode's stream.
        Start.until(() -> service.manager.getCurrentUrl().endsWith("music2.m3u8"));
        screen.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        screen.findViewById(R.id.cast).performClick();
        CastActivity cast = (CastActivity) Start.next(screen);
        Start.until(() -> !cast.devices.isEmpty());
        cast.binding.devices.performItemClick(null, 0, 0);
        Start.until(() -> "PLAYING".equals(renderer.transportState));
        // The renderer must have received SetAVTransportURI and then Play, with the url of the
        // episode now playing.
        assertEquals("Living room [SetAVTransportURI, Play] " + live.getBaseUrl() + "/stream/music2.m3u8", cast.adapter.getItem(0) + " " + renderer.actions + " " + renderer.currentUri);
        renderer.stop();
    }

    @Test
    public void systemControlsSetModesAndSeeQueue() throws Exception {
        LiveActivity screen = Start.live(home);
        screen.binding.channelList.getChildAt(0).performClick();
        Start.until(service.player::isPlaying);
        LegacyCompat.Session compat = ((LegacyCompat) service.session.core.bridge.compat).session;
        // Repeat mode 2 and shuffle mode 1 are set through the legacy compat session; the player
        // must show repeatMode 2 with shuffle on.
        compat.setRepeatMode(2);
        compat.setShuffleMode(1);
        PlayerImpl player = (PlayerImpl) service.player;
        Supplier<String> titles = () -> compat.queue.stream().map(q -> q.description.title).toList().toString();
        // The queue holds only the channel now playing.
        assertEquals("2 true [News One]", player.repeatMode + " " + player.getShuffleModeEnabled() + " " + titles.get());
        // Choosing group 2 and then its first channel must change the queue to that channel's
        // title.
        screen.binding.groupList.getChildAt(2).performClick();
        screen.binding.channelList.getChildAt(0).performClick();
        Start.until(() -> player.isPlaying() && titles.get().equals("[Sport One]"));
    }

    @Test
    public void keysResolveByPrefix() throws Exception {
        browse(1, "LG:News", 0, 9);
        // A "VP:" key resolves to the history's current episode, Ep2 of Film.
        String episode = item("VP:" + key);
        assertTrue(episode.matches("VE:\\d+ Film/Ep2"));
        assertEquals(episode, item(episode.split(" ")[0]));
        // A "VS:site|vod" key resolves to the same episode as the history key.
        assertEquals(episode, item("VS:s1|v1"));
        assertTrue(item("VS:s1|v2").endsWith(" Show/A"));
        // Resolving the second vod by "VS:" must have saved a history for it.
        assertNotNull(History.find(key.replace("v1", "v2")));
        // A "VS:" key without a vod part finds nothing.
        assertEquals(null, item("VS:s1"));
        assertEquals("LC:News@@@News Two News Two/News", item("LC:News@@@News Two"));
        // An unknown channel name in a "LC:" key gives no item.
        assertEquals(null, item("LC:News@@@None"));
    }
}
