/*
 * Implementers receive the Site object of the clicked row and nothing else.
 */
package unnamed;

import com.fongmi.android.tv.bean.Site;

/** Hears a SiteAdapter's site row clicks outside the edit modes. */
public interface AdapterOwner {

    void onItemClick(Site item);
}
