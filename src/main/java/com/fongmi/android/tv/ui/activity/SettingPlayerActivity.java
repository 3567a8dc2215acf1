package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

import unnamed.BaseActivity;
import unnamed.LayoutBinding;
import unnamed.PlayerSettingsFragment;
import unnamed.Prefs;
import unnamed.SpeedDialogFragment;
import unnamed.ViewUtils;

/** Player settings: User-Agent (a text dialog), preload threads, buffer and timeout (a slider dialog), decode settings. */
public class SettingPlayerActivity extends BaseActivity {

    public Binding binding;

    @Override
    public LayoutBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting_player, null));
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        updateViews();
    }

    @Override
    public void initEvent() {
        binding.ua.setOnClickListener(view -> new PlayerSettingsFragment().show(getManager()));
        binding.preload.setOnClickListener(view -> SpeedDialogFragment.show(this, 0));
        binding.buffer.setOnClickListener(view -> SpeedDialogFragment.show(this, 1));
        binding.timeout.setOnClickListener(view -> SpeedDialogFragment.show(this, 2));
        binding.decode.setOnClickListener(view -> startActivityForResult(new Intent(this, SettingDecodeActivity.class), SettingDecodeActivity.REQUEST_CODE));
    }

    /** The stored values on their rows. */
    public void updateViews() {
        String ua = Prefs.getUa();
        binding.uaText.setText(ua.isEmpty() ? getString(R.string.setting_ua_default) : ua);
        binding.preloadText.setText(String.valueOf(Prefs.getPreloadThreads()));
        binding.bufferText.setText(getString(R.string.setting_buffer_value, Prefs.getBufferSize()));
        binding.timeoutText.setText(getString(R.string.setting_timeout_value, Prefs.getTimeout()));
    }

    public static final class Binding implements LayoutBinding {
        public final View root;
        public final View ua;
        public final TextView uaText;
        public final View preload;
        public final TextView preloadText;
        public final View buffer;
        public final TextView bufferText;
        public final View timeout;
        public final TextView timeoutText;
        public final View decode;

        Binding(View root) {
            this.root = root;
            this.ua = ViewUtils.findChildViewById(R.id.ua, root);
            this.uaText = (TextView) ViewUtils.findChildViewById(R.id.uaText, root);
            this.preload = ViewUtils.findChildViewById(R.id.preload, root);
            this.preloadText = (TextView) ViewUtils.findChildViewById(R.id.preloadText, root);
            this.buffer = ViewUtils.findChildViewById(R.id.buffer, root);
            this.bufferText = (TextView) ViewUtils.findChildViewById(R.id.bufferText, root);
            this.timeout = ViewUtils.findChildViewById(R.id.timeout, root);
            this.timeoutText = (TextView) ViewUtils.findChildViewById(R.id.timeoutText, root);
            this.decode = ViewUtils.findChildViewById(R.id.decode, root);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
