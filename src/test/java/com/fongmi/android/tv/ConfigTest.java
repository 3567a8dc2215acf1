/*
 * Checks how configs reach the stores. It covers files opened into home, urls typed in settings, a
 * restored backup, and the home and parse choices a config carries. setUp writes a vod config to
 * the cache dir and a one-channel m3u. The config has a hidden site, a site key used twice, a site
 * whose api uses {base}, two lives, two parses and one proxy rule. It then clears saved configs
 * and resets both stores to empty configs, so each test starts blank. The helpers poll the screen
 * for text and fill the vod url dialog.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import com.yanhuiming.mytv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.LiveConfig;
import unnamed.LiveSourceServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private File dir, cfg, m3u;

    @Before
    public void setUp() throws Exception {
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        cfg = new File(dir, "cfg.json");
        m3u = new File(dir, "list.m3u");
        // The two quoting passes turn this into JSON. Key b appears twice, so only three site keys
        // exist, and the later name, Beta2, is the one shown.
        Files.writeString(cfg.toPath(), ("{'sites':[{'key':'a','name':'Alpha','hide':1},{'key':'b','name':'Beta'},{'key':'c','name':'Gamma','api':'{base}/c'},{'key':'b','name':'Beta2'}],"
                + "'lives':[{'name':'TV1'},{'name':'TV2'}],'parses':[{'name':'P1'},{'name':'P2'}],'proxy':[{'name':'r','hosts':['x'],'urls':['http://127.0.0.1:1']}]}").replace('\'', '"'));
        Files.writeString(m3u.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/one.ts\n");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Deleting saved configs and loading empty ones keeps one test's configs out of the next.
        AppDatabase.get().getDb().execSQL("DELETE FROM Config");
        ConfigStore.INSTANCE.load(Config.create(0, ""));
        LiveConfig.instance.load(Config.create(1, ""));
    }

    private static void await(Activity activity, String text) throws Exception {
        Start.until(() -> Start.texts(activity).contains(text));
    }

    /**
     * Opens the vod url dialog, types the url and confirms it.
     */
    private static void save(SettingActivity setting, String url) {
        setting.binding.vod.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.urlText)).setText(url);
        dialog.findViewById(R.id.positive).performClick();
    }

    @Test
    public void filesSentToHome() throws Exception {
        // Opening the JSON file in the launcher must load it as the vod config; its first visible
        // site Beta2 and its first live TV1 appear.
        Activity home = Start.launch(new Intent(Intent.ACTION_VIEW, Uri.fromFile(cfg)).setComponent(Start.launcher().getComponent()));
        await(home, "Beta2");
        await(home, "TV1");
        // An m3u file goes to the live store instead, and its file name is shown.
        home = Start.launch(new Intent(Intent.ACTION_VIEW, Uri.fromFile(m3u)).setComponent(Start.launcher().getComponent()));
        await(home, "list.m3u");
        assertEquals(Uri.fromFile(cfg).toString(), Config.latest(0).getUrl());
        assertEquals(Uri.fromFile(m3u).toString(), LiveConfig.instance.getConfig().getUrl());
        // With another config saved as the latest, a config sent at launch is applied after it, every time.
        File old = new File(dir, "old.json");
        Files.writeString(old.toPath(), "{\"sites\":[{\"key\":\"o\",\"name\":\"Old\"}]}");
        // Fifty rounds check ordering. Each round saves the old config as the latest, reloads the
        // store and launches home with cfg. It does this while holding the store's lock, so both
        // loads queue behind it, and afterward cfg must be the config that stays.
        for (int i = 0; i < 50; i++) {
            Config.find(Uri.fromFile(old).toString(), 0).save();
            ConfigStore.INSTANCE.load(Config.create(0, ""));
            Activity[] view = new Activity[1];
            synchronized (ConfigStore.INSTANCE) { // the loads wait for the store, as on a busy machine
                view[0] = Start.launch(new Intent(Intent.ACTION_VIEW, Uri.fromFile(cfg)).setComponent(Start.launcher().getComponent()));
                // The sleep and looper idle happen while the lock is still held, so the loads are
                // waiting when it is released.
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            Start.until(() -> Start.texts(view[0]).contains("Beta2"));
            Thread.sleep(20);
            assertEquals(Uri.fromFile(cfg).toString(), ConfigStore.INSTANCE.getConfig().getUrl());
        }
    }

    @Test
    public void configFromSettings() throws Exception {
        LiveSourceServer server = Start.server(dir);
        HomeActivity home = (HomeActivity) Start.launch(Start.launcher());
        home.binding.setting.performClick();
        SettingActivity setting = (SettingActivity) Start.next(home);
        setting.findViewById(R.id.player).performClick();
        // The player entry must start SettingPlayerActivity.
        assertEquals(SettingPlayerActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        save(setting, server.getBaseUrl() + "/cfg.json");
        // Three sites count, since the duplicate key collapses; the {base} in site c's api becomes
        // the server's base url, and the proxy list gives one rule.
        await(setting, "Beta2 (3 sites)");
        assertEquals(server.getBaseUrl() + "/c", ConfigStore.INSTANCE.getSite("c").getApi());
        assertEquals(1, ConfigStore.INSTANCE.getRules().size());
        server.stop();
        save(setting, Uri.fromFile(cfg).toString());
        await(setting, Uri.fromFile(cfg).toString());
        // After the file url is saved, exactly one vod config is stored.
        assertEquals(1, Config.getAll(0).size());
        // An empty url clears the setting: the screen shows "Not set" and no vod config remains.
        save(setting, "");
        await(setting, "Not set");
        assertEquals(0, Config.getAll(0).size());

        File backup = new File(AppUtils.getTvDir(), "backup/1.tv");
        backup.getParentFile().mkdirs();
        // The backup is gzipped JSON holding one vod config with home 'c' and one history with
        // every column set.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(backup))) {
            out.write(("{'config':[{'type':0,'url':'" + Uri.fromFile(cfg) + "','home':'c'}],'history':[{'key':'k','vodPic':'p','vodName':'n','vodFlag':'f','vodRemarks':'r','episodeUrl':'u',"
                    + "'revSort':true,'revPlay':true,'createTime':9,'opening':10,'ending':11,'position':12,'duration':13,'speed':1.5,'scale':2,'cid':3}]}").replace('\'', '"').getBytes());
        }
        setting.binding.restore.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Restoring the first backup applies the config, so its home site Gamma is shown.
        await(setting, "Gamma (3 sites)");
        try (Cursor row = AppDatabase.get().getDb().rawQuery("SELECT * FROM History", null)) {
            StringBuilder columns = new StringBuilder();
            while (row.moveToNext()) for (int i = 0; i < row.getColumnCount(); i++) columns.append(row.getString(i)).append(',');
            // Columns follow the table order; the two true flags are stored as 1.
            assertEquals("k,p,n,f,r,u,1,1,9,10,11,12,13,1.5,2,3,", columns.toString());
        }
    }

    @Test
    public void homeMatcherKinds() throws Exception {
        String url = Uri.fromFile(cfg).toString();
        // Home "a" names the hidden site, so the first visible site, b, becomes home, and parse
        // "P2" becomes the default parse.
        ConfigStore.INSTANCE.load(Config.find(url, 0).home("a").parse("P2"));
        assertEquals("b", ConfigStore.INSTANCE.getHome().getKey());
        assertEquals("P2", ConfigStore.INSTANCE.defaultParse.getName());
        ConfigStore.INSTANCE.load(Config.find(url, 0).home("c"));
        assertEquals("c", ConfigStore.INSTANCE.getHome().getKey());
        // A live config's home picks the live named TV2.
        LiveConfig.instance.load(Config.find(url, 1).home("TV2"));
        assertEquals("TV2", LiveConfig.instance.getCurrent().getName());
    }
}
