package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import unnamed.ActionBinding;
import unnamed.LiveConfig;
import unnamed.LiveSourceServer;
import unnamed.TrackGroupInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    PlaybackService service;
    LiveSourceServer server;
    Activity home;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(null));
        server = new LiveSourceServer(0, new File("stubs/data/live"));
        server.start();
        String stream = server.getBaseUrl() + "/stream/media.m3u8", drm = ",\"drm\":{\"type\":\"widevine\"}";
        String ext = "{\"player\":{\"m\":{\"msg\":\"Site says no\",\"url\":\"\"" + drm + "},\"u\":{\"url\":\"\"" + drm + "},\"d\":{\"url\":\"" + stream + "\"" + drm
                + "}},\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"Clip\",\"vod_play_from\":\"A\",\"vod_play_url\":\"E1$" + stream + "#M$m#U$u#D$d\"}]}";
        File config = File.createTempFile("config", ".json");
        Files.writeString(config.toPath(), "{\"sites\":[{\"key\":\"s\",\"name\":\"Local\",\"type\":3,\"api\":\"csp_JsonSpider\",\"ext\":" + ext
                + "}]}");
        Config.find(config.getPath(), 0);
        Config.find(server.getBaseUrl() + "/live.m3u", 1);
        home = Start.launch(Start.launcher());
        waitFor(() -> Start.texts(home).contains("Local") && LiveConfig.instance.getCurrent().getUrl().startsWith(server.getBaseUrl()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        if (view instanceof TextView t && t.getText().toString().split(",")[0].equals(text)) return view;
        View found = null;
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount() && found == null; i++) found = find(group.getChildAt(i), text);
        return found;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    Activity next(Activity from) throws Exception {
        return Start.launch(shadowOf(from).getNextStartedActivity());
    }

    // Home -> Search "Clip" -> the result -> its detail screen, which plays the first episode.
    Activity openClip() throws Exception {
        home.findViewById(R.id.home_search).performClick();
        Activity search = Start.launch(shadowOf(home).getNextStartedActivity().putExtra("keyword", "Clip"));
        search.findViewById(R.id.search).performClick();
        Activity results = next(search);
        waitFor(() -> Start.texts(results).contains("Local (1)"));
        click(results.findViewById(R.id.pager), "Clip");
        Activity video = next(results);
        waitFor(() -> service.player.isPlaying());
        return video;
    }

    @Test
    public void playsEpisode() throws Exception {
        Activity video = openClip();
        assertTrue(Start.texts(video).contains("Clip"));
        assertEquals(View.GONE, video.findViewById(R.id.loading).getVisibility());
        assertEquals(3, service.player.getPlaybackState());
        assertEquals(server.getBaseUrl() + "/stream/media.m3u8", service.manager.currentItem.url);
        assertTrue((video.getWindow().getAttributes().flags & 128) != 0);
    }

    @Test
    public void errorsInOrder() throws Exception {
        Activity video = openClip();
        for (String[] row : new String[][]{{"M", "Site says no"}, {"U", video.getString(R.string.error_play_url)}, {"D", video.getString(R.string.error_play_drm)}}) {
            ShadowToast.reset();
            click(video.getWindow().getDecorView(), row[0]);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(row[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(service.player.isPlaying());
    }

    @Test
    public void trackDialogPicksAudio() throws Exception {
        home.findViewById(R.id.live_tv).performClick();
        LiveActivity live = (LiveActivity) next(home);
        waitFor(() -> find(live.getWindow().getDecorView(), "News One") != null);
        click(live.getWindow().getDecorView(), "News One");
        waitFor(() -> service.player.getPlaybackState() == 3);
        ((ActionBinding) live.binding.control.action).audio.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(find(root, "Audio") != null && find(root, "Main") != null && find(root, "Second") != null);
        click(root, "Second");
        for (Object group : service.player.getCurrentTracks().groups) {
            if (((TrackGroupInfo) group).group.type == 1) assertEquals("[false, true]", Arrays.toString(((TrackGroupInfo) group).selected));
        }
        assertFalse(dialog.isShowing());
    }
}
