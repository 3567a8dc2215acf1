package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DohViewHolder extends RecyclerView.ViewHolder {

    public final DohBinding binding;

    public DohViewHolder(DohBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
