package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanhuiming.mytv.R;

/** The keep screen's views (activity_keep): the poster grid, the delete-mode hint and the empty notice. */
public final class KeepBinding implements LayoutBinding {

    public final View root;
    public final RecyclerView recycler;
    public final TextView hint;
    public final TextView empty;

    KeepBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        hint = root.findViewById(R.id.hint);
        empty = root.findViewById(R.id.empty);
    }

    public static KeepBinding inflate(LayoutInflater inflater) {
        return new KeepBinding(inflater.inflate(R.layout.activity_keep, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
