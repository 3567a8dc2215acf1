/*
 * Dialog that lists the player's current tracks of one type for selection. createBinding inflates
 * the layout and binds its views, initView fills the adapter from the current track groups and
 * sets which buttons show, and initEvent wires the three buttons. controller and trackType must be
 * assigned before initView runs. show does nothing if a dialog of this class is already among the
 * manager's fragments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSelectionDialog extends BaseDialogFragment {
    public SubtitleView subtitleView;

    public final ResultLauncher launcher;

    public VodHolder binding;
    public PlayerController controller;
    /**
     * 1-based track type; initView uses trackType - 1 to index the select_track string array.
     */
    public int trackType;

    public final SubtitleResultAdapter adapter;

    public final TrackLabeler labeler;

    public TrackSelectionDialog() {
        // The launcher is registered at construction, with PickCallback receiving its results.
        ResultContract resultContract = new ResultContract(2);
        this.launcher = registerLauncher(new PickCallback(this), resultContract);
        this.adapter = new SubtitleResultAdapter(this);
        this.labeler = new TrackLabeler(App.instance.getResources());
    }

    @Override
    public final LayoutBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(com.yanhuiming.mytv.R.layout.dialog_track, viewGroup, false);
        // i always holds the id being looked up, so the failure message names the first required
        // view that is missing.
        int i = com.yanhuiming.mytv.R.id.choose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.choose, viewInflate);
        if (appCompatImageView != null) {
            i = com.yanhuiming.mytv.R.id.recycler;
            CustomRecyclerView customRecyclerView = (CustomRecyclerView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.recycler, viewInflate);
            if (customRecyclerView != null) {
                i = com.yanhuiming.mytv.R.id.search;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.search, viewInflate);
                if (appCompatImageView2 != null) {
                    i = com.yanhuiming.mytv.R.id.setting;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.setting, viewInflate);
                    if (appCompatImageView3 != null) {
                        i = com.yanhuiming.mytv.R.id.title;
                        MaterialTextView materialTextView = (MaterialTextView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.title, viewInflate);
                        if (materialTextView != null) {
                            this.binding = new VodHolder((LinearLayoutCompat) viewInflate, appCompatImageView, customRecyclerView, appCompatImageView2, appCompatImageView3, materialTextView, 6);
                            return this.binding;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the null return follows only if Errors.fail
        // returns.
        Errors.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void initEvent() {
        ((AppCompatImageView) this.binding.history).setOnClickListener(new TrackClickListener(this, 0));
        ((AppCompatImageView) this.binding.sites).setOnClickListener(new TrackClickListener(this, 1));
        ((AppCompatImageView) this.binding.playback).setOnClickListener(new TrackClickListener(this, 2));
    }

    @Override
    public final void initView() {
        ((CustomRecyclerView) this.binding.state).setItemAnimator(null);
        ((CustomRecyclerView) this.binding.state).setHasFixedSize(true);
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) this.binding.state;
        ArrayList arrayList = new ArrayList();
        Iterator<TrackGroupInfo> it = this.controller.player.getCurrentTracks().groups.iterator();
        while (true) {
            // i restarts at 0 on every pass, so each matching group contributes one Track per
            // format, carrying that format's selected flag.
            int i = 0;
            if (!it.hasNext()) {
                break;
            }
            TrackGroupInfo next = it.next();
            if (next.group.type == this.trackType) {
                while (i < next.length) {
                    TrackFormat format = next.group.formats[i];
                    String name = this.labeler.getTrackName(format);
                    Track track = new Track(this.trackType, name, CollectionUtils.getKey(format));
                    track.setSelected(next.selected[i]);
                    arrayList.add(track);
                    i++;
                }
            }
        }
        SubtitleResultAdapter subtitleResultAdapter = this.adapter;
        ((ArrayList) subtitleResultAdapter.items).addAll(arrayList);
        // The adapter is filled and notified before it is attached to the recycler.
        subtitleResultAdapter.notifyDataSetChanged();
        customRecyclerView.setAdapter(subtitleResultAdapter);
        ((CustomRecyclerView) this.binding.state).addItemDecoration(new SpaceDecoration(1, 16));
        ((CustomRecyclerView) this.binding.state).post(new DialogTask(this, 11));
        ((CustomRecyclerView) this.binding.state).setVisibility(((ArrayList) this.adapter.items).size() == 0 ? View.GONE : View.VISIBLE);
        ((AppCompatImageView) this.binding.history).setVisibility((this.trackType == 3 && this.controller.isPaused()) ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) this.binding.sites).setVisibility((this.trackType == 3 && this.controller.isPaused()) ? View.VISIBLE : View.GONE);
        View playback = (AppCompatImageView) this.binding.playback;
        // Playback shows for types 1 to 3, history and sites only for type 3 while paused, and the
        // recycler is hidden when no track matched.
        int trackType = this.trackType;
        int visibility = View.GONE;
        if (trackType == 1 || trackType == 2 || trackType == 3) {
            visibility = View.VISIBLE;
        }
        playback.setVisibility(visibility);
        ((MaterialTextView) this.binding.cache).setText(ResUtil.getStringArray(com.yanhuiming.mytv.R.array.select_track)[this.trackType - 1]);
    }

    public final void show(BaseActivity activity) {
        // Any existing TrackSelectionDialog among the manager's fragments makes this call return,
        // so at most one copy is shown through this path.
        Iterator it = activity.getManager().store.getFragments().iterator();
        while (it.hasNext()) {
            if (((FragmentBase) it.next()) instanceof TrackSelectionDialog) {
                return;
            }
        }
        show(activity.getManager());
    }
}
