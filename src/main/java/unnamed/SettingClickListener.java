/*
 * Click handler for the player settings dialog. Kind 0 saves the trimmed text field under the "ua"
 * preference key and then closes the host. Every other kind only closes the host.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final int kind;
    public final PlayerSettingsFragment host;

    public SettingClickListener(PlayerSettingsFragment playerSettingsFragment, int kind) {
        this.kind = kind;
        this.host = playerSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                SettingPlayerActivity activity = (SettingPlayerActivity) this.host.requireHost();
                // The text is trimmed before it is stored, so stray spaces around the typed value
                // are not kept.
                Prefs.put(this.host.binding.input.getText().toString().trim(), "ua");
                this.host.close(false, false, false);
            }
            default -> {
                this.host.close(false, false, false);
            }
        }
    }
}
