/*
 * Handles a click on a DoH row for kind 3. The owner is the SiteAdapter and the item its DohItem.
 * The row becomes the adapter's selected index, the list redraws, and the DoH goes to the
 * adapter's owner. Other kinds do nothing.
 */
package unnamed;

import android.view.View;

/** kind 3: a DoH row of a SiteAdapter: it becomes the selected row and goes to the owner. */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                SiteAdapter adapter = (SiteAdapter) owner;
                DohItem doh = (DohItem) item;
                // mode is set to the row's index in sites, or -1 if the item is no longer in the
                // list.
                adapter.mode = adapter.sites.indexOf(doh);
                // A full refresh redraws both the previously selected row and the new one.
                adapter.notifyDataSetChanged();
                ((SiteDialogOwner) adapter.owner).setDoh(doh);
                break;
        }
    }
}
