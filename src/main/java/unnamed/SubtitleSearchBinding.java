/*
 * Holds the views of the subtitle search dialog layout, so the dialog can reach its keyword field,
 * progress indicator, result list and setting icon without lookups. getRoot hands back the outer
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/** Views of dialog_subtitle_search. */
public final class SubtitleSearchBinding implements LayoutBinding {
    public final LinearLayoutCompat root;
    public final TextInputEditText keyword;
    public final CircularProgressIndicator progress;
    public final CustomRecyclerView recycler;
    public final AppCompatImageView setting;

    /**
     * All views come in already found; nothing is looked up or checked for null here.
     */
    public SubtitleSearchBinding(LinearLayoutCompat root, TextInputEditText keyword, CircularProgressIndicator progress, CustomRecyclerView recycler, AppCompatImageView setting) {
        this.root = root;
        this.keyword = keyword;
        this.progress = progress;
        this.recycler = recycler;
        this.setting = setting;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
