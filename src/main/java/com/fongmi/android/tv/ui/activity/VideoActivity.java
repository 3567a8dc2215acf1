/*
 * Shows one vod's detail and plays it. initView builds the PlayState, the VideoModel and a
 * VodHolder over both, sets up the flag, episode and multi-url lists, and asks the holder to fetch
 * the detail. model.detail then feeds onDetail, and model.player feeds the holder's applyResult.
 * onDetail fills the views and loads or creates the vod's History. It also sets detailed, which
 * selectHistory checks along with the playback service, so the history's flag plays once both are
 * ready, in either order. Playback ends reach the holder through the PlaybackRelay callback.
 * onStop saves the history and onDestroy cancels pending work.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePlayerActivity;
import unnamed.ConfigStore;
import unnamed.ControlBinding;
import unnamed.DetailTask;
import unnamed.EpisodeAdapter;
import unnamed.ImgUtil;
import unnamed.LayoutBinding;
import unnamed.LifecycleState;
import unnamed.MediaDetails;
import unnamed.NameAdapter;
import unnamed.Notify;
import unnamed.ParseController;
import unnamed.PlayState;
import unnamed.PlaybackRelay;
import unnamed.PlaybackSource;
import unnamed.ResultAdapter;
import unnamed.TouchHelper;
import unnamed.TouchListener;
import unnamed.VideoBinding;
import unnamed.VideoModel;
import unnamed.VodHolder;

/** A vod's detail (VodHolder kind 11 drives it): flags, episodes, keep; plays the history's episode. Extras: key, id, name, pic, mark, collect. */
public class VideoActivity extends BasePlayerActivity {

    public VideoBinding binding;
    public TouchHelper touchHelper;
    public EpisodeAdapter episodeAdapter;
    public NameAdapter<Flag> flagAdapter;
    public ResultAdapter resultAdapter;
    /**
     * Relays the end of playback: startPlayer sets its callback, and onPlayingChanged calls
     * complete.
     */
    public final PlaybackRelay controller = new PlaybackRelay();
    /**
     * Set in onDetail to the same History object as state.history.
     */
    public History record;
    public boolean showReady;
    /**
     * Finishes the screen. onDetail and releaseResources remove it from App's queue, so a pending
     * finish is dropped once a detail arrives.
     */
    public final Runnable timeoutTask = this::finish;
    public VideoModel model;
    public PlayState state;
    public VodHolder holder;
    /**
     * Returned by getCurrentSource; one instance for the screen's whole life.
     */
    final PlaybackSource source = new PlaybackSource();
    /**
     * Holds a failed detail's message and is reset to "" when a detail loads.
     */
    String errorText = "";
    /**
     * True from a loaded detail until selectHistory consumes it, so each loaded detail selects the
     * history at most once.
     */
    boolean detailed;

