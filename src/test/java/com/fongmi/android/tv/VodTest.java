/*
 * Exercises video-on-demand search, detail, resume and keep flows against three sites built in
 * setUp. Sites a and b carry the same JSON spider ext, listing vod 1, Moon One, with play sources
 * A and B of three episodes each, and a second vod, Sun. Site c's ext has an object where the list
 * of vods is expected. Every episode URL points at a temporary one-segment m3u8 file. setUp starts
 * the playback service and the launcher and waits for the config store to hold all three sites,
 * and the tests reuse collect, result and selected to reach and read the screens.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.gson.Gson;
import com.yanhuiming.mytv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigStore;
import unnamed.SiteTask;

@RunWith(RobolectricTestRunner.class)
public class VodTest {

    Activity home;
    PlaybackService service;

    @Before
    public void setUp() throws Exception {
        File dir = Files.createTempDirectory("vod").toFile();
        // Each playlist holds one 600-second segment and an ENDLIST tag, so every episode has a
        // fixed, finite duration.
        for (String name : new String[]{"e1", "e2", "e3", "f1", "f2", "f3"}) Files.writeString(new File(dir, name).toPath(), "#EXTM3U\n#EXTINF:600,\ns.ts\n#EXT-X-ENDLIST\n");
        // Gson.toJson on a String yields a quoted, escaped JSON string, so the ext goes into the
        // site as a string value; sources split on $$$, episodes on # and name from URL on $, and
        // each D/ becomes the temp directory path, as in e2$<dir>/e2.
        String vods = new Gson().toJson("{'list':[{'vod_id':'1','vod_name':'Moon One','vod_play_from':'A$$$B','vod_play_url':'e1$D/e1#e2$D/e2#e3$D/e3$$$f1$D/f1#f2$D/f2#f3$D/f3'},{'vod_id':'2','vod_name':'Sun'}]}".replace('\'', '"').replace("D/", dir + "/"));
        // Site template taking the key, the name suffix and the ext; the ext is inserted unquoted,
        // so it must already be valid JSON.
        String site = "{'key':'%s','name':'Site%s','type':3,'api':'csp_JsonSpider','ext':%s}".replace('\'', '"');
        // Site c gets an object ext instead of a string, and {"list":{}} holds no array of vods,
        // so its searches end with nothing.
        Start.config("{\"sites\":[" + String.format(site, "a", "A", vods) + "," + String.format(site, "b", "B", vods) + "," + String.format(site, "c", "C", "{\"list\":{}}") + "]}", 0);
        service = Start.service();
        home = Start.launch(Start.launcher());
        // The tests rely on all three sites being present in the config store before they start.
        Start.until(() -> ConfigStore.INSTANCE.getSites().size() == 3);
    }

    /**
     * Walks the view tree depth first and appends the text of every selected TextView, so the
     * detail screen's chosen source and episode can be read; it returns out for chaining.
     */
    static List<String> selected(View view, List<String> out) {
        if (view instanceof TextView text && view.isSelected()) out.add(text.getText().toString());
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) selected(group.getChildAt(i), out);
        return out;
    }

    /**
     * Searches Moon from home and returns the collect screen only once both the SiteA and SiteB
     * tabs show one result.
     */
    Activity collect() throws Exception {
        Activity collect = Start.search(home, "Moon");
        Start.until(() -> Start.texts(collect).contains("SiteA (1)") && Start.texts(collect).contains("SiteB (1)"));
        return collect;
    }

    /**
     * First item view of the first page in the collect screen's pager, which is the tile of the
     * first result.
     */
    View result(Activity collect) {
        return ((ViewGroup) ((ViewGroup) collect.findViewById(R.id.pager)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void searchCollectsTabs() throws Exception {
        List<String> texts = Start.texts(collect());
        assertTrue(texts.contains("All (2)"));
        // Moon One appears twice, once from each of sites a and b, and site c gets no tab because
        // it found nothing.
        assertEquals(2, texts.stream().filter(text -> text.equals("Moon One")).count());
        assertFalse(texts.stream().anyMatch(text -> text.startsWith("SiteC")));
    }

    @Test
    public void failingSiteGivesEmptyResult() throws Exception {
        Map<String, Integer> counts = new ConcurrentHashMap<>();
        // SiteTask reports each site once, the failing one included with an empty list, so the map
        // fills to three keys rather than two.
        new SiteTask().search(ConfigStore.INSTANCE.getSites(), "Moon", item -> counts.put(item.key, item.result.getList().size()));
        Start.until(() -> counts.size() == 3);
        assertEquals(Map.of("a", 1, "b", 1, "c", 0), counts);
    }

    @Test
    public void detailSelectsAndResumes() throws Exception {
        Activity collect = collect();
        result(collect).performClick();
        // The detail screen is built from the Intent the click started, and its controller is kept
        // so the screen can be stopped and destroyed later.
        ActivityController<VideoActivity> first = Robolectric.buildActivity(VideoActivity.class, shadowOf(collect).getNextStartedActivity()).setup();
        View screen = first.get().getWindow().getDecorView();
        // A fresh detail screen selects the first source and the first episode.
        Start.until(() -> selected(screen, new ArrayList<>()).containsAll(List.of("A", "e1")));
        // Switching to source B moves the episode selection to f1, its first episode; f2 is then
        // picked.
        Start.click(screen, "B");
        Start.until(() -> selected(screen, new ArrayList<>()).contains("f1"));
        Start.click(screen, "f2");
        Start.until(() -> service.player.isPlaying());
        // Advancing the main looper by 5 seconds while playing moves the position past 5000 ms
        // before the screen is destroyed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        first.pause().stop().destroy();
        result(collect).performClick();
        Activity again = Start.next(collect);
        // Reopening the same result must resume: the position reaches at least 5000 ms, with B and
        // f2 selected and f1 not.
        Start.until(() -> service.player.getCurrentPosition() >= 5000);
        List<String> marks = selected(again.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(marks.containsAll(List.of("B", "f2")) && !marks.contains("f1"));
    }

    // Site C's detail fails; the vod is looked for by name on the other sites and loaded before the player service is bound.
    @Test
    public void failedDetailChangesSite() throws Exception {
        // In Robolectric this makes bindService for PlaybackService.BIND_ACTION fail, so the
        // detail has to load without the service.
        shadowOf(home.getApplication()).declareActionUnbindable(PlaybackService.BIND_ACTION);
        // Opens vod id 1 on site c directly, whose detail cannot succeed.
        VideoActivity.start(home, "c", "1", "Moon One", null, false);
        Activity video = Start.next(home);
        // The test passes once the screen shows SiteA or SiteB, meaning it moved to a site that
        // found Moon One.
        Start.until(() -> Start.texts(video).stream().anyMatch(text -> text.equals("SiteA") || text.equals("SiteB")));
    }

    @Test
    public void keepAddsAndDeletes() throws Exception {
        Activity collect = collect();
        result(collect).performClick();
        Activity video = Start.next(collect);
        Start.until(() -> Start.texts(video).contains("e1"));
        // Toggling keep flips the button text to Remove keep.
        video.findViewById(R.id.keep).performClick();
        assertEquals("Remove keep", ((TextView) video.findViewById(R.id.keep)).getText().toString());
        // The keep list opened from home must show the kept vod's name and the site label from the
        // detail screen, and its tile must have a loaded image.
        home.findViewById(R.id.home_keep).performClick();
        Activity keep = Start.next(home);
        View tile = ((ViewGroup) keep.findViewById(R.id.recycler)).getChildAt(0);
        assertTrue(Start.texts(keep).containsAll(List.of("Moon One", ((TextView) video.findViewById(R.id.site)).getText().toString())));
        assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
        tile.performClick();
        // A plain click starts the detail for the kept vod id 1.
        assertEquals("1", shadowOf(keep).getNextStartedActivity().getStringExtra("id"));
        // A long click and then a click on the tile delete the keep, leaving the store for the
        // current cid empty and the empty-list text shown.
        tile.performLongClick();
        ((ViewGroup) keep.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertTrue(Keep.getVod(ConfigStore.getCid()).isEmpty() && Start.texts(keep).contains("Nothing kept yet"));
    }
}
