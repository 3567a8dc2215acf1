/*
 * VodHolder is a multi-role holder: its int kind decides what its six untyped slots contain, and
 * each method casts those slots to the types its role expects. The roles are view-binding roots
 * (kinds 0, 1, 2, 6 and others), drawable-id tables for tint lookup, a string-keyed cache index
 * with integer ids and pending change sets (kind 4), a period-key to timeline map (kind 5),
 * session defaults (kind 10), and a video playback controller (kind 11). In the playback role it
 * drives VideoActivity, PlayState, ParseController and VideoModel through flag and episode
 * selection, playback requests and history saving. Static helpers handle tinting, a binary key to
 * byte-array format, rating drawables and matching the player's position against period keys.
 * Callers must only use methods that fit the kind they constructed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.yanhuiming.mytv.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every instance method casts the slots without checking kind, so a mismatched slot type fails at
 * the first cast with ClassCastException.
 */
public final class VodHolder implements LayoutBinding {

    /**
     * Set once by each constructor; getRoot switches on it to choose the root view cast.
     */
    public final int kind;
    /**
     * In the playback role this is the VideoActivity. View roles store the root layout here, the
     * index role the key to CacheEntry HashMap, and kind 5 its TimelinePeriod.
     */
    public Object owner;
    /**
     * Holds the VideoModel for playback and the id to key SparseArray for the index. Tint lookup
     * keeps an id table here, and kind 5 an ordered list of PeriodKeys.
     */
    public Object sites;
    /**
     * Holds the PlayState for playback and, for the index, ids whose removal waits for clearState.
     * Kind 5 keeps its latest PeriodKey to Timeline map here.
     */
    public Object state;
    /**
     * Holds the DetailTask for playback and, for the index, ids created since the last clearState.
     * Kind 5 reads it as a PeriodKey in rebuildSelection.
     */
    public Object history;
    /**
     * Holds the ParseController for playback and the primary IndexStore for the index. Kind 5
     * reads it as a PeriodKey.
     */
    public Object playback;
    /**
     * Holds the last non-null History that was saved for playback and the optional legacy
     * IndexStore for the index. Kind 5 reads it as a PeriodKey.
     */
    public Object cache;

