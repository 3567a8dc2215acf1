/*
 * Lists the saved configs of the dialog's type by name. A pick hands that config to the hosting
 * LiveActivity when enabled is set. The dialog closes after any pick.
 */
package unnamed;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

import java.util.List;

/** The config urls used before, of one type (1: live configs), newest first; while enabled a pick loads it on the live screen. */
public final class ListDialog extends BaseDialog {
    public int type;
    public boolean enabled;

    @Override
    public DialogBuilder onCreateDialog() {
        List<Config> items = Config.getAll(type);
        String[] names = new String[items.size()];
        // A config without a name is listed by its url; names keep the order of items, so which
        // indexes both.
        for (int i = 0; i < names.length; i++) names[i] = TextUtils.isEmpty(items.get(i).getName()) ? items.get(i).getUrl() : items.get(i).getName();
        DialogBuilder builder = createBuilder();
        builder.setTitle(R.string.live_history);
        builder.setItems(names, (dialog, which) -> {
            // Either way the dialog closes; a host that is not a LiveActivity just closes it.
            if (enabled && getHostActivity() instanceof LiveActivity activity) activity.setConfig(items.get(which));
            dismiss();
        });
        return builder;
    }
}
