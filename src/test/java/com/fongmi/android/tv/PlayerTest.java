/*
 * Covers the VOD and live player screens, all sharing one bound playback service. setUp binds the
 * service and serves a stream from a local server. It loads a site whose JSON spider lists one
 * clip with four episodes, loads a live M3U config, then waits for home to show the site and for
 * the live config to use the server. openClip goes from home through search to the detail screen
 * and waits until the first episode plays. The tests then check playing state, the seek row,
 * background play, error toasts per episode and the audio track dialog.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.yanhuiming.mytv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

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
        // Bound before any screen launches, so the player screens connect to this service
        // instance.
        service = Start.service();
        server = Start.server(new File("stubs/data/live"));
        // Episode E1 plays the stream directly, while M, U and D resolve through the player
        // entries m, u and d. m carries a msg and an empty url, u only an empty url, and d the
        // stream url; all three carry a widevine drm block.
        String stream = server.getBaseUrl() + "/stream/episode.m3u8", drm = ",\"drm\":{\"type\":\"widevine\"}";
        String ext = "{\"player\":{\"m\":{\"msg\":\"Site says no\",\"url\":\"\"" + drm + "},\"u\":{\"url\":\"\"" + drm + "},\"d\":{\"url\":\"" + stream + "\"" + drm
                + "}},\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"Clip\",\"vod_play_from\":\"A\",\"vod_play_url\":\"E1$" + stream + "#M$m#U$u#D$d\"}]}";
        Start.config("{\"sites\":[{\"key\":\"s\",\"name\":\"Local\",\"type\":3,\"api\":\"csp_JsonSpider\",\"ext\":" + ext + "}]}", 0);
        Config.find(server.getBaseUrl() + "/live.m3u", 1);
        home = Start.launch(Start.launcher());
        Start.until(() -> Start.texts(home).contains("Local") && LiveConfig.instance.getCurrent().getUrl().startsWith(server.getBaseUrl()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Home -> Search "Clip" -> the result -> its detail screen, which plays the first episode.
    ActivityController<VideoActivity> openClip() throws Exception {
        Activity results = Start.search(home, "Clip");
        Start.until(() -> Start.texts(results).contains("Local (1)"));
        Start.click(results.findViewById(R.id.pager), "Clip");
        // The detail screen is built from the intent the results screen started, so it gets the
        // clip's extras.
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, shadowOf(results).getNextStartedActivity()).setup();
        Start.until(() -> service.player.isPlaying());
        return video;
    }

    @Test
    public void playsEpisode() throws Exception {
        Activity video = openClip().get();
        assertTrue(Start.texts(video).contains("Clip"));
        assertEquals(View.GONE, video.findViewById(R.id.loading).getVisibility());
        assertEquals(3, service.player.getPlaybackState());
        assertEquals(server.getBaseUrl() + "/stream/episode.m3u8", service.manager.currentItem.url);
        assertTrue((video.getWindow().getAttributes().flags & 128) != 0);
    }

    // A tap shows the seek row, which follows the 2000 s episode; Right x2 and Centre on its bar seek two 60 s steps.
    // Settings -> Player -> background play: on, leaving the screen keeps playing; off, it pauses.
    // A screen closed while playing in the background releases the player; the next clip plays on a new one.
    @Test
    public void seekRowAndBackgroundPlay() throws Exception {
        ActivityController<VideoActivity> screen = openClip();
        VideoActivity video = screen.get();
        long now = SystemClock.uptimeMillis();
        // Actions 0 and 1 make a down then an up at (1, 1), a tap on the video view.
        for (int action = 0; action < 2; action++) video.findViewById(R.id.video).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // 33:20 is the 2000 s duration (33 × 60 + 20). The missing 00:00 shows the position text
        // has moved off zero.
        assertTrue(Start.texts(video).contains("33:20") && !Start.texts(video).contains("00:00"));
        long before = service.player.getCurrentPosition();
        ((View) video.getSeekView().getTimeBar()).requestFocus();
        for (int key : new int[]{22, 22, 23}) video.dispatchKeyEvent(new KeyEvent(0, key));
        // Two 60 s steps make 120000 ms. The 1000 ms tolerance absorbs playback during the key
        // presses.
        assertEquals(120000, service.player.getCurrentPosition() - before, 1000);

        home.findViewById(R.id.setting).performClick();
        Activity setting = Start.next(home);
        setting.findViewById(R.id.player).performClick();
        Activity player = Start.next(setting);
        player.findViewById(R.id.background).performClick();
        // With background play on, pausing and stopping the detail screen must leave the service
        // playing.
        screen.pause().stop();
        assertTrue(Start.texts(player).contains("On") && service.player.isPlaying());
        // The screen is resumed first, so the second click, which turns background play off,
        // applies to a screen in the foreground.
        screen.restart().resume();
        player.findViewById(R.id.background).performClick();
        screen.pause().stop();
        assertTrue(Start.texts(player).contains("Off") && !service.player.isPlaying());
        // A third click turns background play back on, so the screen closed next is destroyed
        // while playing in the background.
        player.findViewById(R.id.background).performClick();
        // After that destroy, a fresh openClip must reach state 3 on a new player, read through
        // the new screen's service.
        openClip().pause().stop().destroy();
        assertEquals(3, openClip().get().playbackService.player.getPlaybackState());
    }

    @Test
    public void errorsInOrder() throws Exception {
        Activity video = openClip().get();
        // Each row holds an episode label and the toast it must raise. M shows the site's msg, U
        // the play-url error string and D the DRM error string.
        for (String[] row : new String[][]{{"M", "Site says no"}, {"U", video.getString(R.string.error_play_url)}, {"D", video.getString(R.string.error_play_drm)}}) {
            // Reset so that the wait below sees only this episode's toast.
            ShadowToast.reset();
            Start.click(video.getWindow().getDecorView(), row[0]);
            Start.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(row[1], ShadowToast.getTextOfLatestToast());
        }
        // After the three failing episodes, nothing is left playing.
        assertFalse(service.player.isPlaying());
    }

    @Test
    public void trackDialogPicksAudio() throws Exception {
        // Uses the same home screen; News One's stream offers the audio choices Main and Second.
        LiveActivity live = Start.live(home);
        Start.click(live.getWindow().getDecorView(), "News One");
        Start.until(() -> service.player.getPlaybackState() == 3);
        ((ActionBinding) live.binding.control.action).audio.performClick();
        // Lets the track dialog open before ShadowDialog is queried.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Start.find compares only the text before a comma, so row labels with details after a
        // comma still match.
        assertTrue(Start.find(root, "Audio") != null && Start.find(root, "Main") != null && Start.find(root, "Second") != null);
        Start.click(root, "Second");
        for (Object group : service.player.getCurrentTracks().groups) {
            // Every track group of type 1 must now have the second track selected and the first
            // not.
            if (((TrackGroupInfo) group).group.type == 1) assertEquals("[false, true]", Arrays.toString(((TrackGroupInfo) group).selected));
        }
        // Picking a track closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
