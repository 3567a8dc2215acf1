/*
 * Wraps the inflated dialog_live layout and the recycler view looked up once in the constructor,
 * so callers reach the list as a field. inflate creates the root with no parent and does not
 * attach it, so the dialog that shows it must add it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.yanhuiming.mytv.R;

/** Binding of dialog_live: the list of live sources. */
public final class LiveListBinding implements LayoutBinding {
    public final View root;
    public final CustomRecyclerView recycler;

    public LiveListBinding(View root) {
        this.root = root;
        this.recycler = ActionBinding.find(R.id.recycler, root);
    }

    public static LiveListBinding inflate(LayoutInflater inflater) {
        return new LiveListBinding(inflater.inflate(R.layout.dialog_live, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
