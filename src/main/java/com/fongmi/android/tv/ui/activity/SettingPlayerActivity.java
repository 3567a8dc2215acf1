/*
 * Shows the player settings and opens an editor for each one. PlayerSettingsFragment edits the
 * User-Agent, and SpeedDialogFragment with index 0, 1 or 2 edits preload, buffer and timeout. The
 * decode screen is started for a result with SettingDecodeActivity.REQUEST_CODE. Background play
 * is toggled in place. updateViews rewrites every value row from Prefs.
 */
package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.LayoutBinding;
import unnamed.PlayerSettingsFragment;
import unnamed.Prefs;
import unnamed.SpeedDialogFragment;

/** Player settings: User-Agent (a text dialog), preload threads, buffer and timeout (a slider dialog), background play (on/off), decode settings. */
public class SettingPlayerActivity extends BaseActivity {

    @Override
    public LayoutBinding getBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_setting_player, null);
        // The binding is just a lambda that returns the inflated root. Views are found later with
        // findViewById instead of being kept in fields.
        return () -> root;
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        updateViews();
    }

    @Override
    public void initEvent() {
        findViewById(R.id.ua).setOnClickListener(view -> new PlayerSettingsFragment().show(getManager()));
        findViewById(R.id.preload).setOnClickListener(view -> SpeedDialogFragment.show(this, 0));
        findViewById(R.id.buffer).setOnClickListener(view -> SpeedDialogFragment.show(this, 1));
        findViewById(R.id.timeout).setOnClickListener(view -> SpeedDialogFragment.show(this, 2));
        findViewById(R.id.background).setOnClickListener(view -> {
            // A stored 0 becomes 1 and any other mode becomes 0; the rows are then redrawn so the
            // label follows.
            Prefs.put(Prefs.getBackgroundMode() == 0 ? 1 : 0, "background");
            updateViews();
        });
        findViewById(R.id.decode).setOnClickListener(view -> startActivityForResult(new Intent(this, SettingDecodeActivity.class), SettingDecodeActivity.REQUEST_CODE));
    }

    /** The stored values on their rows. */
    public void updateViews() {
        // A blank User-Agent shows the default label instead of an empty row. The background row
        // reads on for any mode other than 0.
        String ua = Prefs.getUa();
        ((TextView) findViewById(R.id.uaText)).setText(ua.isEmpty() ? getString(R.string.setting_ua_default) : ua);
        ((TextView) findViewById(R.id.preloadText)).setText(String.valueOf(Prefs.getPreloadThreads()));
        ((TextView) findViewById(R.id.bufferText)).setText(getString(R.string.setting_buffer_value, Prefs.getBufferSize()));
        ((TextView) findViewById(R.id.timeoutText)).setText(getString(R.string.setting_timeout_value, Prefs.getTimeout()));
        ((TextView) findViewById(R.id.backgroundText)).setText(AppUtils.getSettingLabel(Prefs.getBackgroundMode() != 0));
    }
}
