/*
 * Implements many listener and factory interfaces at once. Each interface method casts target to
 * the one class that method expects. Where several interfaces share a method name, type selects
 * the branch. Constructors either take an explicit type or fix it (13, 14, 15) for media events. A
 * type and target pair that does not match the branch's casts ends in ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.StatFs;
import android.util.Log;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.custom.CustomMic;
import com.google.gson.internal.ObjectConstructor;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

public final class MultiTypeCallback implements ChangeObserver, DnsQuery.Factory, ObjectSupplier, SampleConsumer, UpdateSink, LabelFormatter, ActivityResultHandler, ObjectConstructor, ListenerEvent, ValueListener, LifecycleHook, PositionMapper, TrackInfoFactory, DataSourceFactory, ExtensionHook, NodeVisitor {

    /**
     * Branch selector checked by construct, onActivityResult, invoke and onChanged; the other
     * methods ignore it.
     */
    public final int type;

    public final Object target;

    /**
     * Load-error form: only loadData is kept under type 14, and the dispatcher, event, exception
     * and cancel flag are dropped.
     */
    public MultiTypeCallback(MediaEventDispatcher dispatcher, LoadEvent loadEvent, LoadData loadData, IOException exception, boolean canceled) {
        this.type = 14;
        this.target = loadData;
    }

    @Override
    public final FixedList create(int rendererIndex, TrackGroupData group, int[] supports) {
        // Builds one TrackCandidate per track in the group, pairing each index with its supports
        // entry, so supports needs at least group.length values.
        TrackSelectionSettings parameters = (TrackSelectionSettings) this.target;
        ListBuilder builder = FixedList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackCandidate(rendererIndex, group, trackIndex, parameters, supports[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public final void head(Node node, int depth) {
        // Appends the raw text of data, text and CDATA nodes to target in visit order; any other
        // node adds nothing.
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
            return;
        }
        if (node instanceof TextNode) {
            sb.append(((TextNode) node).getWholeText());
        } else if (node instanceof CDataNode) {
            sb.append(((CDataNode) node).getWholeText());
        }
    }

    public MultiTypeCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object construct() {
        // Type 10 builds through the stored Constructor; every other type passes the stored Class
        // to GsonConstructors.allocate.
        switch (this.type) {
            case 10:
                return GsonConstructors.newInstance((Constructor) this.target);
            default:
                return GsonConstructors.allocate((Class) this.target);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 9:
                ConfigEditDialog configHost = (ConfigEditDialog) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                // Callback variant 1 bound to the dialog receives the content, read off the
                // caller's thread by TaskRunner.
                UriCallback callback = new UriCallback(configHost, 1);
                // A cancelled pick, a missing Uri or any scheme other
                // than content or file is dropped without a callback.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        String scheme = data.getScheme();
                        if ("content".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
                            TaskRunner.execute(new UriReadTask(data, callback));
                        }
                    }
                }
                break;
            case 12:
                CustomMic customMic = (CustomMic) this.target;
                ActivityResult activityResult2 = (ActivityResult) result;
                // Null-checks the mic before the result is examined.
                customMic.getClass();
                if (activityResult2.resultCode == Activity.RESULT_OK) {
                    Intent intent2 = activityResult2.data;
                    List<String> stringArrayListExtra = intent2 != null ? intent2.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    // Only the first recognition result is forwarded; a missing or empty list is
                    // ignored.
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                        customMic.listener.onSpeechResult(stringArrayListExtra.get(0));
                    }
                }
                break;
            default:
                // Same flow as type 9, but the callback is variant 5 bound to the import host.
                ImportHost importHost = (ImportHost) this.target;
                ActivityResult activityResult3 = (ActivityResult) result;
                UriCallback callback2 = new UriCallback(importHost, 5);
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    Intent intent3 = activityResult3.data;
                    Uri data2 = intent3 != null ? intent3.getData() : null;
                    if (data2 != null) {
                        String scheme2 = data2.getScheme();
                        if ("content".equalsIgnoreCase(scheme2) || "file".equalsIgnoreCase(scheme2)) {
                            TaskRunner.execute(new UriReadTask(data2, callback2));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void accept(TrackUpdate update) {
        ((UpdateReceiver) this.target).apply(update);
    }

    @Override
    public final String format(float value) {
        return ((SliderLabels) this.target).formatValue(value);
    }

    @Override
    public final Object get() {
        return new RecordHolder();
    }

    @Override
    public final void onValueChanged(float value) {
        ValueState state = ((ValueControl) this.target).state;
        // Exact equality skips the refresh when the value has not changed.
        if (state.value == value) {
            return;
        }
        state.value = value;
        state.refresh(false);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 4:
                // Failures are acted on only when their key matches the item currently being
                // preloaded; then a warning is logged and the preloader advances.
                PreloadException exception = (PreloadException) this.target;
                MediaPreloader preloader = ((PreloaderRef) listener).preloader;
                MediaKey key = exception.key;
                PreloadItem item = (PreloadItem) preloader.current;
                if (item != null && key.equals(item.key)) {
                    Log.w("xm", "Preload failed", exception);
                    preloader.advance();
                }
                break;
            case 5:
                // A completion is only logged, and only when its key matches the current item.
                MediaKey key2 = ((PreloadResult) this.target).key;
                PreloaderRef ref = (PreloaderRef) listener;
                PreloadItem item2 = (PreloadItem) ref.preloader.current;
                if (item2 != null && key2.equals(item2.key)) {
                    Log.d("xm", "Preload completed");
                }
                break;
            case 13:
                ((MediaEventListener) listener).onFormatEvent((FormatEvent) this.target);
                break;
            case 14:
                ((MediaEventListener) listener).onLoadError((LoadData) this.target);
                break;
            case 15:
                ((MediaEventListener) listener).getClass();
                break;
            case 21:
                ((PlayerEventListener) listener).onParamsChanged((PlaybackParams) this.target);
                break;
            case 22:
                ((PlayerEventListener) listener).onStateChanged(((PlayerHolder) this.target).player.state);
                break;
            default:
                ((PlayerEventListener) listener).onMetadata((MetadataInfo) this.target);
                break;
        }
    }

    @Override
    public final long getPosition(long timeUs) {
        StreamInfo info = (StreamInfo) this.target;
        // Converts microseconds to a sample index and clamps it to [0, totalSamples - 1]; for
        // example, 500000 µs at 44100 Hz gives 22050, and a negative time gives 0.
        return MathUtil.clamp(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
    }

    @Override
    public final void consume(long timeUs, DataBuffer buffer) {
        CollectionUtils.consumeSamples(timeUs, buffer, ((SampleReader) this.target).outputs);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 7:
                CollectActivity collectActivity = (CollectActivity) this.target;
                Result result = (Result) value;
                // An empty result changes nothing; otherwise its items go to the fragment at pager
                // position 0 and a Collect built from them is appended to the adapter.
                if (!result.getList().isEmpty()) {
                    ResultFragment fragment = (ResultFragment) collectActivity.binding.pager.getAdapter().instantiateItem(collectActivity.binding.pager, 0);
                    fragment.addItems(result.getList());
                    CollectAdapter collectAdapter = collectActivity.adapter;
                    Collect collect = Collect.create(result.getList());
                    ArrayList items = collectAdapter.items;
                    items.add(collect);
                    collectAdapter.notifyItemInserted(items.size() - 1);
                    PagerAdapterCompat pagerAdapter = collectActivity.binding.pager.getAdapter();
                    // The registered observer is read under the adapter's lock, then the
                    // observable notifies its own observers.
                    synchronized (pagerAdapter) {
                        DataSetObserver observer = pagerAdapter.observer;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    pagerAdapter.observable.notifyChanged();
                }
                break;
            default:
                ResultFragment resultFragment = (ResultFragment) this.target;
                Result result2 = (Result) value;
                // The listener sees the result before its items are added to the fragment.
                resultFragment.listener.onResult(result2);
                resultFragment.addItems(result2.getList());
                break;
        }
    }

    @Override
    public final DataReader createDataSource() {
        PlayerSources sources = (PlayerSources) this.target;
        DefaultSourceFactory defaultFactory = new DefaultSourceFactory(App.instance, sources.getHttpFactory());
        CachedSourceFactory factory = new CachedSourceFactory();
        MediaCache cache;
        synchronized (PlayerSources.class) {
            cache = PlayerSources.cache;
            if (cache == null) {
                File file = new File(AppUtils.getCacheDir(), "exo");
                AppUtils.ensureDir(file);
                long totalSize = AppUtils.getTotalSize(file);
                long available = 0L;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    available = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                } catch (Exception ignored) {
                    // free space unknown: only the bytes already cached count
                }
                // The limit is 80% of free space plus bytes already cached; for example, 1000 MB
                // free and 200 MB cached give 960 MB, and maxBytes takes the smaller of that and
                // the preference in MiB.
                long limit = (Math.max(0L, available) + totalSize) * 80L / 100L;
                long maxBytes = Math.min(Prefs.getCacheSize() * 1048576L, limit);
                LruEvictor evictor = new LruEvictor(maxBytes);
                SqlDatabaseHelper database = PlayerSources.database;
                // The database helper is created once and kept in PlayerSources, so a rebuilt
                // cache reuses it.
                if (database == null) {
                    Context applicationContext = App.instance.getApplicationContext();
                    database = new SqlDatabaseHelper(applicationContext, "exoplayer_internal.db", null, 1);
                    PlayerSources.database = database;
                }
                cache = PlayerSources.cache = new MediaCache(file, evictor, database);
            }
        }
        factory.cache = cache;
        factory.upstreamFactory = defaultFactory;
        factory.ignoreErrors = true;
        factory.flags = 2;
        return factory.createDataSource();
    }

    @Override
    public final DnsQuery newQuery(Question question) {
        // Delegates query creation to AndroidDns for the stored resolver.
        return AndroidDns.newQuery((AndroidDns) this.target, question);
    }

    /**
     * Format event form: keeps only the event, under type 13.
     */
    public MultiTypeCallback(MediaEventDispatcher dispatcher, FormatEvent formatEvent) {
        this.type = 13;
        this.target = formatEvent;
    }

    /**
     * Type 15 form: keeps only the event; the dispatcher and timeMs are dropped.
     */
    public MultiTypeCallback(MediaEventDispatcher dispatcher, Object event, long timeMs) {
        this.type = 15;
        this.target = event;
    }
}
