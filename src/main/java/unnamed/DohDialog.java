/*
 * Lists the config's DoH servers in a dialog and marks the one whose url matches the saved doh
 * setting. A pick saves its url, closes idle pooled connections, shows the server's name on the
 * label and dismisses the dialog. onCreateDialog inflates the binding that initView later fills,
 * so it must run first.
 */
package unnamed;

import android.widget.TextView;

import com.fongmi.android.tv.bean.Site;
import com.yanhuiming.mytv.R;

/** The config's DoH servers (SiteAdapter's other view type); a pick is saved as the doh setting and shown. */
public final class DohDialog extends BaseDialog implements SiteDialogOwner {
    public final TextView label;
    public LiveListBinding binding;

    public DohDialog(TextView label) {
        this.label = label;
    }

    @Override
    public DialogBuilder onCreateDialog() {
        binding = LiveListBinding.inflate(getInflater());
        DialogBuilder builder = createBuilder();
        builder.setTitle(R.string.setting_doh);
        return builder.setView(binding.getRoot());
    }

    @Override
    public void initView() {
        SiteAdapter adapter = new SiteAdapter(this);
        // If several servers share the saved url, the last one becomes the adapter's mode; with no
        // match, mode keeps the adapter's own starting value.
        for (int i = 0; i < adapter.sites.size(); i++) if (((DohItem) adapter.sites.get(i)).getUrl().equals(Prefs.getString("doh"))) adapter.mode = i;
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void setDoh(DohItem item) {
        Prefs.put(item.getUrl(), "doh");
        // Closing idle pooled connections means later requests open new connections, whose host
        // lookups then go through the newly saved server.
        HttpClients.client().connectionPool().evictAll();
        label.setText(item.getName());
        dismiss();
    }

    @Override
    public void onItemClick(Site item) {
    }
}
