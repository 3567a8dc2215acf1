/*
 * Drives the live player's subtitle search sheet end to end, against a local SubtitleServer fed
 * from stubs/data/subtitles.json and a live source served from stubs/data/live. setUp walks from
 * the launcher to the sheet. It keeps the server, live activity, sheet, result list and keyword
 * field in fields that the helpers top, search, click and back act on. The tests then search,
 * page, open results and step back through the sheet's levels, checking the rows, the keyword and
 * what lands in the playing item's subs.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.common.hash.Hashing;
import com.yanhuiming.mytv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.ActionBinding;
import unnamed.LiveSourceServer;
import unnamed.Prefs;
import unnamed.SubtitleSearchDialog;
import unnamed.SubtitleServer;
import unnamed.TrackSelectionDialog;

@RunWith(RobolectricTestRunner.class)
public class SubtitleSearchTest {
    SubtitleServer server;
    LiveActivity live;
    SubtitleSearchDialog sheet;
    RecyclerView list;
    TextView keyword;

    // Home -> Live TV -> first channel, pause, text tracks -> the search sheet.
    @Before
    public void setUp() throws Exception {
        LiveSourceServer lives = Start.server(new File("stubs/data/live"));
        server = new SubtitleServer(0, new File("stubs/data/subtitles.json"));
        server.start();
        // The subtitle_server preference is pointed at the local server before any activity is
        // launched.
        Prefs.put(server.getBaseUrl(), "subtitle_server");
        Config.find(lives.getBaseUrl() + "/live.json", 1);
        Start.service();
        live = Start.live(Start.launch(Start.launcher()));
        live.binding.channelList.getChildAt(0).performClick();
        // Start.until holds setUp here until the player is actually playing, so the player button
        // clicked below acts on running playback.
        Start.until(() -> live.playbackService.manager.player.isPlaying());
        ActionBinding action = (ActionBinding) live.binding.control.action;
        action.player.performClick();
        action.text.performClick();
        ((View) ((TrackSelectionDialog) top()).binding.history).performClick();
        sheet = (SubtitleSearchDialog) top();
        list = (RecyclerView) sheet.binding.recycler;
        keyword = (TextView) sheet.binding.keyword;
    }

    /**
     * Idles the main looper first so fragments shown by the last click are attached, then returns
     * the first fragment in the store of live.getManager().
     */
    Object top() {
        ShadowLooper.idleMainLooper();
        return live.getManager().store.getFragments().get(0);
    }

    /**
     * Fills the keyword and fires the IME search action, as the keyboard's search key would;
     * callers idle or wait afterwards for the rows.
     */
    void search() {
        keyword.setText("bunny");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    void click(int row) {
        list.getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP, so the dialog gets a complete BACK
     * press before the looper is idled.
     */
    void back() {
        for (int action = 0; action < 2; action++) sheet.dialog.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchToSubtitle() throws Exception {
        // The keyword starts out filled with the playing channel's name, here News One.
        assertEquals("News One", keyword.getText().toString());
        search();
        ShadowLooper.idleMainLooper();
        // With no subtitle_token set yet, the search yields no rows and the progress view is
        // hidden again.
        assertEquals(0, list.getChildCount());
        assertEquals(View.GONE, ((View) sheet.binding.progress).getVisibility());
        ((View) sheet.binding.setting).performClick();
        // The settings button opens an AlertDialog whose content view is a text field; after the
        // token is typed and confirmed, the same search is expected to return rows.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(ask).getView()).setText("subtitle_token");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        search();
        // The first batch shows 15 rows; scrolling to row 14, the last one, loads the next batch,
        // after which 20 rows show and sheet.page reads 15.
        Start.until(() -> list.getChildCount() == 15);
        list.scrollToPosition(14);
        Start.until(() -> list.getChildCount() == 20);
        assertEquals(15, sheet.page);
        // The first click opens the result's file list and the second picks its first file, which
        // closes the sheet once it is loaded.
        click(0);
        click(0);
        Start.until(() -> !sheet.dialog.isShowing());
        Sub sub = (Sub) ((List) live.playbackService.manager.currentItem.subs).get(0);
        // The cached file is named by the MD5 hex of its download URL, here baseUrl + /file/1/0,
        // with an .srt extension.
        String md5 = Hashing.md5().hashString(server.getBaseUrl() + "/file/1/0", StandardCharsets.UTF_8).toString();
        assertTrue(sub.getUrl().endsWith("/cache/subtitle/" + md5 + ".srt"));
        assertTrue(Files.readString(new File(sub.getUrl().substring(7)).toPath()).contains("Bunny 1"));
    }

    @Test
    public void backThroughHistory() throws Exception {
        // Setting the token directly skips the settings dialog used in the first test.
        Prefs.put("subtitle_token", "subtitle_token");
        search();
        Start.until(() -> list.getChildCount() == 15);
        click(0);
        // Opening the first result lists its 2 files; one BACK returns to the 15 results.
        assertEquals(2, list.getChildCount());
        back();
        assertEquals(15, list.getChildCount());
        click(0);
        // The file is clicked without idling and BACK follows at once; after the 300 ms wait the
        // list must still show and no subtitle may have been added to the item.
        list.getChildAt(0).performClick();
        back();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, ((List) live.playbackService.manager.currentItem.subs).size());
        // A further BACK restores the result rows with their titles and the typed keyword; the
        // last BACK closes the dialog.
        back();
        assertEquals("Big Buck Bunny 1 (2)", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText());
        assertEquals("bunny", keyword.getText().toString());
        back();
        assertFalse(sheet.dialog.isShowing());
    }
}
