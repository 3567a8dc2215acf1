/*
 * Receives the Site the user chose from a site list.
 */
package unnamed;

import com.fongmi.android.tv.bean.Site;

/** A screen that takes the site chosen in the site dialog. */
public interface SiteCallback {

    void setSite(Site item);
}
