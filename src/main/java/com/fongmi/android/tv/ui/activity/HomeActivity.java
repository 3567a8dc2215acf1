/*
 * Shows the home site's name and the current live source, and opens the other screens from its
 * buttons. onCreate wires the buttons, then on TaskExecutor loads the non-empty configs from
 * Config.latest(0) and Config.latest(1) with this activity as the callback. After those loads it
 * posts handle for the launch intent to the main thread. handle only acts on VIEW intents that
 * carry data: it runs a TaskConsumer at once when storage may be read, and otherwise asks for the
 * permission, which onRequestPermissionsResult answers. refresh runs on resume, after a site is
 * picked and after each config load succeeds.
 */
package com.fongmi.android.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.yanhuiming.mytv.R;

import unnamed.ConfigLoadCallback;
import unnamed.ConfigStore;
import unnamed.DialogHost;
import unnamed.LiveConfig;
import unnamed.Notify;
import unnamed.SiteCallback;
import unnamed.SiteDialog;
import unnamed.TaskConsumer;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable;

/** The launcher screen: the home site (a click opens the site dialog) and live source; a file or link sent in becomes a config. */
public class HomeActivity extends Activity implements ConfigLoadCallback, SiteCallback {

    /**
     * The views of activity_home, found once in onCreate.
     */
    public Binding binding;

    public static class Binding {
        public final View root;
        public final CustomTitleView title;
        public final TextView live;
        public final Button setting;

        Binding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
            this.live = root.findViewById(R.id.live);
            this.setting = root.findViewById(R.id.setting);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_home, null));
        setContentView(binding.root);
        binding.title.setOnClickListener(view -> showSites());
        binding.setting.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.live_tv).setOnClickListener(view -> startActivity(new Intent(this, LiveActivity.class)));
        findViewById(R.id.home_search).setOnClickListener(view -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.home_keep).setOnClickListener(view -> startActivity(new Intent(this, KeepActivity.class)));
        // The vod screen opens on whichever site is home at the moment of the click.
        findViewById(R.id.home_vod).setOnClickListener(view -> VodActivity.start(this, ConfigStore.INSTANCE.getHome().getKey()));
        // Both configs are read on the main thread; the background task below only loads them.
        Config vod = Config.latest(0), live = Config.latest(1);
        // A file sent at start is read once the latest configs have loaded, so it is applied after them.
        TaskExecutor.post(() -> {
            if (!vod.isEmpty()) ConfigStore.INSTANCE.loadNow(vod, this);
            if (!live.isEmpty()) LiveConfig.instance.loadNow(live, this);
            // handle is posted back to the main thread because it may ask for a permission.
            App.post(() -> handle(getIntent()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because onRequestPermissionsResult reads getIntent() and must see
        // this newer intent.
        setIntent(intent);
        handle(intent);
    }

    /** A VIEW intent with data is read once reading storage is allowed (or refused). */
    private void handle(Intent intent) {
        // Any other intent, or a VIEW intent without data, is ignored.
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null) return;
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) new TaskConsumer(this, intent, 3).accept(true);
        else requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whether or not the permission was granted; it passes false when it was refused or
        // when the request was cancelled and grantResults is empty. The request code is not
        // checked.
        new TaskConsumer(this, getIntent(), 3).accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    private void showSites() {
        // With no sites loaded the dialog is not shown at all.
        if (ConfigStore.INSTANCE.getSites().isEmpty()) return;
        SiteDialog dialog = new SiteDialog();
        dialog.showPanel = true;
        dialog.activeFragment = this;
        dialog.show(DialogHost.of(this));
    }

    /** The title names the home site (the app when there is none); the line below the home live source. */
    public void refresh() {
        Site home = ConfigStore.INSTANCE.getHome();
        // e.g. an empty home shows app_name, while a home site named "A" shows "A".
        binding.title.setText(home.isEmpty() ? getString(R.string.app_name) : home.getName());
        binding.live.setText(LiveConfig.instance.getCurrent().getName());
        // The TaskRunnable is posted only when a home site exists.
        if (!home.isEmpty()) App.post(new TaskRunnable(this, 9));
    }

    @Override
    public void setSite(Site item) {
        // Stores the picked site as home, then redraws the title and the live line to match it.
        ConfigStore.INSTANCE.setHome(item);
        refresh();
    }

    @Override
    public void success() {
        // Called after either config load succeeds, so the title and the live line reflect what
        // was loaded.
        refresh();
    }

    @Override
    public void error(Throwable e) {
        Notify.show(Notify.errorText(R.string.error_config_get, e));
    }
}
