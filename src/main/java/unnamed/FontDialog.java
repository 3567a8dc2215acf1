/*
 * Hosts a FontPicker in a dialog. The constructor registers the file-pick launcher (contract kind
 * 2) with the picker as its result handler. onCreateDialog inflates the layout, and initView
 * attaches the picker to the layout's chip group. isActive reports the dialog as alive until it is
 * dismissed.
 */
package unnamed;

import android.view.View;

/** The playback font list in a dialog; FontDialog.show(activity, callback) opens it. */
public final class FontDialog extends BaseDialog implements ScreenState {
    public final FontPicker picker;
    public final ResultLauncher launcher;
    public View root;

    public FontDialog(FontCallback callback) {
        this.picker = new FontPicker(this, callback);
        // Registration happens in the constructor, ahead of any lifecycle callback of the dialog.
        this.launcher = registerLauncher(picker, new ResultContract(2));
    }

    public static FontDialog show(BaseActivity activity, FontCallback callback) {
        FontDialog dialog = new FontDialog(callback);
        dialog.show(activity.getManager());
        return dialog;
    }

    @Override
    public DialogBuilder onCreateDialog() {
        root = getInflater().inflate(com.yanhuiming.mytv.R.layout.dialog_font, null);
        DialogBuilder builder = createBuilder();
        builder.setTitle(com.yanhuiming.mytv.R.string.playback_font);
        return builder.setView(root);
    }

    @Override
    public void initView() {
        // This needs the root from onCreateDialog, so it must run after it.
        picker.attach(root.findViewById(com.yanhuiming.mytv.R.id.chips), launcher);
    }

    @Override
    public void close(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        // Clearing the chip group before the parent closes makes refresh and onActivityResult
        // return early from then on, so later background results leave the gone views alone.
        picker.chipGroup = null;
        super.close(allowStateLoss, fromOnDismiss, immediate);
    }

    @Override
    public boolean isActive() {
        return !dismissed;
    }
}
