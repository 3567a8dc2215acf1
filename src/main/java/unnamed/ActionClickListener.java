/*
 * Handles the clicks of the config edit dialog, with the action number picking the behaviour.
 * Action 0 opens FileActivity through the dialog's fileLauncher to pick a single document. Action
 * 1 saves the typed name and url and hands the result to the host activity. Every other action
 * closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.FileActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final ConfigEditDialog owner;

    public ActionClickListener(ConfigEditDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ResultLauncher launcher = owner.fileLauncher;
                // The request accepts any MIME type, allows one document only and grants read
                // permission on the returned uri.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .setType("*/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"*/*"})
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        .putExtra("android.content.extra.SHOW_ADVANCED", true)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                launcher.launch(intent.setClass(App.instance, FileActivity.class));
                break;
            case 1:
                String name = owner.binding.nameText.getText().toString().trim();
                String url = owner.binding.urlText.getText().toString().trim();
                // When an existing entry is being edited, its stored url is changed before the new
                // value is looked up, so the edit does not add a second entry.
                if (owner.editing) Config.find(owner.originalUrl, owner.type).url(url).update();
                // An empty url removes the original entry.
                if (url.isEmpty()) Config.delete(owner.originalUrl, owner.type);
                // The host activity must implement ConfigCallback or this cast throws. A blank
                // name looks up by url alone; otherwise the name goes along with the url.
                if (name.isEmpty()) ((ConfigCallback) owner.getHostActivity()).setConfig(Config.find(url, owner.type));
                else ((ConfigCallback) owner.getHostActivity()).setConfig(Config.find(url, name, owner.type));
                owner.close(false, false, false);
                break;
            default:
                owner.close(false, false, false);
                break;
        }
    }
}
