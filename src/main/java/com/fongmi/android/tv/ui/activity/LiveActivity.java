/*
 * Plays live channels through the bound playback service and shows groups, channels and the guide
 * beside the video. setLive loads the live config and a source off the main thread. onLive then
 * fills the group list, opens a group and shows the panel, and a later guide load calls onEpg. A
 * channel click resets the retry state and calls play; if the service is not bound yet the channel
 * is parked in pending until onPlaybackReady, otherwise its Result is resolved in the background
 * and handed to start only if that channel is still the chosen one. Playback errors reach
 * showError, which may rotate to the channel's next url, and the static mode decides what keys and
 * back do.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Result;
import com.yanhuiming.mytv.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ActionBinding;
import unnamed.BasePlayerActivity;
import unnamed.ChannelAdapter;
import unnamed.ConfigLoadCallback;
import unnamed.DialogHost;
import unnamed.EpgData;
import unnamed.EventHub;
import unnamed.GeneralUtils;
import unnamed.LayoutBinding;
import unnamed.LiveBinding;
import unnamed.LiveCallable;
import unnamed.LiveCallback;
import unnamed.LiveConfig;
import unnamed.LiveMenuClickListener;
import unnamed.LivePanel;
import unnamed.MediaInfos;
import unnamed.NameAdapter;
import unnamed.Notify;
import unnamed.PlaybackSource;
import unnamed.PlayerHolder;
import unnamed.Prefs;
import unnamed.ResUtil;
import unnamed.TaskExecutor;
import unnamed.ToggleSink;
import unnamed.TouchHelper;
import unnamed.TouchListener;
import unnamed.VodEvent;

/** The live TV screen: groups and channels in a side panel with the channel's guide; up/down or a fling steps, a tap shows the controls. */
public class LiveActivity extends BasePlayerActivity implements LiveCallback {

    /** What is on screen over the video: 0 nothing, 1 the control bar, 2 the panel. */
    public static int mode;

    public LiveBinding binding;
    public TouchHelper touchHelper;
    public LivePanel panel;
    public NameAdapter<Group> groupAdapter;
    public ChannelAdapter channelAdapter;
    public Live live;
    public Group group;
    /**
     * The chosen channel; start ignores results for any other, and step and showError read it.
     */
    public Channel channel;
    /**
     * A channel clicked before the service was bound; onPlaybackReady plays it.
     */
    private Channel pending;
    /**
     * The url last handed to the player; showError compares it with the channel's url, and
     * getCurrentUrl returns it.
     */
    private String playingUrl;
    /**
     * How many further urls have been tried for the current channel; each channel click resets it
     * to 0.
     */
    private int retries;
    private final PlaybackSource source = new PlaybackSource();
    private String vodName;
    // An online video's details, posted while its link resolves: its name stands for the channel's on the info line.
    private final Consumer<Object> vodEvents = event -> {
        // Posted to the main thread because showEpg changes views.
        if (event instanceof VodEvent e) App.post(() -> {
            vodName = e.vod.getName();
            showEpg();
        });
    };
    /**
     * The effects panel now on screen, kept so the next showEffects can remove its ScrollView
     * before adding a new one.
     */
    public ToggleSink effects;

    /** The live config in use. */
    public static Config getConfig() {
        return LiveConfig.instance.getConfig();
    }

