package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;

/** The detail screen's flags (play sources); the selected one is marked, a click selects one. */
public final class FlagAdapter extends RecyclerView.Adapter<FlagAdapter.Holder> {

    public final VideoActivity activity;
    public final ArrayList<Flag> items = new ArrayList<>();

    public FlagAdapter(VideoActivity activity) {
        this.activity = activity;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) ViewUtils.inflate(parent, R.layout.adapter_flag, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Flag flag = items.get(position);
        holder.text.setText(flag.getFlag());
        holder.text.setSelected(flag.isSelected());
        holder.text.setOnClickListener(view -> activity.onFlagClick(flag));
    }
}
