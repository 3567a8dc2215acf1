// Stand-in for androidx.fragment (FragmentStore): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fragments (dialogs and sheets) a host has shown and not yet dismissed, oldest first. */
public final class FragmentStore {

    final ArrayList<FragmentBase> added = new ArrayList<>();

    public List<FragmentBase> getFragments() {
        return new ArrayList<>(added);
    }
}
