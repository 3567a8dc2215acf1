/*
 * Builds the config form from dialog_config and fills it in initView, from LiveConfig when type is
 * 1 and from ConfigStore otherwise. Its three buttons go to ActionClickListener kinds 0 to 2. The
 * file launcher is the route by which a browsed file comes back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

/** Edits the url and name of the site (type 0) or live (type 1) config in use (ActionClickListener kinds 0-2: browse, save, cancel). */
public final class ConfigEditDialog extends BaseDialog {

    /**
     * 1 selects the live config and title; any other value selects the site config.
     */
    public final int type;
    public final ResultLauncher fileLauncher;
    public Binding binding;
    /**
     * True when the config already had a url, false when the form starts blank.
     */
    public boolean editing;
    /**
     * The url as loaded, never null: a missing url is stored as an empty string.
     */
    public String originalUrl;

    /**
     * Holds the dialog_config views, each found once by id.
     */
    public static class Binding {
        public final View root;
        public final MaterialTextView nameText;
        public final CustomEditText urlText;
        public final Button browse;
        public final Button positive;
        public final Button negative;

        Binding(View root) {
            this.root = root;
            this.nameText = root.findViewById(R.id.nameText);
            this.urlText = root.findViewById(R.id.urlText);
            this.browse = root.findViewById(R.id.browse);
            this.positive = root.findViewById(R.id.positive);
            this.negative = root.findViewById(R.id.negative);
        }
    }

    public ConfigEditDialog(int type) {
        this.type = type;
        // Registered in the constructor, before the dialog is created, so it exists before any
        // browse click can launch it.
        this.fileLauncher = registerLauncher(new MultiTypeCallback(this, 9), new ResultContract(0));
    }

    @Override
    public DialogBuilder onCreateDialog() {
        binding = new Binding(getInflater().inflate(R.layout.dialog_config, null));
        DialogBuilder builder = createBuilder();
        builder.setTitle(type == 1 ? R.string.setting_live : R.string.setting_vod);
        return builder.setView(binding.root);
    }

    @Override
    public void initView() {
        Config config = type == 1 ? LiveConfig.instance.getConfig() : ConfigStore.INSTANCE.getConfig();
        originalUrl = config.getUrl() == null ? "" : config.getUrl();
        editing = !originalUrl.isEmpty();
        binding.urlText.setText(originalUrl);
        binding.nameText.setText(config.getName());
    }

    @Override
    public void setClickListeners() {
        binding.browse.setOnClickListener(new ActionClickListener(this, 0));
        binding.positive.setOnClickListener(new ActionClickListener(this, 1));
        binding.negative.setOnClickListener(new ActionClickListener(this, 2));
    }

    /** A picked file's url goes into the url field. */
    public void setUrl(String url) {
        binding.urlText.setText(url);
    }
}
