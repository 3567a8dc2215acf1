// Stand-in for androidx.media3.ui (the player controls' settings list adapter): only the members this project calls.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yanhuiming.mytv.R;

import java.util.function.IntConsumer;

/** Settings rows (title, current value, icon); a click reports the row's position to the listener. */
public final class OptionListAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    public String[] titles;
    public String[] values;
    public Drawable[] icons;
    public IntConsumer listener;

    public void onItemClick(int position) {
        if (position != RecyclerView.NO_POSITION) listener.accept(position);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.titleText.setText(titles[position]);
        holder.subtitleText.setText(values[position]);
        holder.subtitleText.setVisibility(values[position] == null ? View.GONE : View.VISIBLE);
        holder.iconView.setImageDrawable(icons[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
