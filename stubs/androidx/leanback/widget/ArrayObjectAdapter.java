// Stand-in for androidx.leanback (ArrayObjectAdapter): only the members this project calls.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;

/** Items shown through one presenter. */
public class ArrayObjectAdapter {

    final Presenter presenter;
    final ArrayList<Object> items = new ArrayList<>();
    ItemBridgeAdapter bridge;

    public ArrayObjectAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    public int size() {
        return items.size();
    }

    public Object get(int position) {
        return items.get(position);
    }

    public void addAll(int index, Collection<?> added) {
        items.addAll(index, added);
        // Signals a full data change, where the real class reports only the inserted range.
        notifyChanged();
    }

    void notifyChanged() {
        if (bridge != null) bridge.notifyDataSetChanged();
    }
}
