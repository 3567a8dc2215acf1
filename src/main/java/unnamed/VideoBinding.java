/*
 * Finds every view of the video detail layout once and keeps them in final fields, so later code
 * never has to search the tree again. The control panel is the exception: its control and parse
 * views are wrapped together in a ParseController of kind 0. That controller is stored as an
 * Object, so callers must cast it before use. inflate builds the tree with no parent, and getRoot
 * hands back that same root for the screen to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.yanhuiming.mytv.R;

/** The detail screen's views (activity_video); control is the control panel (ParseController kind 0). */
public final class VideoBinding implements LayoutBinding {

    public final View root;
    public final PlayerView video;
    public final PlayerSeekView seek;
    public final ProgressBar loading;
    /**
     * Holds the ParseController built in the constructor, not a view, so it must be cast before
     * use.
     */
    public final Object control;
    public final ProgressLayout progress;
    public final ScrollView scroll;
    public final ImageView image;
    public final TextView name;
    public final TextView site;
    public final TextView content;
    public final TextView keep;
    public final TextView errorText;
    public final HorizontalGridView flag;
    public final HorizontalGridView episode;
    public final RecyclerView result;

    /**
     * Each lookup searches the whole inflated tree from root; an id missing from the layout leaves
     * its field null.
     */
    VideoBinding(View root) {
        this.root = root;
        video = root.findViewById(R.id.video);
        seek = root.findViewById(R.id.seek);
        loading = root.findViewById(R.id.loading);
        // The control and parse views are passed together into ControlBinding, which
        // ParseController receives with kind 0.
        control = new ParseController(new ControlBinding(root.findViewById(R.id.control), root.findViewById(R.id.parse)), 0);
        progress = root.findViewById(R.id.progress);
        scroll = root.findViewById(R.id.scroll);
        image = root.findViewById(R.id.image);
        name = root.findViewById(R.id.name);
        site = root.findViewById(R.id.site);
        content = root.findViewById(R.id.content);
        keep = root.findViewById(R.id.keep);
        errorText = root.findViewById(R.id.errorText);
        flag = root.findViewById(R.id.flag);
        episode = root.findViewById(R.id.episode);
        result = root.findViewById(R.id.result);
    }

    public static VideoBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent returns the layout's own root unattached, and that root's
        // layout params from the XML are not applied.
        return new VideoBinding(inflater.inflate(R.layout.activity_video, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
