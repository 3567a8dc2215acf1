/*
 * Static helpers used by the bindings: a child lookup by id, searched from a given root, and
 * inflation that takes its LayoutInflater from a parent's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View lookups and inflation for the view bindings. */
public final class ViewUtils {

    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // parent only supplies the Context; the inflated layout joins root only when attach is
        // true.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
