/*
 * Static helpers for user notices. A toast may be requested from any thread and is reposted to the
 * main thread. The progress dialog is held in one static field, so opening a new one first closes
 * the previous one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fongmi.android.tv.App;

/** The app's notices: short toasts, error texts and one progress dialog at a time. */
public final class Notify {

    private static Dialog progress;

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) return;
        // Off the main thread the same call is posted, so the toast is always created on the main
        // looper.
        if (Looper.myLooper() != Looper.getMainLooper()) App.post(() -> show(text));
        else Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(ResUtil.getString(resId));
    }

    /** The resource text, followed by the error's message when it has one. */
    public static String errorText(int resId, Throwable e) {
        String message = e == null ? null : e.getMessage();
        // A resource text "Load failed" with the message "timeout" gives "Load failed\ntimeout"; a
        // null error or an empty message gives only the resource text.
        return TextUtils.isEmpty(message) ? ResUtil.getString(resId) : ResUtil.getString(resId) + "\n" + message;
    }

    public static void showProgress(Context context) {
        hideProgress();
        progress = new Dialog(context);
        progress.setContentView(new ProgressBar(context));
        // Not cancelable, so only hideProgress removes it.
        progress.setCancelable(false);
        progress.show();
    }

    public static void hideProgress() {
        if (progress != null && progress.isShowing()) progress.dismiss();
        // The field is cleared even when the dialog was already gone, which drops its Context
        // reference.
        progress = null;
    }
}
