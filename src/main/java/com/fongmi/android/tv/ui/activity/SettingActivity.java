/*
 * Shows and changes the vod and live config urls, and opens backup restore, the DoH dialog and
 * player settings. Tapping the vod or live row opens ConfigEditDialog with type 0 or 1, and the
 * chosen config comes back through setConfig. setConfig first gets storage read permission for
 * file urls, keeping the config in pending while the prompt is open, then hands it to a
 * TaskConsumer. loadConfig shows progress and loads into LiveConfig or ConfigStore, which answer
 * through success, error or showError. success and showError redraw the rows with refresh.
 */
package com.fongmi.android.tv.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.yanhuiming.mytv.R;

import java.io.File;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ConfigCallback;
import unnamed.ConfigEditDialog;
import unnamed.ConfigLoadCallback;
import unnamed.ConfigScreen;
import unnamed.ConfigStore;
import unnamed.DohDialog;
import unnamed.LayoutBinding;
import unnamed.LiveConfig;
import unnamed.Notify;
import unnamed.TaskConsumer;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable2;
import unnamed.TitleUpdater;

/** Settings: the site and live config urls (edited in the config dialog), the cache size and backup restore. */
public class SettingActivity extends BaseActivity implements ConfigCallback, ConfigScreen, ConfigLoadCallback {


    /**
     * Created once by getBinding; initEvent and refresh read its views.
     */
    public Binding binding;
    /**
     * Holds the config last passed to setConfig, so onRequestPermissionsResult can go on with it
     * after the prompt returns.
     */
    private Config pending;

    /**
     * Looks up the rows of activity_setting once by id, so later code reads fields instead of
     * calling findViewById.
     */
    public static class Binding implements LayoutBinding {
        public final View root;
        public final View vod;
        public final TextView vodUrl;
        public final TextView vodHome;
        public final View live;
        public final TextView liveUrl;
        public final TextView liveHome;
        public final TextView title;
        public final TextView restore;

        Binding(View root) {
            this.root = root;
            this.vod = root.findViewById(R.id.vod);
            this.vodUrl = root.findViewById(R.id.vodUrl);
            this.vodHome = root.findViewById(R.id.vodHome);
            this.live = root.findViewById(R.id.live);
            this.liveUrl = root.findViewById(R.id.liveUrl);
            this.liveHome = root.findViewById(R.id.liveHome);
            this.title = root.findViewById(R.id.title);
            this.restore = root.findViewById(R.id.restore);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public LayoutBinding getBinding() {
        if (binding == null) binding = new Binding(LayoutInflater.from(this).inflate(R.layout.activity_setting, null));
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refresh();
        new TitleUpdater(this).update();
    }

    @Override
    public void initEvent() {
        binding.vod.setOnClickListener(view -> showConfig(0));
        binding.live.setOnClickListener(view -> showConfig(1));
        binding.restore.setOnClickListener(view -> showBackups());
        // The tapped row is cast to TextView for the DoH dialog, so the doh view in the layout has
        // to be a TextView.
        findViewById(R.id.doh).setOnClickListener(view -> new DohDialog((TextView) view).show(getManager()));
        findViewById(R.id.player).setOnClickListener(view -> startActivity(new Intent(this, SettingPlayerActivity.class)));
    }

    private void showConfig(int type) {
        // Type 0 edits the vod config and 1 the live config. The same 1 is what loadConfig checks
        // to choose LiveConfig.
        new ConfigEditDialog(type).show(getManager());
    }

    /** A config chosen in the dialog is loaded once reading storage is allowed (or refused) for a file url. */
    @Override
    public void setConfig(Config config) {
        pending = config;
        // Only urls starting with "file" need storage permission. A null url counts as not a file,
        // so it is loaded without asking.
        boolean file = config.getUrl() != null && config.getUrl().startsWith("file");
        if (!file || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) new TaskConsumer(this, config, 8).accept(true);
        else requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The load goes on whether or not permission was granted. The flag is true only when the
        // first result is a grant; an empty result array passes false.
        new TaskConsumer(this, pending, 8).accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void loadConfig(Config config) {
        // Progress stays up until success or error hides it.
        Notify.showProgress(this);
        // A config of type 1 goes to the live store and any other type goes to the site store;
        // both report back to this screen.
        if (config.getType() == 1) LiveConfig.instance.load(config, this);
        else ConfigStore.INSTANCE.load(config, this);
    }

    @Override
    public void success() {
        Notify.hideProgress();
        refresh();
    }

    @Override
    public void error(Throwable e) {
        Notify.hideProgress();
        // The error is not handled here; it is posted through App.post as a TaskRunnable2.
        App.post(new TaskRunnable2(this, e, 13));
    }

    @Override
    public void showError(String text) {
        Notify.show(text);
        // The rows are redrawn even though the load failed, so they show whatever configs the
        // stores now hold.
        refresh();
    }

    /** The backups, newest first; the one picked is restored in the background. */
    private void showBackups() {
        // An empty list ends here with a notice instead of an empty dialog.
        List<File> files = AppUtils.listBackups();
        if (files.isEmpty()) {
            Notify.show(R.string.restore_none);
            return;
        }
        String[] names = new String[files.size()];
        // Only file names are shown. The tapped index picks the File from the same list, so names
        // and files stay aligned.
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        new AlertDialog.Builder(this).setTitle(R.string.setting_restore).setItems(names, (dialog, which) -> restore(files.get(which))).show();
    }

    private void restore(File file) {
        // Nothing in restore hides this progress; the method returns right after posting the work
        // to TaskExecutor.
        Notify.showProgress(this);
        TaskExecutor.post(new TaskRunnable2(this, file, 12));
    }

    /** Shows each config's url, its home choice and how many sites it has. */
    public void refresh() {
        Config vod = ConfigStore.INSTANCE.getConfig();
        Site home = ConfigStore.INSTANCE.getHome();
        Config live = LiveConfig.instance.getConfig();
        Live current = LiveConfig.instance.getCurrent();
        // An empty config shows the setting_empty text instead of its url. The home row is blank
        // when there is no home site; otherwise it shows the home's name and the count of loaded
        // sites.
        binding.vodUrl.setText(vod.isEmpty() ? getString(R.string.setting_empty) : vod.getUrl());
        binding.vodHome.setText(home.isEmpty() ? "" : getString(R.string.setting_sites, home.getName(), ConfigStore.INSTANCE.getSites().size()));
        binding.liveUrl.setText(live.isEmpty() ? getString(R.string.setting_empty) : live.getUrl());
        // The live row shows the current live's name with no empty check.
        binding.liveHome.setText(current.getName());
    }
}
