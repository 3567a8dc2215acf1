/*
 * Turns a file read from a shared uri into a file url and loads it as a config on the home screen.
 * Kind 1 goes to the live config, and every other kind goes to the site config. A null path means
 * the read failed, and only a notice is shown.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.yanhuiming.mytv.R;

import java.io.File;

/** A file sent to the home screen: kind 1 (text, .m3u) becomes the live config, kind 2 the site config. */
public final class FileCallback implements UriReadTask.Callback {
    public final HomeActivity activity;
    public final int kind;

    public FileCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRead(Uri uri, String path) {
        if (path == null) {
            Notify.show(R.string.error_file_read);
            return;
        }
        // Uri.fromFile gives the file-scheme form of the local path, with the path percent-encoded
        // where needed.
        String url = Uri.fromFile(new File(path)).toString();
        switch (kind) {
            case 1:
                // Config.find's second argument picks the config type: 1 for live, 0 for sites in
                // the default branch.
                LiveConfig.instance.load(Config.find(url, 1), activity);
                break;
            default:
                ConfigStore.INSTANCE.load(Config.find(url, 0), activity);
                break;
        }
    }
}
