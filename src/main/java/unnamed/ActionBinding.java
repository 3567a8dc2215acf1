/*
 * Looks up every control of the row once, in the constructor, from the given root view and keeps
 * them as final fields. A missing id is passed to Errors.fail together with the id's resource
 * name, so a layout that lacks any one of these controls is caught when the binding is built, not
 * when the control is first used.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

/** The live control bar's action row: track buttons (text, audio, video), play/pause, the three live switches, repeat, source, channel panel, scale, config list and more. */
public final class ActionBinding implements LayoutBinding {
    public final View root;
    public final MaterialTextView text;
    public final MaterialTextView audio;
    public final MaterialTextView video;
    public final MaterialTextView player;
    public final MaterialTextView invert;
    public final MaterialTextView across;
    public final MaterialTextView change;
    public final MaterialTextView loop;
    public final MaterialTextView line;
    public final MaterialTextView panel;
    public final MaterialTextView scale;
    public final MaterialTextView list;
    public final MaterialTextView more;

    public ActionBinding(View root) {
        this.root = root;
        this.text = find(R.id.text, root);
        this.audio = find(R.id.audio, root);
        this.video = find(R.id.video, root);
        this.player = find(R.id.player, root);
        this.invert = find(R.id.invert, root);
        this.across = find(R.id.across, root);
        this.change = find(R.id.change, root);
        this.loop = find(R.id.loop, root);
        this.line = find(R.id.line, root);
        // The panel field is bound to the channel_panel id, not to an id named panel.
        this.panel = find(R.id.channel_panel, root);
        this.scale = find(R.id.scale, root);
        this.list = find(R.id.list, root);
        this.more = find(R.id.more, root);
    }

    /**
     * The cast is unchecked, so a view of the wrong type surfaces as a ClassCastException where
     * the result is assigned.
     */
    static <T extends View> T find(int id, View root) {
        View view = ViewUtils.findChildViewById(id, root);
        // The message carries the resource name of the id, not the raw number, to say which view
        // is missing.
        if (view == null) Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return (T) view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
