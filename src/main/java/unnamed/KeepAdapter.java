/*
 * Grid adapter that binds Keep entries into shared VodHolder cards. Each card is sized from the
 * screen width and the column preference, and a selection marker shows only while selectionMode is
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class KeepAdapter extends ListDiffAdapter {
    public final int itemHeight;
    public final int itemWidth;
    public final KeepActivity activity;
    /**
     * Read only when an item is bound, so toggling it needs a rebind of visible items to show or
     * hide the marker.
     */
    public boolean selectionMode;

    public KeepAdapter(KeepActivity activity) {
        this.activity = activity;
        // Subtracts a fixed 48 dp plus 16 dp for each gap between columns. Example: 3 columns at 2
        // px per dp gives 96 + 64 = 160 px, so a 1080 px screen yields cards (1080 - 160) / 3 =
        // 306 px wide and 306 / 0.75 = 408 px high.
        int offset = ResUtil.dp2px(48) + ResUtil.dp2px((Prefs.getColumns() - 1) * 16);
        this.itemWidth = (ResUtil.getScreenWidth() - offset) / Prefs.getColumns();
        this.itemHeight = (int) ((float)this.itemWidth / 0.75F);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeepHolder holder = (KeepHolder) viewHolder;
        // The holder's binding fields are reused: the title goes in history, the site name in
        // cache and the cover in state, while playback stays hidden.
        Keep item = (Keep) differ.items.get(position);
        holder.itemView.setOnLongClickListener(new LongClickAction(this, 3));
        holder.itemView.setOnClickListener(new ItemClickAction(this, item, 13));
        VodHolder binding = holder.binding;
        ((MaterialTextView) binding.history).setText(item.getVodName());
        MaterialTextView playback = (MaterialTextView) binding.playback;
        playback.setVisibility(View.GONE);
        MaterialTextView siteName = (MaterialTextView) binding.cache;
        siteName.setVisibility(View.VISIBLE);
        siteName.setText(item.getSiteName());
        ShapeableImageView sites = (ShapeableImageView) binding.sites;
        int visibility = this.selectionMode ? View.VISIBLE : View.GONE;
        sites.setVisibility(visibility);
        ShapeableImageView vodPic = (ShapeableImageView) binding.state;
        ImgUtil.load(vodPic, item.getVodName(), item.getVodPic(), true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KeepHolder holder = new KeepHolder(VodHolder.create(LayoutInflater.from(parent.getContext()), parent));
        VodHolder binding = holder.binding;
        RelativeLayout owner = (RelativeLayout) binding.owner;
        owner.getLayoutParams().width = this.itemWidth;
        ShapeableImageView state = (ShapeableImageView) binding.state;
        state.getLayoutParams().height = this.itemHeight;
        return holder;
    }
}
