/*
 * Pairs a RecyclerView holder with a SiteBinding, using the binding's root as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SiteViewHolder extends RecyclerView.ViewHolder {

    public final SiteBinding binding;

    public SiteViewHolder(SiteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
