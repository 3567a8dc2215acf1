/*
 * Extends AdapterOwner with a callback that takes the chosen DohItem.
 */
package unnamed;

/** Owner of a SiteAdapter listing DoH servers: hears the chosen one. */
public interface SiteDialogOwner extends AdapterOwner {

    void setDoh(DohItem item);
}