    @Override
    public LayoutBinding getBinding() {
        if (binding == null) binding = LiveBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public PlayerView getPlayerView() {
        return binding.exo;
    }

    @Override
    public PlayerSeekView getSeekView() {
        return binding.seek;
    }

    public DialogHost getDialogHost() {
        return getManager();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        touchHelper = new TouchHelper(this, new Gestures());
        panel = new LivePanel(this, binding.recycler);
        // The row whose item is the current group is marked, and a click on a row goes to
        // onGroupClick.
        groupAdapter = new NameAdapter<>(R.layout.adapter_live_group, new ArrayList<>(), Group::getName, item -> item == group, this::onGroupClick);
        channelAdapter = new ChannelAdapter(this);
        binding.groupList.setAdapter(groupAdapter);
        binding.channelList.setAdapter(channelAdapter);
        // Runs before the service is bound; updateViews skips the loop button while
        // playbackService is null.
        updateViews();
        setLive(null);
    }

    @Override
    public void initEvent() {
        ActionBinding action = (ActionBinding) binding.control.action;
        // Every button gets the same listener class, and the number picks the action; text, audio
        // and video share one.
        action.text.setOnClickListener(new LiveMenuClickListener(this, 0));
        action.audio.setOnClickListener(new LiveMenuClickListener(this, 0));
        action.video.setOnClickListener(new LiveMenuClickListener(this, 0));
        action.list.setOnClickListener(new LiveMenuClickListener(this, 1));
        action.player.setOnClickListener(new LiveMenuClickListener(this, 2));
        action.invert.setOnClickListener(new LiveMenuClickListener(this, 3));
        action.across.setOnClickListener(new LiveMenuClickListener(this, 4));
        action.change.setOnClickListener(new LiveMenuClickListener(this, 5));
        action.loop.setOnClickListener(new LiveMenuClickListener(this, 6));
        action.line.setOnClickListener(new LiveMenuClickListener(this, 7));
        action.panel.setOnClickListener(new LiveMenuClickListener(this, 8));
        action.scale.setOnClickListener(new LiveMenuClickListener(this, 9));
        action.more.setOnClickListener(new LiveMenuClickListener(this, 10));
        // The cast screen gets the service's current url and the info line as the title, which may
        // hold the programme on air.
        findViewById(R.id.cast).setOnClickListener(view -> CastActivity.start(this, playbackService.manager.getCurrentUrl(), binding.info.getText().toString()));
        binding.exo.setOnTouchListener(new TouchListener(this, 3));
    }

    /** Loads a live source's groups (the home one when null) off the main thread, then its guide. */
    public void setLive(Live item) {
        TaskExecutor.post(() -> {
            // The config is loaded first so that getCurrent below reflects it.
            LiveConfig.instance.load();
            Live target = item != null ? item : LiveConfig.instance.getCurrent();
            if (target.isEmpty()) {
                App.post(() -> Notify.show(R.string.live_none));
                return;
            }
            try {
                // The first call yields the Live to show and completes before the second starts;
                // the Boolean from the second decides whether onEpg follows, so groups are on
                // screen before the guide redraw.
                Live loaded = (Live) new LiveCallable(target, 0).call();
                App.post(() -> onLive(loaded));
                if ((Boolean) new LiveCallable(target, 1).call()) App.post(this::onEpg);
            } catch (Exception e) {
                // A failure in either call shows the exception text; if onLive was already posted,
                // its groups stay.
                App.post(() -> Notify.show(e.toString()));
            }
        });
    }

    /** Loads another live config, then its home live source. */
    public void setConfig(Config config) {
        // On success the new config's home source is loaded through setLive(null).
        LiveConfig.instance.load(config, new ConfigLoadCallback() {
            @Override
            public void success() {
                setLive(null);
            }

            @Override
            public void error(Throwable e) {
                Notify.show(Notify.errorText(R.string.live_none, e));
            }
        });
    }

    @Override
    public void onLive(Live item) {
        live = item;
        List<Group> groups = item.getGroups();
        groupAdapter.setItems(groups);
        binding.info.setText(item.getName());
        if (groups.isEmpty()) {
            Notify.show(R.string.live_none);
            return;
        }
        // With several groups the second one is opened, otherwise the only one; e.g. groups [A, B,
        // C] open B.
        onGroupClick(groups.size() > 1 ? groups.get(1) : groups.get(0));
        panel.show(false, false);
    }

    /** The guide arrived: channels may have new logos and programmes. */
    void onEpg() {
        channelAdapter.notifyDataSetChanged();
        showEpg();
    }

    public void onGroupClick(Group item) {
        group = item;
        groupAdapter.notifyDataSetChanged();
        channelAdapter.setItems(item.getChannel());
    }

    public void onChannelClick(Channel item) {
        channel = item;
        // vodName is cleared so the channel's own name shows until a VodEvent names the video;
        // retries restart for the new channel.
        vodName = null;
        retries = 0;
        channelAdapter.notifyDataSetChanged();
        showEpg();
        play(item);
    }

    /** The chosen channel's programmes of today, the one on air marked, and the info line. */
    void showEpg() {
        if (channel == null) return;
        // LocalDate.toString gives an ISO yyyy-MM-dd date, and only a day whose date string
        // matches it exactly is listed.
        String today = LocalDate.now().toString();
        long now = System.currentTimeMillis();
        StringBuilder text = new StringBuilder(channel.getName());
        String onAir = "";
        for (Object day : channel.getDataList()) {
            if (!today.equals(((Epg) day).getDate())) continue;
            for (Object item : ((Epg) day).getList()) {
                EpgData data = (EpgData) item;
                // Each programme becomes a line prefixed by "> " if on air now, or two spaces
                // otherwise; if two overlap, onAir keeps the later one.
                text.append('\n').append(data.isPlaying(now) ? "> " : "  ").append(data);
                if (data.isPlaying(now)) onAir = data.title;
            }
        }
        binding.epg.setText(text);
        String name = vodName != null ? vodName : channel.getName();
        // e.g. channel "News" with "Evening" on air gives "News - Evening"; with nothing on air
        // only the name shows.
        binding.info.setText(onAir.isEmpty() ? name : name + " - " + onAir);
    }

    /** Resolves the channel's url off the main thread and plays it; waits for the service when not yet bound. */
    void play(Channel item) {
        if (playbackService == null) {
            pending = item;
            return;
        }
        pending = null;
        TaskExecutor.post(() -> {
            try {
                Result result = GeneralUtils.fetchChannelResult(item);
                // start runs on the main thread because it touches the player.
                App.post(() -> start(item, result));
            } catch (Exception e) {
                App.post(() -> showError(String.valueOf(e.getMessage())));
            }
        });
    }

    private void start(Channel item, Result result) {
        // A result for a channel that is no longer chosen is dropped, so a slow resolve cannot
        // replace a later choice.
        if (item != channel) return;
        // Set when playback starts; showError compares the channel's url against it.
        playingUrl = item.getUrl();
        // An empty live name is passed when no source has loaded yet.
        playResult(playingUrl, result, false, 15000, 0, MediaInfos.create(item.getName(), live == null ? "" : live.getName(), item.getLogo(), ""));
    }

    /** The next (down) or previous channel; "invert" swaps the direction, "across" goes on into the next group, else it wraps. */
    void step(boolean down) {
        if (group == null || group.getChannel().isEmpty()) return;
        // down XOR invert: e.g. down with invert on steps to the previous channel.
        boolean forward = down != Prefs.getBoolean("invert", false);
        List<Channel> items = group.getChannel();
        // If the channel is not in this group, indexOf gives -1, so forward lands on 0 and
        // backward on -2.
        int index = items.indexOf(channel) + (forward ? 1 : -1);
        if (index >= 0 && index < items.size()) {
            onChannelClick(items.get(index));
        } else if (Prefs.getBoolean("across", true) && live != null) {
            List<Group> groups = live.getGroups();
            int at = groups.indexOf(group);
            for (int i = 1; i < groups.size(); i++) {
                Group next = groups.get(Math.floorMod(at + (forward ? i : -i), groups.size()));
                if (next.getChannel().isEmpty()) continue;
                onGroupClick(next);
                onChannelClick(forward ? next.getChannel().get(0) : next.getChannel().get(next.getChannel().size() - 1));
                return;
            }
        } else {
            // floorMod wraps both ends: with 5 channels, index 5 becomes 0 and -1 becomes 4.
            onChannelClick(items.get(Math.floorMod(index, items.size())));
        }
    }

    /** The audio and picture effects panel of the service's player, over the video. */
    public void showEffects() {
        PlayerHolder holder = playbackService.manager.playerHolder;
        ViewGroup root = (ViewGroup) binding.root;
        // The old panel's ScrollView, the parent of its root, is removed so panels do not stack.
        if (effects != null) root.removeView((View) effects.root.getParent());
        effects = new ToggleSink(this, holder.player.core, holder.effects);
        effects.root.setBackgroundResource(R.color.live_control);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(effects.root);
        root.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        effects.show();
    }

    public void hideControl() {
        binding.control.root.setVisibility(View.GONE);
        // Hiding the bar leaves mode 2 while the panel is still shown and 0 otherwise, so arrows
        // step channels only when nothing covers the video.
        mode = panel.isShown() ? 2 : 0;
    }

    @Override
    public void showControls() {
        updateViews();
        binding.control.root.setVisibility(View.VISIBLE);
        mode = 1;
    }

    /** Stores the live scale (an index of select_scale) and applies it to the player view. */
    public void setScale(int scale) {
        // The same int is stored as a long under "scale_live", used as the resize mode and used as
        // the array index.
        Prefs.put((long) scale, "scale_live");
        binding.exo.setResizeMode(scale);
        ((ActionBinding) binding.control.action).scale.setText(ResUtil.getStringArray(R.array.select_scale)[scale]);
    }

    @Override
    public void updateViews() {
        ActionBinding action = (ActionBinding) binding.control.action;
        action.invert.setSelected(Prefs.getBoolean("invert", false));
        action.across.setSelected(Prefs.getBoolean("across", true));
        action.change.setSelected(Prefs.getBoolean("change", true));
        if (playbackService != null) action.loop.setSelected(playbackService.manager.playMode == 1);
        // The stored value is clamped to 0..4 so the resize mode and the array lookup stay in
        // range; e.g. a stored 7 becomes 4.
        int scale = (int) Math.min(4, Math.max(0, Prefs.getLong(Prefs.getScale(), "scale_live")));
        binding.exo.setResizeMode(scale);
        action.scale.setText(ResUtil.getStringArray(R.array.select_scale)[scale]);
    }

    /** With "change" on, a failing channel moves on to its next line (each line once); else the message shows. */
    @Override
    public void showError(String message) {
        // Retries only while urls remain, e.g. at most 2 for a channel with 3 urls, and only while
        // channel.getUrl() still equals the url last played. Each retry rotates the list left so
        // the next url comes first.
        if (channel != null && retries < channel.getUrls().size() - 1 && Prefs.getBoolean("change", true) && channel.getUrl().equals(playingUrl)) {
            retries++;
            Collections.rotate(channel.getUrls(), -1);
            play(channel);
            return;
        }
        Notify.show(message);
        binding.info.setText(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the screen is started; onStop unregisters it.
        EventHub.getDefault().register(vodEvents);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventHub.getDefault().unregister(vodEvents);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        ((ActionBinding) binding.control.action).player.setText(isPlaying ? R.string.live_pause : R.string.live_play);
    }

    @Override
    public void onPlaybackReady() {
        updateViews();
        // A channel clicked before the service was bound is played now.
        if (pending != null) play(pending);
    }

    @Override
    public void onMediaReady() {
        showEpg();
    }

    @Override
    public void onSeekTo(int progress) {
        if (player != null) player.seekTo(progress);
    }

    @Override
    public PlaybackSource getCurrentSource() {
        return source;
    }

    @Override
    public String getCurrentUrl() {
        return playingUrl;
    }

    @Override
    public void releaseResources() {
        // The panel is hidden first so that hideControl sets mode to 0.
        panel.hide();
        hideControl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                // While anything is shown over the video, arrows go to super instead of stepping
                // channels.
                if (mode != 0) return super.onKeyDown(keyCode, event);
                step(keyCode == KeyEvent.KEYCODE_DPAD_DOWN);
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (mode != 0) return super.onKeyDown(keyCode, event);
                panel.show(true, true);
                return true;
            }
            case KeyEvent.KEYCODE_MENU -> {
                showControls();
                return true;
            }
            case KeyEvent.KEYCODE_SETTINGS -> {
                showEffects();
                return true;
            }
            case KeyEvent.KEYCODE_BACK -> {
                // Back leaves the screen only when nothing is shown; otherwise it closes the panel
                // and the bar, which sets mode to 0.
                if (mode == 0) return super.onKeyDown(keyCode, event);
                panel.hide();
                hideControl();
                return true;
            }
            default -> {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    /** Tap: control bar on or off; double tap: the panel; vertical fling: the next or previous channel. */
    final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // The down event must be consumed, or no tap, double tap or fling is reported.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // onSingleTapConfirmed waits out the double-tap window, so a double tap does not also
            // toggle the bar.
            if (binding.control.root.getVisibility() == View.VISIBLE) hideControl();
            else showControls();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            panel.toggle(false, false);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 may be null, and flings that are more horizontal than vertical are ignored. An
            // upward fling, with e2 above e1, counts as down and so moves to the next channel
            // unless invert is on.
            if (e1 == null || Math.abs(velocityY) < Math.abs(velocityX)) return false;
            step(e2.getY() < e1.getY());
            return true;
        }
    }
}
