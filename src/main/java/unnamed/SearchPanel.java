/*
 * Binds the search screen's views. inflate builds activity_search without a parent, and the
 * constructor looks up the keyword field, the search button, the mic and the site line by id.
 * getRoot hands back the inflated view for the caller to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.fongmi.android.tv.ui.custom.CustomMic;
import com.yanhuiming.mytv.R;

/** The search screen's panel (activity_search): the keyword, the search button, the mic and the searchable-site line. */
public final class SearchPanel implements LayoutBinding {

    public final View root;
    public final CustomEditText keyword;
    public final TextView search;
    public final CustomMic mic;
    public final TextView sites;

    /**
     * Package-private, so instances come from inflate; each lookup gets its type from the field it
     * is assigned to, and an id missing from the layout leaves that field null.
     */
    SearchPanel(View root) {
        this.root = root;
        keyword = root.findViewById(R.id.keyword);
        search = root.findViewById(R.id.search);
        mic = root.findViewById(R.id.mic);
        sites = root.findViewById(R.id.sites);
    }

    public static SearchPanel inflate(LayoutInflater inflater) {
        return new SearchPanel(inflater.inflate(R.layout.activity_search, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
