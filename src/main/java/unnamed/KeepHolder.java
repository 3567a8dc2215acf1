/*
 * Row holder whose item view is the root of the given VodHolder binding, which is kept for binding
 * the tile later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A keep tile (adapter_vod, VodHolder kind 1). */
public final class KeepHolder extends RecyclerView.ViewHolder {

    public final VodHolder binding;

    public KeepHolder(VodHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