    /**
     * Kind 8 leaves every slot null and kind 10 fills session defaults. Any other kind fills six
     * drawable-id tables, and getTintList tests membership in them.
     */
    public VodHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            case 10:
                this.owner = CommandSet.DEFAULT.with(CommandCodes.DEFAULTS);
                this.sites = Phase.DEFAULT;
                this.state = Experiments.DEFAULT;
                this.history = ImmutableList.of();
                this.playback = Bundle.EMPTY;
                this.cache = null;
                return;
            default:
                this.owner = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.sites = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.state = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.history = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.playback = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.cache = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    /**
     * mutate() is called first so the color filter changes only this drawable, not the state
     * shared with other drawables loaded from the same resource. A null mode falls back to
     * TintFilters.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(TintFilters.getFilter(color, mode == null ? TintFilters.DEFAULT_MODE : mode));
    }

    /**
     * Layout: an int entry count, then for each entry the key via writeUTF, the value length as an
     * int and the raw bytes. readCache parses exactly this layout, so the two must change
     * together. Example: one entry "a" to {1, 2} writes int 1, UTF "a", int 2, then bytes 1 and 2.
     */
    public static void writeCache(CachedMetadata cache, DataOutputStream output) throws IOException {
        Set entries = cache.values.entrySet();
        output.writeInt(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            output.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }

    /**
     * Linear scan over ids; an empty array returns false.
     */
    public static boolean containsId(int drawableId, int[] ids) {
        for (int id : ids) {
            if (id == drawableId) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches. So disabled is tested before focused
     * and pressed, and DEFAULT_STATES comes last as the catch-all. Focused and pressed both show
     * the theme highlight composited over color.
     */
    public static ColorStateList createTintList(int color, Context context) {
        int[] colors = new int[4];
        int highlight = ThemeColors.getColor(R.attr.colorControlHighlight, context);
        colors[0] = ThemeColors.getDisabledColor(R.attr.colorButtonNormal, context);
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED_STATES;
        colors[1] = ColorBlend.composite(highlight, color);
        states[1] = ThemeColors.FOCUSED_STATES;
        colors[2] = ColorBlend.composite(highlight, color);
        states[2] = ThemeColors.PRESSED_STATES;
        colors[3] = color;
        states[3] = ThemeColors.DEFAULT_STATES;
        return new ColorStateList(states, colors);
    }

    /**
     * Returns the first item whose period uid and ad position match the player's current spot.
     * fallback is tried only when items is empty. With an empty timeline the period is null, so no
     * item's uid can equal it and nothing matches.
     */
    public static PeriodKey findCurrentItem(PlayerControl player, ImmutableList items, PeriodKey fallback, TimelinePeriod window) {
        Timeline timeline = player.currentTimeline();
        int index = player.currentPeriodIndex();
        Object period;
        if (timeline.isEmpty()) {
            period = null;
        } else {
            period = timeline.getUidOfPeriod(index);
        }
        int offset;
        // offset becomes -1 while an ad plays or when there is no timeline, which is the value a
        // content key must carry to match in that case.
        if (player.isPlayingAd() || timeline.isEmpty()) {
            offset = -1;
        } else {
            // The player position is converted to microseconds and shifted by positionInWindowUs
            // to get the position inside the period. The lookup then finds the next ad group after
            // that point.
            offset = timeline.getPeriod(index, window, false).adGroupIndexAfter(IntegerUtils.msToUs(player.getCurrentPosition()) - window.positionInWindowUs);
        }
        for (int i = 0; i < items.size(); i++) {
            PeriodKey item = (PeriodKey) items.get(i);
            if (matchesPosition(item, period, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), offset)) {
                return item;
            }
        }
        // A non-empty list with no match returns null without consulting fallback.
        if (!items.isEmpty() || fallback == null) {
            return null;
        }
        if (matchesPosition(fallback, period, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), offset)) {
            return fallback;
        }
        return null;
    }

    /**
     * Builds a three-layer drawable with the background, secondaryProgress and progress ids that a
     * rating bar clips. The full star serves as background and progress, the half star as
     * secondary progress. A source that is already a BitmapDrawable of exactly the target size is
     * reused; otherwise it is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createRatingDrawable(DrawableCache values, Context context, int sizeResId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeResId);
        Drawable star = values.getDrawable(R.drawable.abc_star_black_48dp, context);
        Drawable halfStar = values.getDrawable(R.drawable.abc_star_half_black_48dp, context);
        BitmapDrawable background;
        BitmapDrawable progress;
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) star;
            // progress gets its own BitmapDrawable, so the tile mode set below does not change the
            // background layer.
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Horizontal repeat lets one progress layer wider than a star show a row of stars.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondary;
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondary = (BitmapDrawable) halfStar;
        } else {
            Bitmap halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas halfCanvas = new Canvas(halfBitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(halfCanvas);
            secondary = new BitmapDrawable(halfBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondary, progress});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Inflates adapter_vod without attaching it to the parent, then checks each required child in
     * order. i always holds the id currently being checked, so the failure message names the first
     * missing view. year is looked up only to confirm it exists. The kind-1 holder stores root,
     * delete, image, name, remark and site in slot order.
     */
    public static VodHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.adapter_vod, viewGroup, false);
        int i = R.id.delete;
        ShapeableImageView delete = (ShapeableImageView) ViewUtils.findChildViewById(R.id.delete, root);
        if (delete != null) {
            i = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewUtils.findChildViewById(R.id.image, root);
            if (image != null) {
                i = R.id.name;
                MaterialTextView name = (MaterialTextView) ViewUtils.findChildViewById(R.id.name, root);
                if (name != null) {
                    i = R.id.remark;
                    MaterialTextView remark = (MaterialTextView) ViewUtils.findChildViewById(R.id.remark, root);
                    if (remark != null) {
                        i = R.id.site;
                        MaterialTextView site = (MaterialTextView) ViewUtils.findChildViewById(R.id.site, root);
                        if (site != null) {
                            i = R.id.year;
                            MaterialTextView year = (MaterialTextView) ViewUtils.findChildViewById(R.id.year, root);
                            if (year != null) {
                                return new VodHolder((RelativeLayout) root, delete, image, name, remark, site, 1);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    /**
     * The item's uid must equal the period. During an ad, the item's ad group and ad index must
     * equal the playing ones. Outside ads, the item must be a content key (adGroupIndex -1) whose
     * nextAdGroupIndex equals the computed one. Example: not playing an ad, item (-1, next 2) with
     * nextAdGroupIndex 2 gives true; with 3 it gives false.
     */
    public static boolean matchesPosition(PeriodKey item, Object period, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        Object uid = item.uid;
        int itemAdGroupIndex = item.adGroupIndex;
        if (!uid.equals(period)) {
            return false;
        }
        boolean sameAd = isPlayingAd && itemAdGroupIndex == adGroupIndex && item.adIndexInAdGroup == adIndexInAdGroup;
        boolean nonAd = !isPlayingAd && itemAdGroupIndex == -1 && item.nextAdGroupIndex == nextAdGroupIndex;
        return sameAd || nonAd;
    }

    /**
     * Reads the layout that writeCache produces; a key that appears twice keeps its last value. A
     * negative size is reported through IoErrors, and readFully throws EOFException if the stream
     * ends before a value is complete.
     */
    public static CachedMetadata readCache(DataInputStream input) throws IOException {
        int count = input.readInt();
        HashMap values = new HashMap();
        for (int i = 0; i < count; i++) {
            String key = input.readUTF();
            int size = input.readInt();
            if (size < 0) {
                IoErrors.raise(Texts.withNumber(size, "Invalid value size: "));
                return null;
            }
            byte[] value = MediaUtil.EMPTY_BYTES;
            // Grow the buffer in bounded chunks so a bogus size does not allocate it all at once.
            int chunk = Math.min(size, 10485760);
            int offset = 0;
            // Example: size 26214400 reads 10485760, 10485760, then 5242880 bytes, growing the
            // array to 10485760, 20971520 and 26214400. Size 0 skips the loop and stores
            // EMPTY_BYTES.
            while (offset != size) {
                int end = offset + chunk;
                value = Arrays.copyOf(value, end);
                input.readFully(value, offset, chunk);
                chunk = Math.min(size - end, 10485760);
                offset = end;
            }
            values.put(key, value);
        }
        return new CachedMetadata(values);
    }

    /**
     * Does nothing when there are no flags. Otherwise it saves history for the outgoing item,
     * tells each flag whether it is the current one, records the episode in history and refreshes
     * the episode grid. It then either reuses a prefetched parse result or cancels parsing and
     * starts a new playback request.
     */
    public final void selectEpisode(Episode episode) {
        VideoActivity videoActivity = (VideoActivity) this.owner;
        PlayState playState = (PlayState) this.state;
        if (!playState.hasFlags()) {
            return;
        }
        // History is saved before any flag changes, so the recorded position still belongs to the
        // item that was playing.
        saveHistory();
        Flag flag = playState.currentFlag();
        Iterator it = playState.flags.iterator();
        while (it.hasNext()) {
            Flag item = (Flag) it.next();
            item.toggle(item == flag, episode);
        }
        HistoryStore.apply(playState.history, playState.currentFlag(), episode);
        Grids.refresh((HorizontalGridView) videoActivity.binding.episode, videoActivity.episodeAdapter);
        ((HorizontalGridView) videoActivity.binding.episode).setSelectedPosition(videoActivity.episodeAdapter.getPosition());
        if (videoActivity.showReady) {
            Notify.show(videoActivity.getString(R.string.play_ready, episode.getName()));
        }
        ParseController parseController = (ParseController) this.playback;
        PlayState parseState = (PlayState) parseController.state;
        VideoActivity parseActivity = (VideoActivity) parseController.activity;
        Result result = null;
        String key = parseActivity.getKey();
        Flag current = parseState.currentFlag();
        PlayRequest pending = parseState.pendingRequest;
        // The prefetched result is used only if it was prepared for the same key, flag and
        // episode. Both pending fields are cleared, so one result is consumed at most once.
        if (pending != null && parseState.pendingResult != null && pending.matches(key, current, episode)) {
            Result pendingResult = parseState.pendingResult;
            parseState.pendingRequest = null;
            parseState.pendingResult = null;
            result = pendingResult;
        }
        if (result == null) {
            // Without a reusable result, any parse still running is cancelled before a new request
            // replaces it.
            parseController.cancel();
        }
        // In both branches the old stream is stopped and the controller callback detached before
        // anything new starts.
        videoActivity.playbackService.manager.stopPlayback();
        videoActivity.playbackService.manager.currentItem = null;
        videoActivity.controller.callback = null;
        if (result == null) {
            startPlayback();
            return;
        }
        // The request is rebuilt from the current key, flag name and episode url before
        // applyResult checks it against the episode list.
        String currentKey = videoActivity.getKey();
        String flagName = playState.currentFlag().getFlag();
        applyResult(result, new PlayRequest(currentKey, flagName, episode.getUrl()));
    }

    /**
     * Picks the stored flag equal to flag, or the first flag when none matches. Nothing happens
     * when flags are empty, or when the chosen flag is already selected and force is false. After
     * updating the flag grid and the episode list, it tries to restore the episode named by the
     * history remarks. A found episode that is not selected is recorded and played through
     * selectEpisode.
     */
    public final void selectFlag(Flag flag, boolean force) {
        VideoActivity videoActivity = (VideoActivity) this.owner;
        PlayState playState = (PlayState) this.state;
        boolean hasFlags = playState.hasFlags();
        ArrayList flags = playState.flags;
        if (hasFlags) {
            Flag findFlag = findFlag(flag);
            if (findFlag == null) {
                findFlag = (Flag) flags.get(0);
            }
            if (force || !findFlag.isSelected()) {
                ((ParseController) this.playback).cancel();
                Iterator it = flags.iterator();
                while (it.hasNext()) {
                    ((Flag) it.next()).setSelected(findFlag);
                }
                ((HorizontalGridView) videoActivity.binding.flag).setSelectedPosition(videoActivity.flagAdapter.items.indexOf(findFlag));
                Grids.refresh((HorizontalGridView) videoActivity.binding.flag, videoActivity.flagAdapter);
                videoActivity.setEpisodes(findFlag.getEpisodes());
                videoActivity.showMulti(false);
                History history = playState.history;
                Episode episode = null;
                if (history != null) {
                    // The second argument is true when the intent's mark extra is missing or
                    // empty, because Objects.toString maps null to "".
                    episode = findFlag.find(history.getVodRemarks(), Objects.toString(videoActivity.getIntent().getStringExtra("mark"), "").isEmpty());
                }
                // Multi view is first hidden, then shown only when the restored episode is already
                // selected and the current result's url is multi.
                videoActivity.showMulti(episode != null && episode.isSelected() && playState.result.getUrl().isMulti());
                if (episode != null && !episode.isSelected()) {
                    // history is non-null here, because episode is only looked up when history
                    // exists.
                    history.setVodRemarks(episode.getName());
                    selectEpisode(episode);
                }
            }
        }
    }

    /**
     * Without history it returns Long.MIN_VALUE + 1 as the no-position value. Otherwise it returns
     * the later of opening and saved position. Example: opening 90000 and position 30000 resume at
     * 90000.
     */
    public final long getResumePosition() {
        History history = ((PlayState) this.state).history;
        if (history == null) {
            return -9223372036854775807L;
        }
        return Math.max(history.getOpening(), history.getPosition());
    }

    /**
     * Writes pending changes through the primary store, then drops the removed ids from the id
     * table and clears both pending sets. If storeChanges throws, the exception leaves both sets
     * untouched for a later attempt.
     */
    public final void clearState() throws IOException {
        IndexStore store = (IndexStore) this.playback;
        HashMap entries = (HashMap) this.owner;
        store.storeChanges(entries);
        SparseBooleanArray removed = (SparseBooleanArray) this.state;
        int size = removed.size();
        // Removed ids leave sites only here. Until then maybeRemove keeps them as null
        // placeholders, so getOrCreate, which uses the highest key plus one, does not reuse an id
        // whose removal is not yet stored.
        for (int i = 0; i < size; i++) {
            ((SparseArray) this.sites).remove(removed.keyAt(i));
        }
        removed.clear();
        ((SparseBooleanArray) this.history).clear();
    }

    /**
     * Switches the activity to another vod. It records the switching flag, saves current history,
     * cancels parsing and clears both requests. Then it rewrites the key, id and pic intent
     * extras, resets scroll, stops the service's playback and fetches the new detail.
     */
    public final void loadVod(Vod vod, boolean switching) {
        PlayState playState = (PlayState) this.state;
        playState.switching = switching;
        saveHistory();
        ((ParseController) this.playback).cancel();
        playState.loadingRequest = null;
        playState.activeRequest = null;
        VideoActivity videoActivity = (VideoActivity) this.owner;
        videoActivity.getIntent().putExtra("key", vod.getSiteKey());
        videoActivity.getIntent().putExtra("id", vod.getId());
        Intent intent = videoActivity.getIntent();
        String pic = vod.getPic();
        // pic is removed first, so an empty normalized url leaves no image from the previous vod
        // in the intent.
        intent.removeExtra("pic");
        String referer = ImgUtil.normalize(pic);
        if (!TextUtils.isEmpty(referer)) {
            intent.putExtra("pic", referer);
        }
        videoActivity.binding.scroll.scrollTo(0, 0);
        videoActivity.controller.callback = null;
        String caption = videoActivity.getCaption();
        PlaybackService playbackService = videoActivity.playbackService;
        // When the service is not bound, only the intent and the detail fetch are updated.
        if (playbackService != null) {
            playbackService.label = videoActivity.getLabel();
            playbackService.caption = caption;
            playbackService.manager.cancelPending();
            playbackService.manager.stopPlayback();
        }
        fetchDetail();
    }

    /**
     * Builds a new map from PeriodKey to Timeline. A key whose uid is in the new timeline maps to
     * it, a missing key keeps its snapshot from the previous map, and other keys are dropped.
     * buildOrThrow rejects duplicate keys, which is why equal keys are skipped. For example, when
     * history equals playback, history is not added a second time.
     */
    public final void rebuildSelection(Timeline timeline) {
        ImmutableMap.Builder result = ImmutableMap.builderWithExpectedSize(4);
        if (((ImmutableList) this.sites).isEmpty()) {
            addIfAvailable(result, (PeriodKey) this.playback, timeline);
            if (!Objects.equals((PeriodKey) this.cache, (PeriodKey) this.playback)) {
                addIfAvailable(result, (PeriodKey) this.cache, timeline);
            }
            boolean equalHistoryPlayback = Objects.equals((PeriodKey) this.history, (PeriodKey) this.playback);
            boolean equalHistoryCache = Objects.equals((PeriodKey) this.history, (PeriodKey) this.cache);
            if (!equalHistoryPlayback && !equalHistoryCache) {
                addIfAvailable(result, (PeriodKey) this.history, timeline);
            }
        } else {
            // With a non-empty list, every listed key is added, and history is added only when it
            // is not already in the list.
            for (int i = 0; i < ((ImmutableList) this.sites).size(); i++) {
                addIfAvailable(result, (PeriodKey) ((ImmutableList) this.sites).get(i), timeline);
            }
            if (!((ImmutableList) this.sites).contains((PeriodKey) this.history)) {
                addIfAvailable(result, (PeriodKey) this.history, timeline);
            }
        }
        this.state = result.buildOrThrow();
    }

    /**
     * A null key is ignored; rebuildSelection relies on this for unset slots.
     */
    public void addIfAvailable(ImmutableMap.Builder result, PeriodKey mediaItem, Timeline timeline) {
        if (mediaItem == null) {
            return;
        }
        Object uid = mediaItem.uid;
        if (timeline.getIndexOfPeriod(uid) != -1) {
            result.put(mediaItem, timeline);
            return;
        }
        // state still holds the previous map here, because rebuildSelection assigns the new one
        // only after every addition.
        Timeline snapshot = (Timeline) ((ImmutableMap) this.state).get(mediaItem);
        if (snapshot != null) {
            result.put(mediaItem, snapshot);
        }
    }

    /**
     * Ignores a result when matchEpisode finds no episode for the current key and request.
     * Otherwise it makes the result active, clears loadingRequest, and updates the parse button,
     * result list, description, artwork and stored position. Then it builds metadata, starts the
     * player with the site's timeout, and starts or cancels the parse controller.
     */
    public final void applyResult(Result result, PlayRequest request) {
        PlayState playState = (PlayState) this.state;
        Episode episode = playState.matchEpisode(((VideoActivity) this.owner).getKey(), request);
        if (episode == null) {
            return;
        }
        playState.result = result;
        playState.activeRequest = request;
        playState.loadingRequest = null;
        playState.useParse = result.isUseParse();
        result.getUrl().set(playState.urlPosition);
        VideoActivity videoActivity = (VideoActivity) this.owner;
        boolean isUseParse = playState.useParse;
        ((ControlBinding) ((ParseController) videoActivity.binding.control).binding).parse.setVisibility(isUseParse ? 0 : 8);
        boolean isMulti = result.getUrl().isMulti();
        ResultAdapter adapter = videoActivity.resultAdapter;
        adapter.result = result;
        adapter.notifyDataSetChanged();
        videoActivity.showMulti(isMulti);
        if (result.hasDesc()) {
            String desc = result.getDesc();
            videoActivity.binding.content.setTag(desc);
        }
        if (result.hasArtwork()) {
            String artwork = result.getArtwork();
            videoActivity.record.setVodPic(artwork);
            ImgUtil.load(videoActivity, videoActivity.record.getVodPic(), new ActivityCallback(videoActivity, 1));
        }
        // A position supplied by the result overwrites history before getResumePosition reads it
        // two lines down.
        if (result.hasPosition()) {
            playState.history.setPosition(result.getPosition());
        }
        long resumePosition = getResumePosition();
        MediaDetails metadata = buildMetadata(episode);
        boolean useParse = playState.useParse;
        videoActivity.startPlayer(videoActivity.currentPlayer(), result, useParse, ConfigStore.INSTANCE.getSite(videoActivity.getKey()).getTimeout(), resumePosition, metadata);
        ParseController parseController = (ParseController) this.playback;
        // The parse controller starts only when the result needs no parse and its state's useParse
        // is false; otherwise it is cancelled.
        if (!result.needParse() && !((PlayState) parseController.state).useParse) {
            parseController.start();
        } else {
            parseController.cancel();
        }
    }

    /**
     * Finishes the activity when exit is true or the intent's collect extra is set. Otherwise an
     * empty error text shows progress state 3. A non-empty one is displayed, timeoutTask is posted
     * after 10000 ms, and the detail task runs with false.
     */
    public void finishOrExit(boolean exit) {
        VideoActivity videoActivity = (VideoActivity) this.owner;
        if (!exit && !videoActivity.getIntent().getBooleanExtra("collect", false)) {
            String message = videoActivity.getErrorText();
            if (message.isEmpty()) {
                ((ProgressLayout) videoActivity.binding.progress).showState(3);
            } else {
                videoActivity.binding.errorText.setText(message);
                App.post(videoActivity.timeoutTask, 10000L);
                ((DetailTask) this.history).run(false);
            }
        } else {
            videoActivity.finish();
        }
    }

    /**
     * Returns the instance held in flags rather than target, so later selection changes act on the
     * stored objects. A null target or no match returns null.
     */
    public final Flag findFlag(Flag target) {
        if (target != null) {
            Iterator it = ((PlayState) this.state).flags.iterator();
            while (it.hasNext()) {
                Flag next = (Flag) it.next();
                if (next.equals(target)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * The cast must fit the layout the constructor stored. Kinds 0, 1, 2 and 6 name their layout,
     * and every other kind is cast to RelativeLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.owner;
            case 1:
                return (RelativeLayout) this.owner;
            case 2:
                return (RelativeLayout) this.owner;
            case 6:
                return (LinearLayoutCompat) this.owner;
            default:
                return (RelativeLayout) this.owner;
        }
    }

    /**
     * Lookup only: an unknown key returns null and no entry is created.
     */
    public final CacheEntry getSession(String key) {
        return (CacheEntry) ((HashMap) this.owner).get(key);
    }

    /**
     * A new id is one past the highest key in the id table; example: keys {0, 1, 5} give 6.
     */
    public final CacheEntry getOrCreate(String key) {
        HashMap hashMap = (HashMap) this.owner;
        CacheEntry entry = (CacheEntry) hashMap.get(key);
        if (entry == null) {
            SparseArray sparseArray = (SparseArray) this.sites;
            int size = sparseArray.size();
            int newId = size == 0 ? 0 : sparseArray.keyAt(size - 1) + 1;
            // On overflow, fall back to the lowest id not yet in use.
            if (newId < 0) {
                int t = 0;
                // SparseArray keys are sorted ascending, so the first index t whose key differs
                // from t is the lowest free id; keys {0, 1, 3} give 2.
                while (t < size && t == sparseArray.keyAt(t)) {
                    t++;
                }
                newId = t;
            }
            // The new entry goes into the key map, the id table and the pending-additions set, and
            // is reported to the store, keeping all four in step.
            entry = new CacheEntry(newId, key, CachedMetadata.EMPTY);
            hashMap.put(key, entry);
            sparseArray.put(newId, key);
            ((SparseBooleanArray) this.history).put(newId, true);
            ((IndexStore) this.playback).onAdd(entry);
        }
        return entry;
    }

    /**
     * Maps a drawable resource id to its tint. Text fields, switch track, spinners and seek thumb
     * use fixed color resources, while switch thumb and buttons use computed lists. Ids in sites
     * use theme colorControlNormal, and an unmatched id returns null. Needs a kind whose sites,
     * playback and cache are int arrays.
     */
    public final ColorStateList getTintList(int i, Context context) {
        if (i == R.drawable.abc_edit_text_material) {
            return ColorLists.get(R.color.abc_tint_edittext, context);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.get(R.color.abc_tint_switch_track, context);
        }
        int thumb = R.drawable.abc_switch_thumb_material;
        if (i == thumb) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            int thumbAttr = R.attr.colorSwitchThumbNormal;
            ColorStateList thumbColors = ThemeColors.getColorStateList(thumbAttr, context);
            // When the theme's thumb color is not stateful, the disabled color is derived with
            // getDisabledColor. A stateful list supplies its own disabled and default colors.
            // Checked uses colorControlActivated in both branches.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledColor(thumbAttr, context);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.DEFAULT_STATES;
                colors[2] = ThemeColors.getColor(thumbAttr, context);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.DEFAULT_STATES;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            int buttonAttr = R.attr.colorButtonNormal;
            return createTintList(ThemeColors.getColor(buttonAttr, context), context);
        } else if (i == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons pass 0 as the base color, so focused and pressed show the
            // highlight composited over 0 and the default state uses 0.
            return createTintList(0, context);
        } else {
            if (i == R.drawable.abc_btn_colored_material) {
                int accentAttr = R.attr.colorAccent;
                return createTintList(ThemeColors.getColor(accentAttr, context), context);
            } else if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return ColorLists.get(R.color.abc_tint_spinner, context);
            } else {
                // The three table checks run in this order, so an id present in more than one
                // table gets the first match.
                if (containsId(i, (int[]) this.sites)) {
                    return ThemeColors.getColorStateList(R.attr.colorControlNormal, context);
                }
                if (containsId(i, (int[]) this.playback)) {
                    return ColorLists.get(R.color.abc_tint_default, context);
                }
                if (containsId(i, (int[]) this.cache)) {
                    return ColorLists.get(R.color.abc_tint_btn_checkable, context);
                }
                if (i == R.drawable.abc_seekbar_thumb_material) {
                    return ColorLists.get(R.color.abc_tint_seek_thumb, context);
                }
                return null;
            }
        }
    }

    /**
     * Initializes the primary store and, if present, the legacy store with uid. Entries and keys
     * are loaded from the primary store when it exists or no legacy data exists. Otherwise they
     * come from the legacy store and are then written in full to the primary store. The legacy
     * store is deleted and cleared from cache in either case, so later calls load from the primary
     * store only.
     */
    public final void save(long uid) throws IOException {
        SparseArray keys = (SparseArray) this.sites;
        HashMap entries = (HashMap) this.owner;
        IndexStore store = (IndexStore) this.playback;
        store.init(uid);
        IndexStore previous = (IndexStore) this.cache;
        if (previous != null) {
            previous.init(uid);
        }
        IndexStore legacy = (IndexStore) this.cache;
        if (store.exists() || legacy == null || !legacy.exists()) {
            store.load(entries, keys);
        } else {
            legacy.load(entries, keys);
            store.storeAll(entries);
        }
        IndexStore old = (IndexStore) this.cache;
        if (old != null) {
            old.delete();
            this.cache = null;
        }
    }

    /**
     * Removes an entry only when it has no spans and no ranges. An id added since the last
     * clearState is forgotten at once. An older id stays in sites as a null placeholder and is
     * recorded in state until clearState stores its removal.
     */
    public final void maybeRemove(String key) {
        SparseBooleanArray added = (SparseBooleanArray) this.history;
        HashMap entries = (HashMap) this.owner;
        CacheEntry entry = (CacheEntry) entries.get(key);
        if (entry == null || !entry.spans.isEmpty() || !entry.ranges.isEmpty()) {
            return;
        }
        entries.remove(key);
        // The store learns whether the entry was newly added, so it can handle the removal
        // accordingly.
        boolean isIncremental = added.get(entry.id);
        ((IndexStore) this.playback).onRemove(entry, isIncremental);
        if (isIncremental) {
            ((SparseArray) this.sites).remove(entry.id);
            added.delete(entry.id);
            return;
        }
        ((SparseArray) this.sites).put(entry.id, null);
        ((SparseBooleanArray) this.state).put(entry.id, true);
    }

    /**
     * Plays the episode that episodeAt returns for i when it is not already selected. Otherwise,
     * with notify set, it shows a boundary message chosen by the sign of i and by reverse. From
     * onPlayCompleted, i is -1 exactly when reverse is true, so both calls reach error_play_next.
     */
    public final void playAdjacent(int i, boolean notify, boolean reverse) {
        PlayState playState = (PlayState) this.state;
        if (playState.hasEpisodes()) {
            Episode target = playState.episodeAt(i);
            if (!target.isSelected()) {
                selectEpisode(target);
            } else if (notify && i > 0) {
                Notify.show(reverse ? R.string.error_play_prev : R.string.error_play_next);
            } else if (notify) {
                Notify.show(reverse ? R.string.error_play_next : R.string.error_play_prev);
            }
        }
    }

    /**
     * Direction is -1 when history is set to reverse play and +1 otherwise. autoAdvance decides
     * whether a boundary message may be shown.
     */
    public final void onPlayCompleted(boolean autoAdvance) {
        History history = ((PlayState) this.state).history;
        boolean reverse = history != null && history.isRevPlay();
        int direction = reverse ? -1 : 1;
        playAdjacent(direction, autoAdvance, reverse);
    }

    /**
     * An episode named the same as the vod gets an empty title, so the vod name is not shown
     * twice. The result is stored in PlayState and pushed to the activity. history must be
     * non-null.
     */
    public final MediaDetails buildMetadata(Episode episode) {
        PlayState playState = (PlayState) this.state;
        History history = playState.history;
        String vodName = history.getVodName();
        String name = episode.getName();
        if (name.equals(vodName)) {
            name = "";
        }
        MediaDetails info = MediaInfos.create(vodName, name, history.getVodPic(), name);
        playState.metadata = info;
        ((VideoActivity) this.owner).setMetadata(info);
        return info;
    }

    /**
     * Saves the position, cancels parsing and stops the stream. It then restores the flag and
     * episode of the active request and requests playback again; the boolean from selectBySaved is
     * not checked.
     */
    public final void replay() {
        saveHistory();
        ((ParseController) this.playback).cancel();
        VideoActivity videoActivity = (VideoActivity) this.owner;
        videoActivity.playbackService.manager.stopPlayback();
        videoActivity.playbackService.manager.currentItem = null;
        videoActivity.controller.callback = null;
        selectBySaved(((PlayState) this.state).activeRequest);
        startPlayback();
    }

    /**
     * Null key or id become empty strings in PlayState but are passed to DetailQuery unchanged.
     * The detail task has a 30000 ms timeout and posts into model.detail.
     */
    public final void fetchDetail() {
        VideoActivity videoActivity = (VideoActivity) this.owner;
        String key = videoActivity.getKey();
        String id = videoActivity.getId();
        PlayState playState = (PlayState) this.state;
        playState.siteKey = key == null ? "" : key;
        playState.vodId = id != null ? id : "";
        VideoModel model = (VideoModel) this.sites;
        model.tasks.submit(TaskType.DETAIL, 30000L, new DetailQuery(key, id, 1), new ValueSink(model.detail, 5), new DetailHandler(1, model, id, key));
    }

    /**
     * Needs episodes. Records the current flag and episode in history, and makes a new request the
     * loading one while clearing activeRequest until a result is applied. It then builds metadata,
     * submits the playback task with a 30000 ms timeout and shows progress.
     */
    public final void startPlayback() {
        PlayState playState = (PlayState) this.state;
        if (playState.hasEpisodes()) {
            Flag flag = playState.currentFlag();
            Episode episode = playState.currentEpisode();
            HistoryStore.apply(playState.history, flag, episode);
            VideoActivity videoActivity = (VideoActivity) this.owner;
            String key = videoActivity.getKey();
            PlayRequest request = new PlayRequest(key, flag.getFlag(), episode.getUrl());
            playState.loadingRequest = request;
            playState.activeRequest = null;
            buildMetadata(episode);
            VideoModel model = (VideoModel) this.sites;
            LiveValue player = model.player;
            model.tasks.submit(TaskType.PLAYBACK, 30000L, new PlaybackQuery(request, 5), new ValueSink(player, 4), new PlaybackHandler(11, model, player, request));
            videoActivity.showProgress();
        }
    }

    /**
     * Finds the first flag that FlagMatcher accepts for the saved request and key, and the episode
     * PlayState.findEpisode gives for it. If either is missing it returns false and nothing
     * changes. Otherwise it moves selection, toggles episodes, updates history and both grids, and
     * returns true.
     */
    public final boolean selectBySaved(PlayRequest saved) {
        PlayState playState = (PlayState) this.state;
        VideoActivity videoActivity = (VideoActivity) this.owner;
        String key = videoActivity.getKey();
        Flag flag = null;
        if (saved != null) {
            flag = (Flag) playState.flags.stream().filter(new FlagMatcher(playState, key, saved)).findFirst().orElse(null);
        }
        String currentKey = videoActivity.getKey();
        ArrayList flags = playState.flags;
        Episode episode = PlayState.findEpisode(saved, flag, currentKey);
        if (flag == null || episode == null) {
            return false;
        }
        Iterator it = flags.iterator();
        while (it.hasNext()) {
            ((Flag) it.next()).setSelected(flag);
        }
        Iterator toggleIterator = flags.iterator();
        while (toggleIterator.hasNext()) {
            Flag item = (Flag) toggleIterator.next();
            item.toggle(item == flag, episode);
        }
        HistoryStore.apply(playState.history, flag, episode);
        ((HorizontalGridView) videoActivity.binding.flag).setSelectedPosition(videoActivity.flagAdapter.items.indexOf(flag));
        Grids.refresh((HorizontalGridView) videoActivity.binding.flag, videoActivity.flagAdapter);
        videoActivity.setEpisodes(flag.getEpisodes());
        Grids.refresh((HorizontalGridView) videoActivity.binding.episode, videoActivity.episodeAdapter);
        ((HorizontalGridView) videoActivity.binding.episode).setSelectedPosition(videoActivity.episodeAdapter.getPosition());
        videoActivity.showMulti(playState.result.getUrl().isMulti());
        return true;
    }

    /**
     * Reverses each flag's episode list in place and mirrors its position, so it still points at
     * the same episode: position p among n becomes n - 1 - p. Example: n 10, p 2 gives 7.
     * Positions outside 0..n-1, such as -1, are left unchanged.
     */
    public final void reverseEpisodes(boolean scrollSelection) {
        PlayState playState = (PlayState) this.state;
        if (playState.hasFlags()) {
            Iterator it = playState.flags.iterator();
            while (it.hasNext()) {
                Flag flag = (Flag) it.next();
                List<Episode> episodes = flag.getEpisodes();
                int position = flag.getPosition();
                Collections.reverse(episodes);
                if (position >= 0 && position < episodes.size()) {
                    flag.setPosition((episodes.size() - position) - 1);
                }
            }
            VideoActivity videoActivity = (VideoActivity) this.owner;
            videoActivity.setEpisodes(playState.currentFlag().getEpisodes());
            if (scrollSelection) {
                ((HorizontalGridView) videoActivity.binding.episode).setSelectedPosition(videoActivity.episodeAdapter.getPosition());
            }
        }
    }

    public final void saveHistory() {
        VideoActivity videoActivity = (VideoActivity) this.owner;
        PlayState playState = (PlayState) this.state;
        // Live position is saved only with an active request and an active, bound service whose
        // url is not empty. Otherwise history is saved unchanged, after it is remembered in cache.
        if (playState.activeRequest != null && videoActivity.playbackService != null && videoActivity.isActive() && !videoActivity.playbackService.manager.isEmptyUrl()) {
            saveHistoryPosition(false, System.currentTimeMillis(), videoActivity.playbackService.manager.player.getCurrentPosition(), videoActivity.playbackService.manager.player.getDuration());
            return;
        }
        History history = playState.history;
        if (history != null) {
            this.cache = history;
        }
        HistoryStore.save(history, false);
    }

    /**
     * When finishing, a missing PlayState history falls back to the last cached History. For live
     * items, position and duration are reset to Long.MIN_VALUE + 1 and a copy is saved in the
     * background. That save is skipped in incognito or when there is nothing to save. Otherwise
     * position and duration are written only when position >= 0 and duration > 0, so an unknown
     * duration keeps the old values.
     */
    public final void saveHistoryPosition(boolean finishing, long time, long position, long duration) {
        History toSave;
        PlayState playState = (PlayState) this.state;
        if (finishing) {
            History history = playState.history;
            if (history != null) {
                this.cache = history;
            }
            toSave = history != null ? history : (History) this.cache;
        } else {
            History current = playState.history;
            if (current != null) {
                this.cache = current;
            }
            toSave = current;
        }
        VideoActivity videoActivity = (VideoActivity) this.owner;
        if (videoActivity.playbackService != null && videoActivity.isActive() && videoActivity.playbackService.manager.player.isCurrentMediaItemLive()) {
            if (toSave != null && !AppUtils.isIncognito()) {
                toSave.setCreateTime(time);
                toSave.setPosition(-9223372036854775807L);
                toSave.setDuration(-9223372036854775807L);
                toSave.markSaveScheduled();
                // The background task gets a copy, so later edits to the held history do not
                // change what it writes.
                History saveCopy = toSave.copy();
                Background.run(new SaveHistoryTask(saveCopy, finishing, 1));
                return;
            }
            return;
        }
        if (toSave != null && position >= 0 && duration > 0) {
            toSave.setCreateTime(time);
            toSave.setPosition(position);
            toSave.setDuration(duration);
        }
        HistoryStore.save(toSave, finishing);
    }

    /**
     * Playback role: DetailTask and ParseController receive the same PlayState and model as this
     * holder, so all three share one state.
     */
    public VodHolder(VideoActivity videoActivity, VideoModel model, PlayState playState) {
        kind = 11;
        owner = videoActivity;
        this.sites = model;
        state = playState;
        history = new DetailTask(this, playState, videoActivity, model);
        playback = new ParseController(videoActivity, model, playState, 4);
    }

    /**
     * Kind 0 view-binding role with a FrameLayout root that getRoot returns.
     */
    public VodHolder(FrameLayout frameLayout, ParseController parseController, PlayerView playerView, TaskRunner taskRunner, FrameLayout container, PlayerOverlay overlay) {
        this.kind = 0;
        this.owner = frameLayout;
        this.state = parseController;
        this.history = playerView;
        this.playback = taskRunner;
        this.sites = container;
        this.cache = overlay;
    }

    /**
     * Assigns every slot as given; the caller chooses types that fit kind.
     */
    public VodHolder(Object owner, Object sites, Object state, Object history, Object playback, Object cache, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sites = sites;
        this.state = state;
        this.history = history;
        this.playback = playback;
        this.cache = cache;
    }

    /**
     * Index role: an empty key map, id table and two pending sets. The database store is primary.
     * A file index under cacheFile, when given, is the legacy source that save loads from once and
     * deletes.
     */
    public VodHolder(DbProvider databaseProvider, File cacheFile) {
        this.kind = 4;
        this.owner = new HashMap();
        this.sites = new SparseArray();
        this.state = new SparseBooleanArray();
        this.history = new SparseBooleanArray();
        DatabaseIndexStore databaseStore = new DatabaseIndexStore(databaseProvider);
        FileIndexStore indexFile = cacheFile != null ? new FileIndexStore(new File(cacheFile, "cached_content_index.exi")) : null;
        this.playback = databaseStore;
        this.cache = indexFile;
    }

    /**
     * history, playback and cache stay null until callers assign them; addIfAvailable skips null
     * keys.
     */
    public VodHolder(TimelinePeriod timeline) {
        this.kind = 5;
        this.owner = timeline;
        this.sites = ImmutableList.of();
        this.state = ImmutableMap.of();
    }

    /**
     * A null currentState becomes Bundle.EMPTY, so the playback slot is never null for this kind.
     */
    public VodHolder(CommandSet command, Phase phase, Experiments experiments, ImmutableList segments, Bundle currentState, Source source) {
        this.kind = 10;
        this.owner = command;
        this.sites = phase;
        this.state = experiments;
        this.history = segments;
        this.playback = currentState == null ? Bundle.EMPTY : currentState;
        this.cache = source;
    }
}
