/*
 * One listener type serves three buttons of the track dialog, chosen by kind. It also serves as
 * the font dialog's callback, storing and applying the picked font.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.SettingDecodeActivity;

/** The track dialog's buttons: 0 online subtitle search, 1 subtitle file, 2 settings (font for text, decode for audio and video). */
public final class TrackClickListener implements View.OnClickListener, FontCallback {

    public final TrackSelectionDialog dialog;
    public final int kind;

    public TrackClickListener(TrackSelectionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both are read before any of the dismiss calls below.
        DialogHost host = dialog.manager;
        Activity activity = dialog.getHostActivity();
        switch (kind) {
            case 0 -> {
                SubtitleSearchDialog sheet = new SubtitleSearchDialog();
                // The host is set before show, so the sheet has the player controller.
                sheet.host = dialog.controller;
                dialog.dismiss();
                sheet.show(host);
            }
            case 1 -> dialog.launcher.launch("*/*");
            default -> {
                dialog.dismiss();
                // Track type 3 opens the font dialog with this listener as callback; any other
                // type opens the decode settings.
                if (dialog.trackType == 3) FontDialog.show((BaseActivity) activity, this);
                else activity.startActivity(new Intent(activity, SettingDecodeActivity.class));
            }
        }
    }

    @Override
    public void onFontSelected(FontEntry font) {
        Prefs.putFont(font.name);
        // The font is stored even when there is no subtitle view; the view is updated only if
        // present.
        if (dialog.subtitleView != null) dialog.subtitleView.setTypeface(font.getTypeface());
    }
}
