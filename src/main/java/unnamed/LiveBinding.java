/*
 * Finds the live screen's views once from the activity_live root and keeps them as fields: player,
 * info line, the group and channel lists, the guide text and the seek bar. The control bar is
 * wrapped in a ControlBinding whose action row is attached after it. inflate builds the view tree
 * and the binding together; getRoot gives the view to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.yanhuiming.mytv.R;

/** The live screen's views (activity_live): player, info line, the panel of group, channel and guide lists, and the control bar. */
public final class LiveBinding implements LayoutBinding {
    public final View root;
    public final PlayerView exo;
    public final TextView info;
    public final View recycler;
    public final CustomLiveListView groupList;
    public final CustomLiveListView channelList;
    public final TextView epg;
    public final ControlBinding control;
    public final PlayerSeekView seek;

    public LiveBinding(View root) {
        this.root = root;
        this.exo = ActionBinding.find(R.id.exo, root);
        this.info = ActionBinding.find(R.id.info, root);
        this.recycler = ActionBinding.find(R.id.recycler, root);
        this.groupList = ActionBinding.find(R.id.group, root);
        this.channelList = ActionBinding.find(R.id.channel, root);
        this.epg = ActionBinding.find(R.id.epg, root);
        this.seek = ActionBinding.find(R.id.seek, root);
        // The control bar is wrapped from its own view first; its action row is then found from
        // the screen root and attached, so control.action stays null until the next step.
        this.control = new ControlBinding(ActionBinding.find(R.id.control, root), null);
        this.control.action = new ActionBinding(ActionBinding.find(R.id.action, root));
    }

    public static LiveBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params take effect only once the caller
        // attaches it.
        return new LiveBinding(inflater.inflate(R.layout.activity_live, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
