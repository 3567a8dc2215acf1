/*
 * Coordinates one media player for PlaybackService. It keeps the current PlayItem, takes parse
 * results, and starts playback through a PlayerHolder while posting a delayed timeout task. When
 * the holder is null, it rebuilds the player. currentItem, pendingPosition, playerHolder and
 * player are shared by all these paths, and player is assigned only together with playerHolder.
 * applyPendingSeek acts only when a seek request exists and the player reports state 3.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.service.PlaybackService;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerController implements ParseCallback {
   public VideoDimensions videoSize;
   public PlayItem currentItem;
   public final PlayerEventListener listener;
   public int errorCount;
   public final TaskRunnable timeoutTask;
   public boolean ready;
   public PlayerHolder playerHolder;
   public ParseJob pendingLoad;
   public SeekRequest pendingSeek;
   /**
    * Reset to Long.MIN_VALUE + 1 by parse error, parse success and stopPlayback; onParseSuccess
    * passes the current value to startPlayback before resetting it.
    */
   public long pendingPosition;
   public int playMode;
   public CorePlayer player;
   public final PlaybackService service;
   public final SelectionHandler trackSelector;

   public PlayerController(PlaybackService service) {
      this.listener = new ManagerListener(this);
      this.service = service;
      this.playMode = 1;
      this.timeoutTask = new TaskRunnable(this, 25);
      this.pendingPosition = -9223372036854775807L;
      // The holder is built before player is read from it, so both fields refer to the same
      // instance from the start.
      this.playerHolder = new PlayerHolder(this.playMode, this.listener);
      this.trackSelector = new SelectionHandler(new PlayerSupplier(this, 0));
      this.player = this.playerHolder.player;
   }

   @Override
   public final void onParseError() {
      this.pendingPosition = -9223372036854775807L;
      String message = ResUtil.getString(R.string.error_play_parse);
      this.service.showError(message);
   }

   @Override
   public final void onParseSuccess(String url, String from, Map headers) {
      if (!TextUtils.isEmpty(from)) {
         Notify.show(ResUtil.formatString(R.string.parse_from, from));
      }

      // The caller's headers map is changed in place: its Range entry is removed, and then that
      // same map is stored on the item. With no current item the url is dropped and startPlayback
      // does nothing.
      if (headers != null) {
         headers.remove("Range");
      }

      PlayItem item = this.currentItem;
      if (item != null) {
         item.headers = headers;
      }

      if (item != null) {
         item.url = url;
      }

      this.startPlayback(15000L, this.pendingPosition);
      this.pendingPosition = -9223372036854775807L;
   }

   public final String getCurrentUrl() {
      PlayItem item = this.currentItem;
      String url;
      if (item != null) {
         url = item.sourceUrl;
      } else {
         url = null;
      }

      return url;
   }

   public final String formatDuration() {
      return TimeUtil.formatTime(Math.max(0L, this.player.getDuration()));
   }

   public final String formatSeekTarget(long offset) {
      // Example: position 30000 ms with offset -45000 gives -15000, which is clamped to 0;
      // position 30000 with offset 20000 and duration 40000 gives 50000, which is clamped to
      // 40000.
      long target = this.player.getCurrentPosition() + offset;
      long duration = Math.max(0L, this.player.getDuration());
      if (0L <= duration) {
         return TimeUtil.formatTime(Math.min(duration, Math.max(target, 0L)));
      } else {
         Checks.fail("0 > " + duration);
         return null;
      }
   }

   public final String getVideoSizeText() {
      VideoDimensions size = this.videoSize;
      byte zero = 0;
      int value;
      if (size == null) {
         value = 0;
      } else {
         value = size.width;
      }

      int heightValue;
      if (size == null) {
         heightValue = 0;
      } else {
         heightValue = size.height;
      }

      // The text is empty only when both dimensions are zero or no size is known; a single zero
      // side still formats, e.g. "0 x 720".
      if (value != 0 || heightValue != 0) {
         size = this.videoSize;
         int width;
         if (size == null) {
            width = 0;
         } else {
            width = size.width;
         }

         size = this.videoSize;
         if (size == null) {
            value = zero;
         } else {
            value = size.height;
         }

         StringBuilder builder = new StringBuilder();
         builder.append(width);
         builder.append(" x ");
         return builder.append(value).toString();
      } else {
         return "";
      }
   }

   public final float getSpeed() {
      return this.player.getPlaybackParams().speed;
   }

   public final boolean hasTrackOfType(int type) {
      // Groups of the matching type pass the filter and each is mapped to an int by IntExtractor;
      // the sum must exceed zero, so no matching group gives false.
      return this.player.getCurrentTracks().groups.stream().filter(new TrackTypeFilter(type, 0)).mapToInt(new IntExtractor(3)).sum() > 0;
   }

   public final boolean isEmptyUrl() {
      PlayItem item = this.currentItem;
      boolean empty;
      if (item != null && !TextUtils.isEmpty(item.url)) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }

   public final boolean isPlayingVideo() {
      boolean playing;
      // Playing and paused both need a current entry and differ only in playWhenReady, so with no
      // entry both report false.
      if (this.player.getCurrentItem() != null && this.player.getPlayWhenReady()) {
         playing = true;
      } else {
         playing = false;
      }

      return playing;
   }

   public final boolean isPlayerNull() {
      boolean isNull;
      if (this.player == null) {
         isNull = true;
      } else {
         isNull = false;
      }

      return isNull;
   }

   public final boolean isIdle() {
      boolean idle;
      if (this.player.getPlaybackState() == 1) {
         idle = true;
      } else {
         idle = false;
      }

      return idle;
   }

   public final boolean isPaused() {
      boolean paused;
      if (this.player.getCurrentItem() != null && !this.player.getPlayWhenReady()) {
         paused = true;
      } else {
         paused = false;
      }

      return paused;
   }

   public final void cancelPending() {
      // Removing the task before its delay elapses keeps the timeout from running, and errorCount
      // starts over at zero.
      App.removeCallbacks(this.timeoutTask);
      this.errorCount = 0;
   }

   public final void setPlayMode(int mode) {
      this.playMode = mode;
      ModeState state = this.playerHolder.controller.modeState;
      // Targets are updated only when the mode really changes, but the service listeners are
      // notified on every call.
      if (state.mode != mode) {
         state.mode = mode;

         for (ModeTarget target : state.targets) {
            ModeUtil.applyMode(target, mode);
         }
      }

      this.service.listeners.forEach(new CallbackNotifier(23));
   }

   public final void startPlayback(long delay, long position) {
      PlaybackService service = this.service;
      CopyOnWriteArrayList callbacks = service.listeners;
      PlayItem item = this.currentItem;
      // With no item or a null url nothing happens, and no timeout is posted.
      if (item != null && item.url != null) {
         item.prepare();
         PlayerHolder holder = this.playerHolder;
         // A null holder means the player must be rebuilt. The old player loses this controller's
         // listener, and a new holder is made with the current playMode. The service then swaps
         // its player and moves its own listener to the new one.
         if (holder == null) {
            MediaPlayerApi oldPlayer = this.player;
            PlayerEventListener listener = this.listener;
            oldPlayer.removeListener(listener);
            int mode = this.playMode;
            PlayerImpl newPlayer = (this.playerHolder = new PlayerHolder(mode, listener)).player;
            this.player = newPlayer;
            MediaPlayerApi servicePlayer = service.player;
            ServicePlayerListener playerListener = service.playerListener;
            servicePlayer.removeListener(playerListener);
            service.player = newPlayer;
            newPlayer.addListener(playerListener);
            PlaybackSession session = service.session;
            if (session != null) {
               SessionCore core = session.core;
               PlayerWrapperBase wrapper = new ServicePlayer(service, newPlayer);
               MediaPlayerApi wrapped = wrapper.player;
               // Re-binding the session requires that the new player allows session advertising,
               // that it shares the session's application looper, and that this runs on that
               // looper's thread. A failed check throws before the session task is posted.
               Checks.checkArgument(wrapped.canAdvertiseSession());
               Looper looper = wrapped.getApplicationLooper();
               core.verifyApplicationThread();
               Checks.checkArgument(looper == core.playerWrapper.player.getApplicationLooper());
               Checks.checkState(wrapped.getApplicationLooper() == Looper.myLooper());
               core.getClass();
               core.postOrRun(new SessionTask(core, wrapper, 17));
            }

            callbacks.forEach(new BoundConsumer(newPlayer, 14));
            this.playerHolder.initialize();
         }

         // Any seek request queued before this start is dropped, and the ready flag is cleared for
         // the new start.
         this.pendingSeek = null;
         this.ready = false;
         PlayerHolder current = this.playerHolder;
         current.item = this.currentItem;
         current.start(position);
         // The timeout task fires after the given delay unless cancelPending removes it first.
         // Callers here pass 15000 ms.
         App.postDelayed(this.timeoutTask, delay);
         callbacks.forEach(new CallbackNotifier(22));
      }
   }

   public final void setMediaInfo(MediaDetails details) {
      PlayItem item = this.currentItem;
      if (item != null) {
         // details must be non-null, since equals is called on it, and an unchanged value skips
         // the work. The live entry is rebuilt with the new metadata and replaced at the current
         // index only when the item has a url and the player holds an entry.
         if (!details.equals(item.metadata)) {
            PlayItem current = this.currentItem;
            current.metadata = details;
            if (!TextUtils.isEmpty(current.url)) {
               MediaEntry entry = this.player.getCurrentItem();
               if (entry != null) {
                  MediaPlayerApi player = this.player;
                  int index = player.getCurrentIndex();
                  MediaEntryBuilder builder = entry.buildUpon();
                  builder.metadata = details;
                  player.replaceItem(index, builder.build());
               }
            }

         }
      }
   }

   public final float applySpeed(float speed) {
      // Without command 13 the speed is left alone. Otherwise the requested speed goes through
      // SpeedUtil.normalize and the pitch is kept. The returned value is read back from the player
      // rather than echoing the argument.
      if (!this.player.isCommandAvailable(13)) {
         return this.getSpeed();
      } else {
         MediaPlayerApi player = this.player;
         PlaybackParams params = player.getPlaybackParams();
         player.setPlaybackParams(new PlaybackParams(SpeedUtil.normalize(speed), params.pitch));
         return this.getSpeed();
      }
   }

   public final void addSubtitle(Sub sub) {
      // A null or empty subtitle is ignored. An equal entry already in the list is removed so that
      // the new one is re-added at the front, after other forced subtitles get flag 4. Playback
      // then restarts at the current position, which does nothing when there is no item.
      if (sub != null && !sub.isEmpty()) {
         PlayItem item = this.currentItem;
         if (item != null && !sub.isEmpty()) {
            if (item.subs == null) {
               item.subs = new ArrayList();
            }

            item.subs.remove(sub);

            for (Sub existing : (List<Sub>)item.subs) {
               if (existing.isForced()) {
                  existing.setFlag(4);
               }
            }

            item.subs.add(0, sub);
         }

         this.playerHolder.getClass();
         this.startPlayback(15000L, this.player.getCurrentPosition());
      }
   }

   public final void loadItem(PlayItem item, long delay, long position) {
      this.currentItem = item;
      this.startPlayback(delay, position);
   }

   public final void applyPendingSeek() {
      SeekRequest request = this.pendingSeek;
      // Without a request, or while the state is not 3, the request is kept for a later call. Once
      // taken it is cleared even if it matches the last start request, and in that case nothing
      // else happens.
      if (request != null && this.player.getPlaybackState() == 3) {
         this.pendingSeek = null;
         PlayerHolder holder = this.playerHolder;
         PlayItem item = request.item;
         long position = request.position;
         PlaybackController controller = holder.controller;
         MediaEntry entry = PlayItems.toMediaEntry(item);
         controller.getClass();
         // Negative positions are clamped to 0 before the comparison with the last request.
         StartRequest start = new StartRequest(entry, Math.max(0L, position));
         if (!start.equals(controller.lastRequest)) {
            controller.reset();
            controller.lastRequest = start;
            PreloadQueue queue = controller.preloader;
            SourceHandle source = queue.sourceFactory.create(entry);
            MediaEntry sourceEntry = source.getMediaEntry();
            PreloadConfig config = queue.config;
            PreloadingSource preloading = new PreloadingSource(source, config.control, config.selector, config.bandwidth, config.capabilities, config.allocator, config.looper);
            SourceHolder sourceHolder = new SourceHolder(queue, sourceEntry, preloading);
            PairedMaps maps = queue.holderMaps;
            PreloadingSource heldSource = sourceHolder.getSource();
            // Both maps are filled under one lock so that the entry-to-holder and source-to-entry
            // lookups stay in step.
            synchronized (maps) {
               maps.forward.put(sourceEntry, sourceHolder);
               maps.backward.put(heldSource, sourceEntry);
            }

            PreloadQueue current = controller.preloader;
            synchronized (current.lock) {
               current.resetIndex();

               // Under the queue lock the index restarts and advances past entries until
               // preloadAtIndex returns true or the queue ends.
               while (current.index < current.queue.size() && !current.preloadAtIndex()) {
                  ++current.index;
               }
            }

            return;
         }
      }
   }

   public final void stopPlayback() {
      this.player.stop();
      ParseJob job = this.pendingLoad;
      if (job != null) {
         job.cancel();
      }

      this.pendingLoad = null;
      this.pendingPosition = -9223372036854775807L;
   }
}