    public static void start(Activity activity, String key, String id, String name, String pic, boolean collect) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("collect", collect));
    }

    @Override
    public LayoutBinding getBinding() {
        if (binding == null) binding = VideoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        state = new PlayState();
        model = new VideoModel();
        // The holder shares this screen's model and state objects, so changes it makes to state
        // are seen here.
        holder = new VodHolder(this, model, state);
        episodeAdapter = new EpisodeAdapter(this);
        // The flag list keeps its own items copy, refilled from state.flags in onDetail; a tap
        // goes to onFlagClick.
        flagAdapter = new NameAdapter<>(R.layout.adapter_flag, new ArrayList<>(), Flag::getFlag, Flag::isSelected, this::onFlagClick);
        resultAdapter = new ResultAdapter(this);
        binding.episode.setAdapter(episodeAdapter);
        binding.flag.setAdapter(flagAdapter);
        binding.result.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.result.setAdapter(resultAdapter);
        touchHelper = new TouchHelper(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControls();
                return true;
            }
        });
        binding.name.setText(getName());
        ImgUtil.load(binding.image, getName(), getIntent().getStringExtra("pic"), true);
        binding.progress.showState(ProgressLayout.PROGRESS);
        model.detail.observe(this, value -> onDetail((Result) value));
        // Each player result reaches the holder together with the request that is loading when the
        // result arrives.
        model.player.observe(this, value -> holder.applyResult((Result) value, state.loadingRequest));
        holder.fetchDetail();
    }

    @Override
    public void initEvent() {
        binding.video.setOnTouchListener(new TouchListener(this, 4));
        binding.keep.setOnClickListener(view -> toggleKeep());
    }

    public String getKey() {
        return getIntent().getStringExtra("key");
    }

    public String getId() {
        return getIntent().getStringExtra("id");
    }

    public String getName() {
        String name = getIntent().getStringExtra("name");
        // Null becomes "", so the title and getLabel never get null.
        return name == null ? "" : name;
    }

    /** The notification's title: the vod's name. */
    public String getLabel() {
        return getName();
    }

    /** The notification's text: the site's name. */
    public String getCaption() {
        return ConfigStore.INSTANCE.getSite(getKey()).getName();
    }

    /** The last detail failure's message ("" when there is none). */
    public String getErrorText() {
        return errorText;
    }

    /** Started or resumed. */
    public boolean isActive() {
        return getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }

    String historyKey() {
        // Joins the site key, vod id and cid with "@@@". For example, key "a", id "7" and cid 1
        // give "a@@@7@@@1". History and Keep are both looked up by this key.
        return getKey() + "@@@" + getId() + "@@@" + ConfigStore.getCid();
    }

    void onDetail(Result result) {
        // An empty list means the detail failed. Its message is kept for getErrorText and the
        // holder's finishOrExit(false) runs; timeoutTask stays queued in that case.
        if (result.getList().isEmpty()) {
            errorText = result.getMsg();
            holder.finishOrExit(false);
            return;
        }
        // A loaded detail removes the pending timeoutTask, so the screen stays open.
        App.removeCallbacks(timeoutTask);
        errorText = "";
        binding.errorText.setText("");
        Vod vod = result.getList().get(0);
        // The detail's name overwrites the intent extra, so getName, getLabel and toggleKeep use
        // it from now on.
        getIntent().putExtra("name", vod.getName());
        binding.name.setText(vod.getName());
        binding.site.setText(vod.getSite().getName());
        binding.content.setText(vod.getContent());
        if (!TextUtils.isEmpty(vod.getPic())) ImgUtil.load(binding.image, vod.getName(), vod.getPic(), true);
        // state.flags is the source, and the adapter's items are a separate copy refilled from it.
        state.flags.clear();
        state.flags.addAll(vod.getFlags());
        flagAdapter.items.clear();
        flagAdapter.items.addAll(state.flags);
        flagAdapter.notifyDataSetChanged();
        // An existing history for this vod is reused; otherwise a new one is made with this key
        // and cid.
        History history = History.find(historyKey());
        if (history == null) {
            history = new History();
            history.setKey(historyKey());
            history.setCid(ConfigStore.getCid());
        }
        history.setVodName(vod.getName());
        if (!TextUtils.isEmpty(vod.getPic())) history.setVodPic(vod.getPic());
        // Lets the history locate its episode within the new flags before anything plays.
        history.findEpisode(state.flags);
        state.history = history;
        record = history;
        binding.progress.showState(ProgressLayout.CONTENT);
        updateViews();
        // Set before selectHistory, so that if the service is not connected yet, onPlaybackReady
        // can still do the selection later.
        detailed = true;
        selectHistory();
    }

    /** Once the detail is shown and the service is connected: the history's flag (and episode) is selected and played. */
    void selectHistory() {
        // Returns without clearing detailed when the service or the flags are missing, so a later
        // call can still run. Past this check, detailed is cleared so the selection happens once.
        if (!detailed || playbackService == null || !state.hasFlags()) return;
        detailed = false;
        // Builds a Flag from the history's flag name and passes true, where onFlagClick passes
        // false.
        holder.selectFlag(new Flag(state.history.getVodFlag()), true);
    }

    public void setEpisodes(List<Episode> episodes) {
        episodeAdapter.episodes.clear();
        episodeAdapter.episodes.addAll(episodes);
        episodeAdapter.notifyDataSetChanged();
        // An empty episode list hides the row.
        binding.episode.setVisibility(episodes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showMulti(boolean show) {
        binding.result.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showProgress() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        binding.loading.setVisibility(View.GONE);
    }

    public void setArtwork(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }

    public void setMetadata(MediaDetails metadata) {
        // Dropped when the playback service is not connected.
        if (playbackService != null) playbackService.manager.setMediaInfo(metadata);
    }

    /** The url of the episode playing (or asked for), which identifies this screen's media in the service. */
    public String currentPlayer() {
        return getCurrentUrl();
    }

    /** Plays a result; when it ends, the next episode plays (the callback is cleared on every switch). */
    public void startPlayer(String url, Result result, boolean useParse, int timeout, long position, MediaDetails metadata) {
        showProgress();
        // The callback is replaced on every play, so only the latest play's end reaches the
        // holder.
        controller.callback = () -> holder.onPlayCompleted(true);
        // The timeout is multiplied by 1000; for example, 15 becomes 15000.
        playResult(url, result, useParse, timeout * 1000L, position, metadata);
    }

    public void onEpisodeClick(Episode episode) {
        // A tap on the episode already selected is ignored.
        if (!episode.isSelected()) holder.selectEpisode(episode);
    }

    public void onFlagClick(Flag flag) {
        holder.selectFlag(flag, false);
    }

    /** Another url of a multi-url result: the request is played again with that url chosen. */
    public void onUrlClick(int position) {
        // The position is stored in state before replay, so the replay picks that url.
        state.urlPosition = position;
        holder.replay();
    }

    void toggleKeep() {
        String key = historyKey();
        if (Keep.exist(key)) {
            Keep.delete(key);
            Notify.show(R.string.keep_del);
        } else {
            Keep keep = new Keep();
            keep.setKey(key);
            keep.setSiteName(ConfigStore.INSTANCE.getSite(getKey()).getName());
            keep.setVodName(getName());
            // The pic comes from the history when it has one, otherwise from the intent's pic
            // extra.
            keep.setVodPic(state.history != null && !TextUtils.isEmpty(state.history.getVodPic()) ? state.history.getVodPic() : getIntent().getStringExtra("pic"));
            keep.setCid(ConfigStore.getCid());
            keep.save();
            Notify.show(R.string.keep_add);
        }
        updateViews();
    }

    void toggleControls() {
        // Reaches the control root through casts of binding.control and its binding; both casts
        // have to hold for this layout.
        View root = ((ControlBinding) ((ParseController) binding.control).binding).getRoot();
        root.setVisibility(root.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public PlayerView getPlayerView() {
        return binding.video;
    }

    @Override
    public PlayerSeekView getSeekView() {
        return binding.seek;
    }

    @Override
    public void showError(String message) {
        hideProgress();
        Notify.show(message);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (isPlaying) hideProgress();
        else if (isPlayerState(4)) controller.complete();
    }

    @Override
    public void onPlaybackReady() {
        // The service is now connected, so a detail that was waiting for it selects the history.
        selectHistory();
    }

    @Override
    public void onMediaReady() {
        hideProgress();
    }

    @Override
    public void showControls() {
        ((ControlBinding) ((ParseController) binding.control).binding).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeekTo(int offset) {
        seekBy(offset);
    }

    @Override
    public PlaybackSource getCurrentSource() {
        return source;
    }

    @Override
    public String getCurrentUrl() {
        // Null before initView creates state and before any request becomes active.
        return state == null || state.activeRequest == null ? null : state.activeRequest.url;
    }

    @Override
    public void releaseResources() {
        // Cancels the model's tasks, the holder's parse and detail tasks, and the queued
        // timeoutTask.
        model.tasks.cancelAll();
        ((ParseController) holder.playback).cancel();
        ((DetailTask) holder.history).cancel();
        App.removeCallbacks(timeoutTask);
    }

    /** The keep button tells whether the vod is kept. */
    @Override
    public void updateViews() {
        binding.keep.setText(Keep.exist(historyKey()) ? R.string.keep_remove : R.string.keep);
    }

    @Override
    public void onStop() {
        // The null check covers a stop that comes before initView created the holder.
        if (holder != null) holder.saveHistory();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }
}
