/*
 * Holds the text binding of one DoH list row, and its root view becomes the holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DohViewHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public DohViewHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
