/*
 * Tests the site picker dialog and the DNS and proxy settings. chooseAndMarkSites opens the dialog
 * from home's title and switches the column mode. It toggles search marks and compares them with
 * the Site table, then picks a site as home. dohAndProxyRulesUsed records request lines on a
 * loopback socket to see the DoH lookups and proxied requests. columnsFollowSiteCount checks span
 * count, mode button, saved mode and window width for several site counts.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;
import com.yanhuiming.mytv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.DialogHost;
import unnamed.Prefs;
import unnamed.SiteDialog;

@RunWith(RobolectricTestRunner.class)
public class SiteDialogTest {

    /**
     * Builds a type 0 config of n sites keyed k0, k1 and so on, named Site 0 onward, all sharing
     * one hide flag.
     */
    static Config config(int n, int hide) throws Exception {
        StringBuilder json = new StringBuilder("{\"sites\":[");
        for (int i = 0; i < n; i++) json.append(i > 0 ? "," : "").append("{\"key\":\"k" + i + "\",\"name\":\"Site " + i + "\",\"type\":3,\"api\":\"csp_A\",\"hide\":" + hide + "}");
        return Start.config(json.append("]}").toString(), 0);
    }

    @Test
    public void chooseAndMarkSites() throws Exception {
        String url = config(12, 0).getUrl();
        Activity a = Start.launch(Start.launcher());
        // Waits until the loaded config is this one before opening the dialog.
        Start.until(() -> url.equals(ConfigStore.INSTANCE.getConfig().getUrl()));
        a.findViewById(R.id.title).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycler);
        // Twelve sites start in one column. The mode button is enabled for this count; it switches
        // to two columns and saves site mode 1.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(root.findViewById(R.id.mode).isEnabled());
        root.findViewById(R.id.mode).performClick();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(1, AppUtils.getSiteMode());
        String marks = "";
        // Each pass clicks search, select and cancel, then (id 0) long clicks row 3. It records
        // checked boxes, then Site rows, then the searchable sum.
        for (int id : new int[]{R.id.search, R.id.select, R.id.cancel, 0}) {
            if (id == 0) list.getChildAt(3).performLongClick();
            else root.findViewById(id).performClick();
            int checked = 0;
            for (int i = 0; i < 12; i++) checked += ((CheckBox) list.getChildAt(i).findViewById(R.id.check)).isChecked() ? 1 : 0;
            try (Cursor c = AppDatabase.get().getDb().rawQuery("SELECT COUNT(*), SUM(searchable) FROM Site", null)) {
                c.moveToFirst();
                marks += checked + ":" + c.getInt(0) + "/" + c.getInt(1) + " ";
            }
        }
        // Traced: search shows all 12 boxes checked with no Site rows yet (12:0/0). Select stores
        // 12 rows, all searchable (12:12/12). Cancel clears them all (0:12/0). The long click on
        // row 3 restores all 12 (12:12/12).
        assertEquals("12:0/0 12:12/12 0:12/0 12:12/12 ", marks);
        // Back in search mode, a plain click on row 5 picks that site. The dialog closes, home
        // shows its name, and the latest type 0 config records k5 as home.
        root.findViewById(R.id.search).performClick();
        list.getChildAt(5).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Start.texts(a).contains("Site 5"));
        assertEquals("k5", Config.latest(0).getHome());
        // With two hidden sites, the next title click creates a new dialog that is not showing.
        ConfigStore.INSTANCE.load(config(2, 1));
        a.findViewById(R.id.title).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.getWindow().getDecorView() != root && !empty.isShowing());
    }

    // The DoH server chosen in settings resolves a site's host; a proxy rule sends another host's requests to its proxy.
    @Test
    public void dohAndProxyRulesUsed() throws Exception {
        List<String> lines = new CopyOnWriteArrayList<>();
        // A loopback socket on a free port with a backlog of 9. The thread keeps the first line of
        // each connection and returns once accept throws.
        ServerSocket server = new ServerSocket(0, 9, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) try (Socket s = server.accept()) {
                lines.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
            } catch (IOException e) {
                return;
            }
        }).start();
        String at = "http://127.0.0.1:" + server.getLocalPort();
        // Single quotes become double quotes after the JSON is built. doh lists One and Two, with
        // Two at the socket, and the proxy rule sends the films host to the socket.
        ConfigStore.INSTANCE.load(Start.config(("{'sites':[{'key':'f','api':'http://films.example/a'},{'key':'s','api':'http://shows.example/a'}],'doh':[{'name':'One','url':'https://a/q'},"
                + "{'name':'Two','url':'" + at + "/q'}],'proxy':[{'hosts':['films.example'],'urls':['" + at + "']}]}").replace('\'', '"'), 0));
        Activity home = Start.launch(Start.launcher());
        home.findViewById(R.id.setting).performClick();
        Activity settings = Start.next(home);
        // Opens the DoH picker; row 1 of its list, clicked next, is Two.
        settings.findViewById(R.id.doh).performClick();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getChildAt(1).performClick();
        assertTrue(Start.texts(settings).contains("Two"));
        Start.search(home, "moon");
        // A proxied request line carries the absolute URL. The DoH query is a GET whose dns= value
        // starts at index 11, right after "GET /q?dns=". It is base64url-decoded and searched for
        // the length-prefixed labels of the shows host.
        Start.until(() -> lines.contains("GET http://films.example/a?wd=moon HTTP/1.1") && lines.stream().anyMatch(l -> l.startsWith("GET /q?dns=")
                && new String(Base64.getUrlDecoder().decode(l.substring(11, l.indexOf(' ', 11)))).contains("\5shows\7example")));
        // Closing the socket makes accept throw, which ends the reader thread.
        server.close();
    }

    @Test
    public void columnsFollowSiteCount() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        // Each pair is a site count and its expected columns: 3 gives 1, 10 and 12 give 2, and 21
        // and 40 give 3.
        for (int[] c : new int[][]{{3, 1}, {10, 2}, {12, 2}, {21, 3}, {40, 3}}) {
            // Mode 1 is set before each load, so the 3-site case shows the dialog resetting it to
            // 0.
            Prefs.putInt(1, "site_mode");
            ConfigStore.INSTANCE.load(config(c[0], 0));
            SiteDialog dialog = new SiteDialog();
            dialog.show(DialogHost.of(a));
            assertEquals(c[1], dialog.getSpanCount());
            assertEquals(c[1] > 1, dialog.binding.mode.isEnabled());
            assertEquals(c[1] > 1 ? 1 : 0, AppUtils.getSiteMode());
            // Width is 64 plus 64 per column; 3 columns give 256.
            assertEquals(64 + 64 * c[1], dialog.dialog.getWindow().getAttributes().width);
        }
    }
}
