/*
 * Handles the result of a file pick started from the track dialog. A null result does nothing.
 * Otherwise the dialog is dismissed and the Uri is resolved to a local path on a background task.
 * That path becomes a subtitle handed to the dialog's controller.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Sub;

import java.io.File;

/** The subtitle file picked from the track dialog: made local, then added to the player (which restarts in place). */
public final class PickCallback implements ActivityResultHandler {

    public final TrackSelectionDialog dialog;

    public PickCallback(TrackSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result == null) return;
        // Read before dismiss, so the background callback keeps its own reference and does not
        // reach back into the dismissed dialog.
        PlayerController controller = dialog.controller;
        dialog.dismiss();
        TaskRunner.execute(new UriReadTask((Uri) result, (uri, path) -> {
            // A failed read gives a null path, and the pick is then dropped without a message.
            if (path == null) return;
            Sub sub = Sub.create(Uri.fromFile(new File(path)).toString(), new File(path).getName());
            // Forced: the picked file is the one shown (addSubtitle demotes the other forced ones).
            sub.setFlag(2);
            controller.addSubtitle(sub);
        }));
    }
}
