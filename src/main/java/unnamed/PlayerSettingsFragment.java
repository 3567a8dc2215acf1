/*
 * Runs the player settings' User-Agent dialog. onCreateDialog inflates the layout, binds its views
 * and fills the field with the stored value. setClickListeners then puts one listener kind on each
 * button, so it needs the binding to exist already. Every call to close refreshes the host
 * settings screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.fongmi.android.tv.ui.activity.SettingPlayerActivity;
import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.yanhuiming.mytv.R;

/** The player settings' User-Agent dialog: the field shows the stored one; confirm stores it, cancel closes. */
public final class PlayerSettingsFragment extends BaseDialog {

    public Binding binding;

    @Override
    public DialogBuilder onCreateDialog() {
        View root = getInflater().inflate(R.layout.dialog_ua, null, false);
        binding = new Binding(root);
        binding.input.setText(Prefs.getUa());
        return createBuilder().setView(root);
    }

    @Override
    public void setClickListeners() {
        binding.positive.setOnClickListener(new SettingClickListener(this, 0));
        binding.negative.setOnClickListener(new SettingClickListener(this, 1));
    }

    public Activity requireHost() {
        // Called for its check, which throws when the dialog is not attached, before the host is
        // read.
        requireContext();
        return getHostActivity();
    }

    /** Closing also shows the stored value on the settings screen. */
    @Override
    public void close(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        super.close(allowStateLoss, fromOnDismiss, immediate);
        // Runs after super.close, and only when the host is the player settings activity.
        if (getHostActivity() instanceof SettingPlayerActivity) ((SettingPlayerActivity) getHostActivity()).updateViews();
    }

    public static final class Binding implements LayoutBinding {
        public final View root;
        public final CustomEditText input;
        public final View positive;
        public final View negative;

        /**
         * Looks up the input and both buttons under root; a new binding is made on each
         * onCreateDialog.
         */
        Binding(View root) {
            this.root = root;
            this.input = (CustomEditText) ViewUtils.findChildViewById(R.id.input, root);
            this.positive = ViewUtils.findChildViewById(R.id.positive, root);
            this.negative = ViewUtils.findChildViewById(R.id.negative, root);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
