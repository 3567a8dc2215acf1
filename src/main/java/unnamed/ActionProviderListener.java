/*
 * Passes an action provider's visibility changes to the menu model that owns the controller's
 * item. The model's items are marked stale, and it is notified.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public VisibilityCallback controller;
    public final ActionProvider provider;

    public ActionProviderListener(final MenuItemWrapper wrapper, final ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(final boolean isVisible) {
        // A change that arrives before controller is set is dropped.
        if(this.controller != null) {
            MenuModel menu = ((MenuItemEntry)this.controller.item).menu;
            menu.itemsStale = true;
            menu.onItemsChanged(true);
        }
    }
}
