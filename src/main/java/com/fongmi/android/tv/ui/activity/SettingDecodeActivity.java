/*
 * Shows five decode switches, each as an on/off label read from stored preferences. Each row is
 * wired to its own DecodeSettingClickListener, told apart by an index from 0 to 4. The labels are
 * filled once in initView from the binding made in getBinding. Four switches read a newer
 * "decode_" key and pass the value of an older key as its default.
 */
package com.fongmi.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DecodeSettingClickListener;
import unnamed.LayoutBinding;
import unnamed.Prefs;
import unnamed.ViewUtils;

/** Decode settings: prefer AAC, tunnel mode, audio and video decoder preference, audio pass-through; each row shows on/off. */
public class SettingDecodeActivity extends BaseActivity {

    /** What the player settings screen opens this screen with. */
    public static final int REQUEST_CODE = 1011;

    public Binding binding;

    @Override
    public LayoutBinding getBinding() {
        // Unlike the other screens, this builds a new binding on every call and replaces the
        // field, so later code sees the views of the last call.
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting_decode, null));
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        // The stored value of "prefer_aac", or false when absent, is the default for
        // "decode_prefer_aac". The audio and video rows below follow the same pattern.
        binding.preferAacView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_prefer_aac", Prefs.getBoolean("prefer_aac", false))));
        // The tunnel row alone gets its state through AppUtils rather than from keys read here.
        binding.tunnelView.setText(AppUtils.getSettingLabel(AppUtils.isDecodeTunnelEnabled()));
        binding.audioPreferView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_audio_prefer", Prefs.getBoolean("audio_prefer", false))));
        binding.videoPreferView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_video_prefer", Prefs.getBoolean("video_prefer", false))));
        // Pass-through is the only switch whose final default is true, so it shows on when neither
        // key is stored.
        binding.passThroughView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_audio_pass_through", Prefs.getBoolean("audio_pass_through", true))));
    }

    @Override
    public void initEvent() {
        // Each row gets its own listener, and the number is the only thing that tells them apart.
        binding.preferAac.setOnClickListener(new DecodeSettingClickListener(this, 0));
        binding.tunnel.setOnClickListener(new DecodeSettingClickListener(this, 1));
        binding.audioPrefer.setOnClickListener(new DecodeSettingClickListener(this, 2));
        binding.videoPrefer.setOnClickListener(new DecodeSettingClickListener(this, 3));
        binding.passThrough.setOnClickListener(new DecodeSettingClickListener(this, 4));
    }

    /**
     * Looks up the five rows and their value texts once with ViewUtils.findChildViewById; the
     * value views are cast to TextView.
     */
    public static final class Binding implements LayoutBinding {
        public final View root;
        public final View preferAac;
        public final TextView preferAacView;
        public final View tunnel;
        public final TextView tunnelView;
        public final View audioPrefer;
        public final TextView audioPreferView;
        public final View videoPrefer;
        public final TextView videoPreferView;
        public final View passThrough;
        public final TextView passThroughView;

        Binding(View root) {
            this.root = root;
            this.preferAac = ViewUtils.findChildViewById(R.id.preferAac, root);
            this.preferAacView = (TextView) ViewUtils.findChildViewById(R.id.preferAacText, root);
            this.tunnel = ViewUtils.findChildViewById(R.id.tunnel, root);
            this.tunnelView = (TextView) ViewUtils.findChildViewById(R.id.tunnelText, root);
            this.audioPrefer = ViewUtils.findChildViewById(R.id.audioPrefer, root);
            this.audioPreferView = (TextView) ViewUtils.findChildViewById(R.id.audioPreferText, root);
            this.videoPrefer = ViewUtils.findChildViewById(R.id.videoPrefer, root);
            this.videoPreferView = (TextView) ViewUtils.findChildViewById(R.id.videoPreferText, root);
            this.passThrough = ViewUtils.findChildViewById(R.id.passThrough, root);
            this.passThroughView = (TextView) ViewUtils.findChildViewById(R.id.passThroughText, root);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
