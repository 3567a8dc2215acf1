/*
 * Handles clicks on the live screen's control buttons, choosing one action per listener from the
 * number it was built with. Actions open track, list, config or controller dialogs, toggle
 * playback, flip three boolean preferences, switch the play mode, toggle the panel or step the
 * video scale. Most dialog actions hide the controls afterwards.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

import java.util.Iterator;

public final class LiveMenuClickListener implements View.OnClickListener {
    public final int action;
    public final LiveActivity activity;

    public LiveMenuClickListener(LiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                TrackSelectionDialog dialog = new TrackSelectionDialog();
                // The view's tag must hold the track type as a number string; anything else throws
                // NumberFormatException.
                dialog.trackType = Integer.parseInt(view.getTag().toString());
                dialog.controller = activity.playbackService.manager;
                dialog.subtitleView = activity.binding.exo.getSubtitleView();
                dialog.show(activity);
                activity.hideControl();
            }
            case 1 -> {
                ListDialog dialog = new ListDialog();
                dialog.type = 1;
                dialog.enabled = true;
                dialog.show(activity.getDialogHost());
                activity.hideControl();
            }
            case 2 -> {
                // Reads the state from the player but sends the command through the session, so
                // play or pause follows the player's current state.
                boolean playing = activity.playbackService.manager.player.isPlaying();
                PlaybackSession mediaController = activity.playbackService.session;
                if (playing) {
                    mediaController.pause();
                } else {
                    mediaController.play();
                }
            }
            case 3 -> {
                // Prefs.put takes the value first and the key second; the default false here must
                // match the read below so the toggle and the selected state agree.
                Prefs.put(!Prefs.getBoolean("invert", false), "invert");
                MaterialTextView tvInvert =
                        ((ActionBinding) activity.binding.control.action).invert;
                tvInvert.setSelected(Prefs.getBoolean("invert", false));
            }
            case 4 -> {
                // This preference and the next default to true, so the first click on an unset
                // value stores false.
                Prefs.put(!Prefs.getBoolean("across", true), "across");
                ((ActionBinding) activity.binding.control.action).across
                        .setSelected(Prefs.getBoolean("across", true));
            }
            case 5 -> {
                Prefs.put(!Prefs.getBoolean("change", true), "change");
                ((ActionBinding) activity.binding.control.action).change
                        .setSelected(Prefs.getBoolean("change", true));
            }
            case 6 -> {
                PlayerController playerController = activity.playbackService.manager;
                // Any mode other than 1 becomes 1, and 1 becomes 0.
                playerController.setPlayMode(playerController.playMode != 1 ? 1 : 0);
            }
            case 7 -> {
                // With exactly one configured item it is applied directly; otherwise a dialog lets
                // the user choose.
                if (LiveConfig.instance.getItems().size() == 1) activity.setConfig(LiveActivity.getConfig());
                else new ConfigDialog().show(activity.getDialogHost());
                activity.hideControl();
            }
            case 8 -> activity.panel.toggle(true, false);
            case 9 -> {
                long v = Prefs.getLong(Prefs.getScale(), "scale_live");
                // The stored scale is clamped to 0..4 and then stepped by one, wrapping to 0 at
                // the last entry of select_scale: with five entries, 2 becomes 3 and 4 becomes 0,
                // and a stored 9 is clamped to 4 and also wraps to 0.
                v = Math.max(v, 0);
                v = Math.min(4, v);
                int max = (int) v;
                activity.setScale(max == ResUtil.getStringArray(R.array.select_scale).length - 1 ? 0 : max + 1);
            }
            default -> {
                PlayerController playerController = activity.playbackService.manager;
                DialogHost fm = activity.getDialogHost();
                // Show the dialog only if it is not already shown.
                boolean showing = false;
                Iterator iterator = fm.store.getFragments().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof ControllerDialog) {
                        showing = true;
                        break;
                    }
                }
                if (!showing) {
                    // The screen is prepared only when a new dialog is about to be shown.
                    ScreenUtil.prepare(activity);
                    new ControllerDialog(playerController, false).show(fm);
                }
                activity.hideControl();
            }
        }
    }
}
