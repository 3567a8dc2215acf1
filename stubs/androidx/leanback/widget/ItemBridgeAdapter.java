// Stand-in for androidx.leanback (ItemBridgeAdapter): only the members this project calls.
package androidx.leanback.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Shows an ArrayObjectAdapter's items in a RecyclerView through the adapter's presenter. */
public class ItemBridgeAdapter extends RecyclerView.Adapter<ItemBridgeAdapter.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final Presenter.ViewHolder holder;

        ViewHolder(Presenter.ViewHolder holder) {
            super(holder.view);
            this.holder = holder;
        }
    }

    final ArrayObjectAdapter adapter;

    public ItemBridgeAdapter(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
        adapter.bridge = this;
    }

    @Override
    public int getItemCount() {
        return adapter.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(adapter.getPresenter().onCreateViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Presenter.onUnbindViewHolder is never called here, while the real adapter calls it when
        // a view is recycled.
        adapter.getPresenter().onBindViewHolder(holder.holder, adapter.get(position));
    }
}
