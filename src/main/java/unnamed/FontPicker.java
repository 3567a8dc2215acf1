/*
 * Drives the font chips. attach binds a chip group and launcher. refresh rebuilds the chips from
 * fonts. select records the choice and tells the callback. onActivityResult starts importing a
 * picked file. Listing runs as TaskRunnable kind 3 and importing as TaskRunnable2 kind 23, both on
 * TaskExecutor. chipGroup is null whenever no view is attached, and view updates go through
 * refresh or onActivityResult, which both check it.
 */
package unnamed;

import android.net.Uri;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/** The playback fonts as chips (the chosen one checked) and an import chip; listing and importing run in the background. */
public final class FontPicker implements ActivityResultHandler {
    public final ScreenState screen;
    public final FontCallback callback;
    public ChipGroup chipGroup;
    public ResultLauncher launcher;
    public List fonts;
    public FontEntry selectedFont;
    public boolean loading;
    public boolean progressShown;

    public FontPicker(ScreenState screen, FontCallback callback) {
        this.screen = screen;
        this.callback = callback;
        // At the start only the saved font name is known. refresh compares names only, so the
        // empty path here plays no part in which chip is checked.
        this.selectedFont = new FontEntry(Prefs.getFont(), "");
    }

    public void attach(ChipGroup chipGroup, ResultLauncher launcher) {
        this.chipGroup = chipGroup;
        this.launcher = launcher;
        chipGroup.setSingleSelection(true);
        refresh();
        // A null list means none has been loaded into this picker yet, while a list that is
        // already present is reused on reattach.
        if (fonts == null) load();
    }

    public void load() {
        // Repeated calls while loading is set start nothing.
        if (loading) return;
        loading = true;
        TaskExecutor.post(new TaskRunnable(this, 3));
    }

    /** Rebuilds the chips from the list (only the import chip while there is none). */
    public void refresh() {
        if (chipGroup == null) return;
        chipGroup.removeAllViews();
        // With no list yet, only the import chip appears.
        for (Object item : fonts == null ? List.of() : fonts) {
            FontEntry font = ((FontItem) item).font;
            Chip chip = new Chip(chipGroup.getContext());
            // The entry with an empty name is the system default and shows the localized default
            // label.
            chip.setText(font.name.isEmpty() ? ResUtil.getString(com.yanhuiming.mytv.R.string.playback_font_default) : font.name);
            chipGroup.addView(chip);
            // Matching is by name, so the chosen font stays checked when the list is reloaded with
            // new entries.
            chip.setChecked(selectedFont != null && selectedFont.name.equals(font.name));
            chip.setOnClickListener(view -> select(font));
        }
        Chip add = new Chip(chipGroup.getContext());
        add.setText(com.yanhuiming.mytv.R.string.playback_font_import);
        add.setOnClickListener(view -> {
            refresh();
            // The picker offers any MIME type; install later rejects files whose leading bytes are
            // not a font tag.
            launcher.launch("*/*");
        });
        chipGroup.addView(add);
    }

    public void select(FontEntry font) {
        selectedFont = font;
        refresh();
        // The chips are updated before the callback runs, so the new choice is already shown when
        // it is told.
        callback.onFontSelected(font);
    }

    /** The picked file: copied into files/fonts off the main thread, behind a progress dialog. */
    @Override
    public void onActivityResult(Object result) {
        // A null result or a detached picker is ignored.
        if (result == null || chipGroup == null) return;
        // loading keeps a listing from starting during the import, and progressShown records that
        // the progress dialog is up.
        loading = true;
        progressShown = true;
        Notify.showProgress(chipGroup.getContext());
        // The copy and install run off the main thread on TaskExecutor.
        TaskExecutor.post(new TaskRunnable2(this, (Uri) result, 23));
    }
}
