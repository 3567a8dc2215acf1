/*
 * Click handler for the decoding settings screen: option picks one of five on/off settings, flips
 * it, saves it and refreshes the matching label in the activity's binding so the screen shows the
 * new state.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.ui.activity.SettingDecodeActivity;

public final class DecodeSettingClickListener implements View.OnClickListener {

    public final int option;
    public final SettingDecodeActivity activity;

    public DecodeSettingClickListener(SettingDecodeActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int requestCode;
        // Options 0, 2 and 3 and the default each read a "decode_" preference whose fallback is
        // the value under the plain key, store the negation under the "decode_" key and re-read it
        // for the label. Once the "decode_" key is written, the plain key no longer affects that
        // setting.
        switch (option) {
            case 0:
                requestCode = SettingDecodeActivity.REQUEST_CODE;
                // Example: with neither "decode_prefer_aac" nor "prefer_aac" stored, the read
                // gives false, true is saved and the label is built from true.
                Prefs.put(!Prefs.getBoolean("decode_prefer_aac", Prefs.getBoolean("prefer_aac", false)), "decode_prefer_aac");
                activity.binding.preferAacView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_prefer_aac", Prefs.getBoolean("prefer_aac", false))));
                break;
            case 1:
                requestCode = SettingDecodeActivity.REQUEST_CODE;
                // The tunnel setting is read and written through AppUtils, not Prefs directly.
                AppUtils.setDecodeTunnel(!AppUtils.isDecodeTunnelEnabled());
                activity.binding.tunnelView.setText(AppUtils.getSettingLabel(AppUtils.isDecodeTunnelEnabled()));
                break;
            case 2:
                requestCode = SettingDecodeActivity.REQUEST_CODE;
                Prefs.put(!Prefs.getBoolean("decode_audio_prefer", Prefs.getBoolean("audio_prefer", false)), "decode_audio_prefer");
                activity.binding.audioPreferView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_audio_prefer", Prefs.getBoolean("audio_prefer", false))));
                break;
            case 3:
                requestCode = SettingDecodeActivity.REQUEST_CODE;
                Prefs.put(!Prefs.getBoolean("decode_video_prefer", Prefs.getBoolean("video_prefer", false)), "decode_video_prefer");
                activity.binding.videoPreferView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_video_prefer", Prefs.getBoolean("video_prefer", false))));
                break;
            // Any option other than 0 to 3 toggles pass-through, whose fallback is true, so the
            // first click turns it off.
            default:
                requestCode = SettingDecodeActivity.REQUEST_CODE;
                Prefs.put(!Prefs.getBoolean("decode_audio_pass_through", Prefs.getBoolean("audio_pass_through", true)), "decode_audio_pass_through");
                activity.binding.passThroughView.setText(AppUtils.getSettingLabel(Prefs.getBoolean("decode_audio_pass_through", Prefs.getBoolean("audio_pass_through", true))));
                break;
        }
    }
}
