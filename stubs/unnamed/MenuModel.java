// Stand-in for androidx.appcompat (MenuBuilder, a menu's item model): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A menu whose visible-item list is rebuilt when it is marked stale; presenters hear every change. */
public class MenuModel {
    public boolean itemsStale;
    public final List<Runnable> presenters = new ArrayList<>();

    /** A structural change marks the visible items stale; every presenter is then told to update. */
    public void onItemsChanged(boolean structureChanged) {
        // MenuBuilder also defers this while dispatch is suspended and marks action items stale;
        // this stub does neither.
        if (structureChanged) {
            itemsStale = true;
        }
        for (Runnable presenter : presenters) {
            presenter.run();
        }
    }
}
