package unnamed;

import androidx.leanback.widget.Presenter;

/** A filter value's view, as FilterPresenter made it. */
public final class FilterViewHolder extends Presenter.ViewHolder {

    public final FilterItemBinding binding;

    public FilterViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
