/*
 * One class serves both the dialog's buttons and the adapter's rows, telling them apart by kind.
 * The first constructor stores the dialog as owner. The second stores the adapter, the site and
 * its position, always with kind 5. onClick casts owner back to the type its kind implies.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.bean.Site;

/** Site dialog clicks: 0 list/grid, 1 select all, 2 clear all, 3 search mode, 4 change mode; 5 a site row (pick, or flip its flag). */
public final class SiteClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Site site;
    public final int position;

    public SiteClickListener(SiteDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
        this.site = null;
        this.position = -1;
    }

    public SiteClickListener(SiteAdapter adapter, Site site, int position) {
        this.kind = 5;
        this.owner = adapter;
        this.site = site;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SiteDialog dialog = (SiteDialog) owner;
                // The stored mode flips between 0 and 1 before the recycler is rebuilt, so
                // setupRecycler sees the new mode.
                Prefs.put(AppUtils.getSiteMode() == 0 ? 1 : 0, "site_mode");
                dialog.setupRecycler();
                dialog.updateModeButton();
                // Width grows by 0.2 per column beyond the first: one column gives 0.4, three give
                // 0.8.
                dialog.setWidthFraction((float) (dialog.getSpanCount() - 1) * 0.2f + 0.4f);
                break;
            }
            case 1:
                ((SiteDialog) owner).adapter.applyFlag(true);
                break;
            case 2:
                ((SiteDialog) owner).adapter.applyFlag(false);
                break;
            case 3: {
                SiteDialog dialog = (SiteDialog) owner;
                // Pressing the button of the mode already active returns to mode 0.
                dialog.applyMode(dialog.displayMode == 1 ? 0 : 1);
                break;
            }
            case 4: {
                SiteDialog dialog = (SiteDialog) owner;
                dialog.applyMode(dialog.displayMode == 2 ? 0 : 2);
                break;
            }
            case 5: {
                SiteAdapter adapter = (SiteAdapter) owner;
                // Outside mode 0, only the clicked row is redrawn, by its stored position, after
                // its flag is saved.
                if (adapter.mode == 0) {
                    adapter.owner.onItemClick(site);
                    break;
                }
                if (adapter.mode == 1) site.setSearchable(!site.isSearchable()).save();
                if (adapter.mode == 2) site.setChangeable(!site.isChangeable()).save();
                adapter.notifyItemChanged(position);
                break;
            }
        }
    }
}
