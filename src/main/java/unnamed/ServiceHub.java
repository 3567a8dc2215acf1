/*
 * Bundles many unrelated services into one class. The int kind, set by each constructor, decides
 * what the three untyped slots primary, secondary and tertiary hold, and each method casts those
 * slots to whatever its matching constructor stored there. The roles include a symbol module
 * reader, a charset-aware text buffer, a loader registry guarded against re-entrant builds, spider
 * lookup and proxying, a startup-component initializer, an extractor and load-task holder, a
 * per-stream slot allocator, and a media-session controller registry with a command queue. Calling
 * a method on an instance built for a different kind casts a slot to the wrong type, so pairing
 * constructor and method is up to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.custom.CustomLeftRightLayout;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.yanhuiming.mytv.R;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public final class ServiceHub implements LoadErrorSource, LayoutBinding, FrameInputListener, FrameOutputListener, BufferAllocator, DrawableTransformer {
    /**
     * Guards the lazy creation in getInstance. Because instance is volatile, a thread that sees it
     * non-null also sees the fully built object.
     */
    public static final Object instanceLock;
    public static volatile ServiceHub instance;

    static {
        instanceLock = new Object();
    }

    public static final Object sharedLock = new Object();
    /**
     * Three shared load actions that share the same long value and false flag and differ only in
     * their int code (0, 2 and 3).
     */
    public static final LoadAction ACTION_RETRY = new LoadAction(-9223372036854775807L, 0, false);
    public static final LoadAction ACTION_STOP = new LoadAction(-9223372036854775807L, 2, false);
    public static final LoadAction ACTION_STOP_FATAL = new LoadAction(-9223372036854775807L, 3, false);
    /**
     * The loader that findLoaders returns when nothing matched but at least one binding was
     * skipped because it was still being built.
     */
    public static final NoOpLoader EMPTY_LOADER = new NoOpLoader(2);

    /**
     * Set by every constructor. toString and getRoot switch on it; the other methods trust the
     * caller to use the matching kind.
     */
    public int kind;
    /**
     * What these three slots mean depends on kind. For example, kind 29 keeps the charset in
     * primary, undecoded characters in secondary and decoded text in tertiary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 14 checks the matrix size and finds the version of the same size. It copies the data
     * regions into secondary and leaves tertiary as an empty matrix of equal size, which
     * readMatrixBit marks module by module as read.
     */
    public ServiceHub(BitMatrix matrix) {
        try {
            this.kind = 14;
            int height = matrix.getHeight();
            // The height must be even and between 8 and 144, so 10 passes while 9 and 146 are
            // rejected before the version table is searched.
            if (height < 8 || height > 144 || (height & 1) != 0) {
                throw FormatException.getFormatInstance();
            }
            int numRows = matrix.getHeight();
            int numColumns = matrix.getWidth();
            // Both dimensions must be even: a 12 by 26 matrix passes, while 12 by 25 fails.
            if ((numRows & 1) != 0 || (numColumns & 1) != 0) {
                throw FormatException.getFormatInstance();
            }
            MatrixVersion[] versions = MatrixVersion.VERSIONS;
            // Scans the first 48 version entries for one whose rows and columns both equal the
            // matrix size. If none matches, the loop ends and a format exception is thrown.
            for (int index = 0; index < 48; index++) {
                MatrixVersion version = versions[index];
                int rows = version.rows;
                if (rows == numRows) {
                    int columns = version.columns;
                    if (columns == numColumns) {
                        this.primary = version;
                        if (matrix.getHeight() != rows) {
                            Failures.illegalArgument("Dimension of bitMatrix must match the version size");
                            throw null;
                        }
                        int regionRows = version.regionRows;
                        int regionColumns = version.regionColumns;
                        // Number of data regions stacked vertically and side by side. For example,
                        // 32 rows with regionRows 14 gives 2 region rows, because the division
                        // truncates.
                        int verticalRegions = rows / regionRows;
                        int horizontalRegions = columns / regionColumns;
                        // Copy the data regions into one matrix, skipping the alignment patterns around each region.
                        BitMatrix extracted = new BitMatrix(horizontalRegions * regionColumns, verticalRegions * regionRows);
                        for (int regionRow = 0; regionRow < verticalRegions; regionRow++) {
                            int rowOffset = regionRow * regionRows;
                            for (int regionColumn = 0; regionColumn < horizontalRegions; regionColumn++) {
                                int columnOffset = regionColumn * regionColumns;
                                for (int rowInRegion = 0; rowInRegion < regionRows; rowInRegion++) {
                                    // Each region is framed by one module on every side, so region
                                    // r starts at source row (regionRows + 2) * r + 1. With
                                    // regionRows 8, region row 1 and rowInRegion 0 read source row
                                    // 11 and write row 8.
                                    int readRow = (regionRows + 2) * regionRow + 1 + rowInRegion;
                                    int writeRow = rowOffset + rowInRegion;
                                    for (int columnInRegion = 0; columnInRegion < regionColumns; columnInRegion++) {
                                        if (matrix.get((regionColumns + 2) * regionColumn + 1 + columnInRegion, readRow)) {
                                            extracted.set(columnOffset + columnInRegion, writeRow);
                                        }
                                    }
                                }
                            }
                        }
                        this.secondary = extracted;
                        // Starts all clear. readMatrixBit sets a module here each time it reads
                        // one, which records coverage of the extracted matrix.
                        this.tertiary = new BitMatrix(extracted.getWidth(), extracted.getHeight());
                        return;
                    }
                }
            }
            throw FormatException.getFormatInstance();
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked FormatException leave a constructor that declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 29 with a preset buffer capacity. The charset starts as ISO-8859-1, so appended
     * characters stay raw bytes until flushDecoded moves them.
     */
    public ServiceHub(int capacity) {
        this.kind = 29;
        this.primary = StandardCharsets.ISO_8859_1;
        this.secondary = new StringBuilder(capacity);
    }

    public ServiceHub(int kind, Object secondary, Object tertiary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Per-kind defaults: 23 gets only the lock object used by resolveRequest, 29 an empty text
     * buffer, 13 the jar, Python and JavaScript spider loaders, and 21 nothing. Any other kind
     * gets a completable future with two listeners built from this instance.
     */
    public ServiceHub(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.secondary = new Object();
                break;
            case 29:
                this.primary = StandardCharsets.ISO_8859_1;
                this.secondary = new StringBuilder();
                break;
            case 13:
                this.secondary = new JarLoader();
                this.tertiary = new PyLoader();
                this.primary = new JsLoader(3);
                break;
            case 21:
                break;
            default:
                this.tertiary = new FutureListener(this, 0);
                this.primary = new FutureListener(this, 1);
                this.secondary = new CompletableFuture();
                break;
        }
    }

    /**
     * Kind 19 keeps the search activity in tertiary and the panel in secondary; getRoot is not
     * used by this kind.
     */
    public ServiceHub(SearchActivity searchActivity, SearchPanel searchPanel) {
        this.kind = 19;
        this.tertiary = searchActivity;
        this.secondary = searchPanel;
    }

    /**
     * Kind 0 keeps the application context, not the one passed in. Tertiary collects startup
     * component classes and secondary caches created components by class.
     */
    public ServiceHub(Context context) {
        this.kind = 0;
        this.primary = context.getApplicationContext();
        this.tertiary = new HashSet();
        this.secondary = new HashMap();
    }

    /**
     * Kind 3 registry: secondary is the ordered list of bindings searched by the loader methods,
     * tertiary holds the bindings currently being built, and primary is the pool handed to
     * combined loaders.
     */
    public ServiceHub(ListPool listPool) {
        this.kind = 3;
        this.secondary = new ArrayList();
        this.tertiary = new HashSet();
        this.primary = listPool;
    }

    /**
     * Kind 17 links a producer to a consumer. Passing the same program for both is rejected as a
     * self loop. Tertiary wraps the consumer so output frames can be queued to it, and primary
     * runs tasks back on the producer.
     */
    public ServiceHub(GlObjectsProvider glObjectsProvider, ShaderProgram producer, ShaderProgram consumer, GlTaskExecutor taskExecutor) {
        this.kind = 17;
        boolean distinct = true;
        if (producer == consumer) {
            distinct = false;
        }
        Preconditions.checkArgument(producer, "Creating a self loop in the chain: %s", distinct);
        this.secondary = producer;
        this.tertiary = new FrameConsumer(glObjectsProvider, consumer, taskExecutor);
        this.primary = taskExecutor;
    }

    /**
     * Kind 25: releaseSpiderQueue later combines the queue service in primary with the executor in
     * secondary.
     */
    public ServiceHub(QueueService queueService, QueueItem mediaQueueItem, GlTaskExecutor taskExecutor, FileInfo fileInfo) {
        this.kind = 25;
        this.primary = queueService;
        this.secondary = taskExecutor;
        this.tertiary = fileInfo;
    }

    /**
     * Kind 1 normalizes the prefix to end in a slash, so "images" becomes "images/" while
     * "images/", an empty string or null are kept as given.
     */
    public ServiceHub(Drawable.Callback callback, String drawablePrefix, Map bitmapsMap) {
        this.kind = 1;
        if (!TextUtils.isEmpty(drawablePrefix) && drawablePrefix.charAt(drawablePrefix.length() - 1) != '/') {
            this.secondary = drawablePrefix.concat("/");
        } else {
            this.secondary = drawablePrefix;
        }
        this.tertiary = bitmapsMap;
        // Only a View callback yields a context; any other callback leaves primary null.
        if (!(callback instanceof View)) {
            this.primary = null;
            return;
        }

        this.primary = ((View) callback).getContext().getApplicationContext();
    }

    public ServiceHub(DepotApi dynamicDepotApi, String modelId, File[] modelFiles) {
        this.kind = 27;
        this.primary = dynamicDepotApi;
        this.secondary = modelId;
        this.tertiary = modelFiles;
    }

    /**
     * Kind 24: secondary maps each slot handed out to the stream it was acquired for, and tertiary
     * is the stream charged for new slots.
     */
    public ServiceHub(SharedAllocator allocator, StreamId streamId) {
        this.kind = 24;
        this.primary = allocator;
        this.secondary = new HashMap();
        this.tertiary = streamId;
    }

    /**
     * Kind 2: loads run on a single thread whose name ends with the label; cancelLoad later hands
     * this executor to its releaser.
     */
    public ServiceHub(String threadLabel) {
        this(new ReleasableExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(threadLabel), 1)), new ShutdownAction(9)), 2);
    }

    /**
     * Kind 18 holds the session weakly so the registry never keeps it alive. Once it is collected,
     * checkThread stops checking threads and command checks treat the session as absent.
     */
    public ServiceHub(SessionImpl session) {
        this.kind = 18;
        this.secondary = new IndexedMap(0);
        this.tertiary = new IndexedMap(0);
        this.primary = new WeakReference(session);
    }

    /**
     * Kind 16 keeps image bytes, an image uri, or both, next to the pending result in primary. The
     * three constructors differ only in which source they fill.
     */
    public ServiceHub(byte[] imageData, PendingResult pendingResult) {
        this.kind = 16;
        this.secondary = imageData;
        this.tertiary = null;
        this.primary = pendingResult;
    }

    public ServiceHub(Uri imageUri, PendingResult pendingResult) {
        this.kind = 16;
        this.secondary = null;
        this.tertiary = imageUri;
        this.primary = pendingResult;
    }

    public ServiceHub(MetadataSource metadata, PendingResult pendingResult) {
        this.kind = 16;
        this.secondary = metadata.imageData;
        this.tertiary = metadata.imageUri;
        this.primary = pendingResult;
    }

    /**
     * Kind 22 builds a silence skipper and a speed changer in a neutral state: speed and pitch
     * 1.0, every format unset, and empty buffers.
     */
    public ServiceHub(ByteProcessor[] stages) {
        this.kind = 22;
        SilenceSkipper skipper = new SilenceSkipper();
        skipper.state = 0;
        skipper.holdSize = 0;
        skipper.paddingSize = 0;
        skipper.paddingBuffer = skipper.holdBuffer = MediaUtil.EMPTY_BYTES;
        SpeedChanger speedChanger = new SpeedChanger();
        speedChanger.speed = 1.0F;
        speedChanger.pitch = 1.0F;
        AudioFormat2 notSet = AudioFormat2.NOT_SET;
        speedChanger.pendingInputFormat = notSet;
        speedChanger.pendingOutputFormat = notSet;
        speedChanger.inputFormat = notSet;
        speedChanger.outputFormat = notSet;
        speedChanger.outputBuffer = speedChanger.buffer = ByteProcessor.EMPTY_DIRECT_BUFFER;
        // The given stages come first, followed by the silence skipper and the speed changer.
        ByteProcessor[] allStages = new ByteProcessor[stages.length + 2];
        this.secondary = allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        this.tertiary = skipper;
        this.primary = speedChanger;
        allStages[stages.length] = skipper;
        allStages[stages.length + 1] = speedChanger;
    }

    /** Kind 22: every stage in order, the given ones then the silence skipper and the speed changer. */
    public ByteProcessor[] getAudioProcessors() {
        return (ByteProcessor[]) this.secondary;
    }

    /** Kind 22: speed and pitch go to the speed changer. */
    public PlaybackParams applyPlaybackParameters(PlaybackParams params) {
        SpeedChanger speedChanger = (SpeedChanger) this.primary;
        speedChanger.setSpeed(params.speed);
        speedChanger.setPitch(params.pitch);
        return params;
    }

    /**
     * Kind 22: passes the flag to the silence skipper and returns it unchanged.
     */
    public boolean applySkipSilenceEnabled(boolean enabled) {
        ((SilenceSkipper) this.tertiary).setEnabled(enabled);
        return enabled;
    }

    /** The media time behind playoutDuration of output: changed only while the speed changer is active. */
    public long getMediaDuration(long playoutDuration) {
        SpeedChanger speedChanger = (SpeedChanger) this.primary;
        return speedChanger.isActive() ? speedChanger.getMediaDuration(playoutDuration) : playoutDuration;
    }

    /**
     * Frames the silence skipper has dropped so far.
     */
    public long getSkippedOutputFrameCount() {
        return ((SilenceSkipper) this.tertiary).skippedFrames;
    }

    /**
     * Generic constructor: getRoot reads the root view from secondary for kinds 4 to 11 and
     * others, and the single-thread loader constructor passes kind 2 through here.
     */
    public ServiceHub(Object root, int kind) {
        this.kind = kind;
        this.secondary = root;
    }

    /**
     * Double-checked locking: the unsynchronized read avoids locking once the instance exists, and
     * the second check inside the lock stops two racing threads from both creating one.
     */
    public static ServiceHub getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ServiceHub(context);
                }
            }
        }

        return instance;
    }

    /**
     * Builds a DRM session manager from the config. Headers go into the license callback, track
     * types are validated, and any key set id is copied onto the manager.
     */
    public static DrmSessionManager buildRequest(DrmConfig drmConfig) {
        HttpSourceFactory sourceFactory = new HttpSourceFactory(13);
        LicenseCallback callback = new LicenseCallback(drmConfig.licenseUri == null ? null : drmConfig.licenseUri.toString(), drmConfig.forceLicenseUri, sourceFactory);
        Iterator headerIterator = drmConfig.headers.entrySet().iterator();

        while (headerIterator.hasNext()) {
            Map.Entry header = (Map.Entry) headerIterator.next();
            String name = (String) header.getKey();
            String value = (String) header.getValue();
            // getClass serves as a null check, so a null header name or value throws before
            // anything is stored.
            name.getClass();
            value.getClass();
            synchronized (callback.properties) {
                callback.properties.put(name, value);
            }
        }

        HashMap hashMap = new HashMap();
        DelegateHandler handler = new DelegateHandler(24);
        UUID schemeId = drmConfig.schemeId;
        schemeId.getClass();
        boolean multiSession = drmConfig.multiSession;
        boolean playClear = drmConfig.playClear;
        int[] trackTypes = CollectionUtils.toIntArray(drmConfig.trackTypes);
        int index = 0;

        // Only track types 1 and 2 are accepted. For example, [2, 1] passes, while [2, 3] fails
        // the precondition at the 3.
        for (int count = trackTypes.length; index < count; ++index) {
            int trackType = trackTypes[index];
            boolean supported;
            if (trackType == 2) {
                supported = true;
            } else if (trackType == 1) {
                supported = true;
            } else {
                supported = false;
            }

            Preconditions.checkArgument(supported);
        }

        // The manager gets its own copy, so later changes to this array do not reach it.
        trackTypes = trackTypes.clone();
        DrmSessionManager manager = new DrmSessionManager(schemeId, callback, hashMap, multiSession, trackTypes, playClear, handler);
        byte[] keySetId = drmConfig.keySetId;
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // The key set id may only be set while the manager has no sessions, which always holds for
        // a manager just created.
        Preconditions.checkState(manager.sessions.isEmpty());
        manager.keySetId = keySetIdCopy;
        return manager;
    }

    /**
     * Position of the input set by resolveExtractor, or -1 before any input exists.
     */
    public long getDuration() {
        ReaderInput input = (ReaderInput) this.primary;
        return input != null ? input.position : -1L;
    }

    /**
     * Returns each distinct value type whose key type accepts modelClass, in registration order.
     * Entries whose value type was already collected are skipped, so duplicates appear once.
     */
    public synchronized ArrayList getAssignableItems(Class modelClass) {
        ArrayList items = new ArrayList();
        Iterator iterator = ((ArrayList) this.secondary).iterator();

        while (true) {
            while (true) {
                ClassBinding entry;
                do {
                    if (!iterator.hasNext()) {
                        return items;
                    }

                    entry = (ClassBinding) iterator.next();
                } while (items.contains(entry.valueType));

                if (entry.keyType.isAssignableFrom(modelClass)) {
                    items.add(entry.valueType);
                }
            }
        }
    }

    /**
     * Kind 18: the state recorded for a connected controller, or null when the controller is not
     * registered.
     */
    public ControllerState getControllerState(ControllerInfo controller) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(controller);
        return record != null ? record.state : null;
    }

    /**
     * Kind 13: picks the loader from the api string. ".py" is tested before ".js", so an api
     * containing both goes to Python. Each loader caches spiders by key through computeIfAbsent,
     * so repeated calls return the same instance. Any other api yields a fresh SpiderNull.
     */
    public Spider getSpider(String key, String api, String ext, String jar) {
        if (api.contains(".py")) {
            PyLoader pyLoader = (PyLoader) this.tertiary;
            return pyLoader.spiders.computeIfAbsent(key, new SpiderFactory(pyLoader, api, key, ext));
        } else if (api.contains(".js")) {
            JsLoader jsLoader = (JsLoader) this.primary;
            return jsLoader.spiders.computeIfAbsent(key, new SpiderFactory(jsLoader, api, jar, key, ext));
        } else if (api.startsWith("csp_")) {
            JarLoader cspSpiderLoader = (JarLoader) this.secondary;

            String jarKey = KeyUtil.keyOf(jar);
            // The cache key joins the jar's key with the spider key, so the same spider key from
            // two jars gets two instances.
            return (Spider) cspSpiderLoader.spiders.computeIfAbsent(Strings.join(jarKey, key), new CspSpiderFactory(cspSpiderLoader, jarKey, jar, api, key, ext));
        } else {
            return new SpiderNull();
        }
    }

    @Override
    public ResourceHolder transformDrawable(ResourceHolder resource, OptionSet options) {
        Drawable d = (Drawable) resource.get();
        if (d instanceof BitmapDrawable) {
            DelegateHandler converter = (DelegateHandler) this.tertiary;
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            return converter.transformDrawable(BitmapHolder.obtain((BitmapPool) this.secondary, bitmap), options);
        } else if (d instanceof GifDrawable) {
            return ((AnimatedConverter) this.primary).transformDrawable(resource, options);
        } else {
            return null;
        }
    }

    /**
     * True once a fatal load error has been stored in primary.
     */
    public boolean hasIoError() {
        return (IOException) this.primary != null;
    }

    /**
     * Each call wraps the new reader in a fresh input at the given position. The extractor is
     * chosen only on the first call and then reused. A single candidate is taken without sniffing;
     * otherwise candidates are sniffed in order until one accepts.
     */
    public void resolveExtractor(DataReader extractorInput, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output) throws UnrecognizedFormatException {
        ReaderInput input = new ReaderInput(extractorInput, position, length);
        this.primary = input;
        if ((Extractor) this.tertiary != null) {
            return;
        }

        Extractor[] extractors = ((ExtractorsFactory) this.secondary).createExtractors(uri, responseHeaders);
        ListBuilder sniffFailures = FixedList.builderWithCapacity(extractors.length);
        Extractor extractor;
        if (extractors.length != 1) {
            // Sniff each candidate in turn; the peek position is reset after every attempt.
            for (Extractor candidate : extractors) {
                try {
                    if (candidate.sniff(input)) {
                        this.tertiary = candidate;
                        // Peeked bytes are discarded so the chosen extractor reads from the start
                        // position.
                        input.peekOffset = 0;
                        break;
                    }
                    sniffFailures.addAll(candidate.getSniffFailureDetails());
                } catch (EOFException e) {
                    // The input ended while sniffing; go on with the next candidate.
                } catch (Throwable e) {
                    // A sniff that fails must not have advanced the real read position. This is
                    // checked before the exception propagates.
                    Preconditions.checkState(this.tertiary != null || input.position == position);
                    input.peekOffset = 0;
                    throw e;
                }

                Preconditions.checkState(this.tertiary != null || input.position == position);
                input.peekOffset = 0;
            }

            extractor = (Extractor) this.tertiary;
            if (extractor == null) {
                Joiner joiner = Joiner.on(", ");
                FixedList extractorList = FixedList.ofArray(extractors);
                // Lists the candidates' simple class names, for example "None of the available
                // extractors (A, B) could read the stream.", and attaches every sniff failure
                // detail collected.
                String message = "None of the available extractors (" + joiner.join(Lists.transform(extractorList, new SimpleNameFunction(0)))
                        + ") could read the stream.";
                uri.getClass();
                FixedList failures = sniffFailures.build();
                throw new UnrecognizedFormatException(message, failures);
            }
        } else {
            extractor = extractors[0];
            this.tertiary = extractor;
        }

        extractor.init(output);
    }

    /**
     * Kind 18: whether the controller has a record.
     */
    public boolean isControllerPresent(ControllerInfo controller) {
        this.checkThread();
        return ((IndexedMap) this.tertiary).get(controller) != null;
    }

    /**
     * Whether a load task has been started and not cleared.
     */
    public boolean hasLoader() {
        return (LoadTask) this.tertiary != null;
    }

    /**
     * True only if the controller was granted the player command, the session is still alive and
     * its player currently offers the command. All three are required.
     */
    public boolean canPerformCommand(ControllerInfo control, int command) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(control);
        SessionImpl session = (SessionImpl) ((WeakReference) this.primary).get();
        if (record != null && record.playerCommands.contains(command) && session != null) {
            session.prepareAccess();
            if (session.player.availableCommands().contains(command)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsCommand(ControllerInfo control, int commandId) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(control);
        if (record != null) {
            SessionCommands commandSet = record.sessionCommands;
            commandSet.getClass();
            boolean hasCommand = false;
            // Id 0 is reserved for custom commands, which must go through containsCustomCommand.
            Preconditions.checkArgument("Use contains(Command) for custom command", commandId != 0);
            Iterator iterator = commandSet.commands.iterator();

            while (iterator.hasNext()) {
                SessionCommand cmd = (SessionCommand) iterator.next();
                if (cmd.code == commandId) {
                    hasCommand = true;
                    break;
                }
            }

            return hasCommand;
        } else {
            return false;
        }
    }

    /**
     * A custom command is allowed if the controller's set contains it or if CommandFilter always
     * allows its action, even when it is absent from the set.
     */
    public boolean containsCustomCommand(ControllerInfo control, SessionCommand customCommand) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(control);
        if (record != null) {
            Set available = record.sessionCommands.commands;
            customCommand.getClass();
            if (available.contains(customCommand)) {
                return true;
            } else {
                return CommandFilter.isAlwaysAllowed(customCommand.customAction);
            }
        } else {
            return false;
        }
    }

    @Override
    public synchronized void onOutputFrameAvailable(TextureFrame frame, long presentationTimeUs) {
        ((FrameConsumer) this.tertiary).queueFrame(frame, presentationTimeUs);
    }

    /**
     * Kind 25: queues a QueueTask on the executor in secondary and passes true with it.
     */
    public void releaseSpiderQueue() {
        QueueService queueService = (QueueService) this.primary;
        ((GlTaskExecutor) this.secondary).submit(new QueueTask(queueService, 3), true);
    }

    /**
     * Kind 13: routes a proxy request. A siteKey picks the site's spider, or else the matching
     * live's spider, or else a SpiderNull. Requests marked "js" or "py" go to the spider last
     * recorded by setSpiderKey. Anything else tries jar proxy methods. A missing recent key or
     * spider gives null.
     */
    public Object[] proxyRequest(Map params) throws InterruptedException, ExecutionException, JSONException {
        if (params.containsKey("siteKey")) {
            String siteKey = (String) params.get("siteKey");
            Site site = ConfigStore.INSTANCE.getSite(siteKey);
            // When no live matches, an empty Live stands in, so the spider choice below falls
            // through to SpiderNull.
            Live live = (Live) LiveConfig.instance.getLives().stream().filter(new LiveKeyFilter(siteKey, 8)).findFirst().orElse(new Live());
            Spider spider = !site.isEmpty() ? site.spider() : (!live.isEmpty() ? live.spider() : new SpiderNull());
            return spider.proxy(params);
        } else if ("js".equals(params.get("do"))) {
            JsLoader jsLoader = (JsLoader) this.primary;
            if (jsLoader.recentKey != null) {
                Spider spider = jsLoader.spiders.get(jsLoader.recentKey);
                if (spider != null) {
                    return spider.proxy(params);
                }
            }
            return null;
        } else if ("py".equals(params.get("do"))) {
            PyLoader pyLoader = (PyLoader) this.tertiary;
            if (pyLoader.recentKey != null) {
                Spider spider = pyLoader.spiders.get(pyLoader.recentKey);
                if (spider != null) {
                    return spider.proxy(params);
                }
            }
            return null;
        } else {
            JarLoader jarLoader = (JarLoader) this.secondary;
            Method method = null;
            if (jarLoader.recentJar != null) {
                method = (Method) jarLoader.proxyMethods.get(jarLoader.recentJar);
            }

            Object[] result = null;

            if (method != null) {
                try {
                    // Proxy methods are invoked with a null receiver, so they are static. Any
                    // failure is printed and leaves result null, which triggers the fallback
                    // below.
                    result = (Object[]) method.invoke(null, params);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (result != null) {
                return result;
            } else {
                // Fallback: invokes other jar proxy methods, as selected by the filter, until one
                // returns non-null; null if none does.
                return (Object[]) jarLoader.proxyMethods.entrySet().stream().filter(new JarMethodFilter(jarLoader, 6)).map(new ProxyInvoker(jarLoader, params)).filter(new NonNullFilter(9)).findFirst().orElse(null);
            }
        }
    }

    /**
     * Reads one module with wrap-around: a negative row moves to the bottom and shifts the column,
     * a negative column moves to the right edge and shifts the row. For example, row -1 with 12
     * rows becomes row 11 and the column shifts by 4 - (16 & 7) = 4. The module is marked read in
     * tertiary before its value is taken from secondary.
     */
    public boolean readMatrixBit(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - (numRows + 4 & 7);
        }

        if (column < 0) {
            column += numColumns;
            row += 4 - (numColumns + 4 & 7);
        }

        if (row >= numRows) {
            row -= numRows;
        }

        ((BitMatrix) this.tertiary).set(column, row);
        return ((BitMatrix) this.secondary).get(column, row);
    }

    /**
     * The eight modules form a block ending at (row, column): two from row - 2, then three each
     * from row - 1 and row. For example, if only the last module read is set, the result is 1; if
     * only the first is set, it is 128.
     */
    public int readEightBits(int row, int column, int numRows, int numColumns) {
        // Collects the eight modules of one codeword, most significant bit first.
        int value = this.readMatrixBit(row - 2, column - 2, numRows, numColumns) ? 1 : 0;
        value <<= 1;
        if (this.readMatrixBit(row - 2, column - 1, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row - 1, column - 2, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row - 1, column - 1, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row - 1, column, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row, column - 2, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row, column - 1, numRows, numColumns)) {
            ++value;
        }

        value <<= 1;
        if (this.readMatrixBit(row, column, numRows, numColumns)) {
            ++value;
        }

        return value;
    }

    /**
     * Cancels any running task, queues the optional callback on the same executor so it runs after
     * work already queued there, then releases the executor.
     */
    public void cancelLoad(ReleaseCallback callback) {
        ReleasableExecutor executor = (ReleasableExecutor) this.secondary;
        LoadTask task = (LoadTask) this.tertiary;
        if (task != null) {
            task.cancel(true);
        }

        if (callback != null) {
            executor.execute(new CallbackTask(callback, 14));
        }

        executor.releaser.accept(executor.executor);
    }

    /**
     * The slot must have come from acquire; otherwise the map lookup yields null and getClass
     * throws. A stream without a usage counter is simply not counted.
     */
    public void releaseSlot(BufferSlot allocation) {
        StreamId stream = (StreamId) ((HashMap) this.secondary).remove(allocation);
        stream.getClass();
        UsageCounter counter = (UsageCounter) ((SharedAllocator) this.primary).usage.get(stream);
        if (counter != null) {
            synchronized (counter) {
                --counter.count;
            }
        }
    }

    /**
     * Removes every binding from UrlModel to InputStream and returns their factories in
     * registration order. Removal goes through the iterator so the list is not modified mid-scan.
     */
    public ArrayList drainStreamModels() {
        synchronized (this) {
            ArrayList factories = new ArrayList();
            Iterator iterator = ((ArrayList) this.secondary).iterator();

            while (true) {
                while (true) {
                    if (!iterator.hasNext()) {
                        return factories;
                    }

                    ClassBinding entry = (ClassBinding) iterator.next();
                    if (entry.keyType.isAssignableFrom(UrlModel.class) && entry.valueType.isAssignableFrom(InputStream.class)) {
                        iterator.remove();
                        factories.add(entry.factory);
                    }
                }
            }
        }
    }

    /**
     * Drops the controller from both maps and releases its state. The session is told only if it
     * is alive and not released, by posting to its handler or running directly.
     */
    public void removeController(ControllerInfo controller) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).remove(controller);
        if (record != null) {
            ((IndexedMap) this.secondary).remove(record.key);
            record.state.release();
            SessionImpl session = (SessionImpl) ((WeakReference) this.primary).get();
            if (session != null && !session.isReleased()) {
                MediaUtil.postOrRun(session.handler, new ControllerRemoval(session, controller, 0));
            }
        }

    }

    /**
     * Tested in getSpider's order (".py", ".js", "csp_"), so the recent key names the loader that
     * holds the spider. An api matching none of the cases changes nothing.
     */
    public void setSpiderKey(String key, String api, String jar) {
        if (api.contains(".py")) {
            ((PyLoader) this.tertiary).recentKey = key;
        } else if (api.contains(".js")) {
            ((JsLoader) this.primary).recentKey = key;
        } else if (api.startsWith("csp_")) {
            ((JarLoader) this.secondary).recentJar = KeyUtil.keyOf(jar);
        }

    }

    /**
     * Must run on a thread with a Looper, which the task posts back to. It clears any earlier
     * fatal error, stamps the current elapsed-realtime clock, and refuses to start while another
     * task is still set.
     */
    public void startLoading(Loadable renderer, LoadCallback rendererCapabilitiesList, int largestIndex) {
        Looper looper = Looper.myLooper();
        looper.getClass();
        this.primary = null;
        long largestSeekPositionUs = SystemClock.elapsedRealtime();
        LoadTask loader = new LoadTask(this, looper, renderer, rendererCapabilitiesList, largestIndex, largestSeekPositionUs);
        Preconditions.checkState((LoadTask) this.tertiary == null);
        this.tertiary = loader;
        loader.start();
    }

    /**
     * Every registry access must run on the session's handler thread. After the session is
     * collected the check is skipped.
     */
    public void checkThread() {
        SessionImpl session = (SessionImpl) ((WeakReference) this.primary).get();
        if (session != null) {
            Preconditions.checkState(Looper.myLooper() == session.handler.getLooper());
        }

    }

    @Override
    public synchronized void releaseAll(AllocationLink allocations) {
        ((SharedAllocator) this.primary).delegate.releaseAll(allocations);

        while (allocations != null) {
            BufferSlot nextAllocation = allocations.allocation;
            nextAllocation.getClass();
            this.releaseSlot(nextAllocation);
            allocations = allocations.next;
            if (allocations == null || allocations.allocation == null) {
                allocations = null;
            }
        }
    }

    @Override
    public void maybeThrowError() {
        try {
            IOException ioError = (IOException) this.primary;
            if (ioError != null) {
                throw ioError;
            } else {
                LoadTask task = (LoadTask) this.tertiary;
                if (task != null) {
                    int retryLimit = task.minRetryCount;
                    IOException error = task.currentError;
                    if (error != null && task.errorCount > retryLimit) {
                        throw error;
                    }
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public synchronized void releaseOne(BufferSlot allocation) {
        ((SharedAllocator) this.primary).delegate.releaseOne(allocation);
        this.releaseSlot(allocation);
    }

    @Override
    public synchronized BufferSlot acquire() {
        BufferSlot slot = ((SharedAllocator) this.primary).delegate.acquire();
        ((HashMap) this.secondary).put(slot, (StreamId) this.tertiary);
        UsageCounter counter = (UsageCounter) ((SharedAllocator) this.primary).usage.get((StreamId) this.tertiary);
        if (counter != null) {
            synchronized (counter) {
                ++counter.count;
            }
        }

        return slot;
    }

    @Override
    public synchronized void clearPool() {
        ((SharedAllocator) this.primary).delegate.clearPool();
    }

    @Override
    public int getPoolSize() {
        synchronized (this) {
            ((SharedAllocator) this.primary).delegate.getClass();
        }
        return 65536;
    }

    /**
     * A new key registers the controller and snapshots the live session's timeline, plus its
     * tracks when command 30 is available; empty snapshots are used if the session is gone. An
     * existing key only replaces the command sets, keeping the old record and state.
     */
    public void putController(Object key, ControllerInfo control, SessionCommands commandSet, PlayerCommands availablePlayerCommands) {
        IndexedMapBase records = (IndexedMap) this.tertiary;
        this.checkThread();
        ControllerInfo existing = this.findController(key);
        if (existing == null) {
            ((IndexedMap) this.secondary).put(key, control);
            Timeline timeline = Timeline.EMPTY;
            TracksSnapshot tracks = TracksSnapshot.EMPTY;
            SessionImpl session = (SessionImpl) ((WeakReference) this.primary).get();
            if (session != null) {
                session.prepareAccess();
                PlayerWrapper player = session.player;
                timeline = player.currentTimeline();
                if (player.isCommandAvailable(30)) {
                    tracks = player.currentTracks();
                }
            }

            records.put(control, new ControllerRecord(key, new ControllerState(), commandSet, availablePlayerCommands, timeline, tracks));
        } else {
            ControllerRecord record = (ControllerRecord) records.get(existing);
            record.getClass();
            record.sessionCommands = commandSet;
            record.playerCommands = availablePlayerCommands;
        }
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 4:
                return (LinearLayoutCompat) this.secondary;
            case 5:
                return (ProgressLayout) this.secondary;
            case 6:
                return (ProgressLayout) this.secondary;
            case 7:
                return (LinearLayoutCompat) this.secondary;
            case 8:
                return (CustomLeftRightLayout) this.secondary;
            case 9:
                return (FrameLayout) this.secondary;
            case 10:
                return (LinearLayoutCompat) this.secondary;
            case 11:
                return (RelativeLayout) this.secondary;
            default:
                return (LinearLayoutCompat) this.secondary;
        }
    }

    @Override
    public synchronized void onReadyToAcceptInputFrame() {
        ((FrameConsumer) this.tertiary).onReady();
    }

    /**
     * Rebuilds the queued player commands with the sequence number added, and appends the command
     * to the record's pending queue. An unknown controller is ignored.
     */
    public void addCommandResult(ControllerInfo control, int sequenceNumber, QueuedCommand command) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(control);
        if (record != null) {
            PlayerCommands commands = record.queuedCommands;
            commands.getClass();
            CommandsBuilder builder = new CommandsBuilder(commands);
            builder.flags.add(sequenceNumber);
            record.queuedCommands = builder.build();
            record.pendingCommands.add(command);
        }
    }

    /**
     * Keeps only the low 8 bits, so each character stands for one byte; for example, 0x1E9 becomes
     * 0xE9.
     */
    public void appendChar(char c) {
        char isoChar = (char) (c & 255);
        ((StringBuilder) this.secondary).append(isoChar);
    }

    /**
     * Flushes first so characters gathered so far are decoded with the previous charset, then
     * switches. An unknown id throws and leaves the old charset in place.
     */
    public void setCharset(int id) throws FormatException {
        this.flushDecoded();
        CharsetId charset = CharsetId.forValue(id);
        if (charset == null) {
            throw FormatException.getFormatInstance();
        } else {
            this.primary = Charset.forName(charset.name());
        }
    }

    /**
     * Builds loaders for bindings whose key type accepts modelClass and whose value type accepts
     * dataClass. Two or more are combined with the pool, one is returned as is, and none throws,
     * unless some binding was skipped as in progress, in which case EMPTY_LOADER is returned.
     */
    public synchronized DataLoader findLoaders(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = ((ArrayList) this.secondary).iterator();
            boolean skippedAny = false;

            while (iterator.hasNext()) {
                ClassBinding entry = (ClassBinding) iterator.next();
                // A binding in the in-progress set is already being built further up the call
                // stack, so it is skipped to stop the recursion.
                if (((HashSet) this.tertiary).contains(entry)) {
                    skippedAny = true;
                } else if (entry.keyType.isAssignableFrom(modelClass) && entry.valueType.isAssignableFrom(dataClass)) {
                    ((HashSet) this.tertiary).add(entry);
                    loaders.add(entry.factory.build(this));
                    ((HashSet) this.tertiary).remove(entry);
                }
            }

            if (loaders.size() > 1) {
                return new CompositeLoader(loaders, (ListPool) this.primary, 2);
            }

            if (loaders.size() == 1) {
                return (DataLoader) loaders.get(0);
            }

            if (!skippedAny) {
                throw new NoLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }

            return EMPTY_LOADER;
        } catch (Throwable e) {
            ((HashSet) this.tertiary).clear();
            throw e;
        }
    }

    /**
     * Like findLoaders, but matches on the model type alone and returns every loader built,
     * possibly none, without combining or throwing.
     */
    public synchronized ArrayList collectLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = ((ArrayList) this.secondary).iterator();

            while (iterator.hasNext()) {
                ClassBinding entry = (ClassBinding) iterator.next();
                if (((HashSet) this.tertiary).contains(entry) || !entry.keyType.isAssignableFrom(modelClass)) {
                    continue;
                }

                ((HashSet) this.tertiary).add(entry);
                loaders.add(entry.factory.build(this));
                ((HashSet) this.tertiary).remove(entry);
            }

            return loaders;
        } catch (Throwable e) {
            ((HashSet) this.tertiary).clear();
            throw e;
        }
    }

    /**
     * Requires a started task; with none, getClass throws. The task is cancelled with false,
     * unlike cancelLoad, which passes true.
     */
    public void cancel() {
        LoadTask task = (LoadTask) this.tertiary;
        task.getClass();
        task.cancel(false);
    }

    /**
     * Kind 0: every metadata entry whose value equals the startup string is treated as a class
     * name. Classes implementing StartupComponent are collected and then initialized one by one.
     * With null metadata nothing happens. A missing class becomes a StartupException.
     */
    public void initFromBundle(Bundle metadata) {
        HashSet startupClasses = (HashSet) this.tertiary;
        String startupKey = ((Context) this.primary).getString(R.string.androidx_startup);

        try {
            if (metadata != null) {
                HashSet discoveredComponents = new HashSet();
                Iterator metadataKeys = metadata.keySet().iterator();

                while (true) {
                    while (metadataKeys.hasNext()) {
                        String metadataKey = (String) metadataKeys.next();
                        if (startupKey.equals(metadata.getString(metadataKey, (String) null))) {
                            Class componentClass = Class.forName(metadataKey);
                            if (StartupComponent.class.isAssignableFrom(componentClass)) {
                                startupClasses.add(componentClass);
                            }
                        }
                    }

                    // Each collected class is initialized with one shared discovery set;
                    // components created earlier come from the cache.
                    Iterator components = startupClasses.iterator();

                    while (components.hasNext()) {
                        Class component = (Class) components.next();
                        this.initComponent(component, discoveredComponents);
                    }

                    return;
                }
            }
        } catch (ClassNotFoundException cause) {
            throw new StartupException(cause);
        }

    }

    @Override
    public synchronized void onCurrentOutputStreamEnded() {
        ((FrameConsumer) this.tertiary).onStreamEnded();
    }

    @Override
    public void onInputFrameProcessed(TextureFrame frame) {
        ((GlTaskExecutor) this.primary).submit(new FrameReleaseTask(this, frame, 0), true);
    }

    /**
     * Initializes a component after its dependencies, depth first, and caches the result by class,
     * so each component is created at most once. The discovery set holds classes still being
     * initialized; meeting one again means a dependency cycle.
     */
    public Object initComponent(Class component, HashSet discoveredComponents) {
        HashMap initializedComponents = (HashMap) this.secondary;
        boolean tracingEnabled = Tracing.isEnabled();

        try {
            if (tracingEnabled) {
                Tracing.beginSection(component.getSimpleName());
            }

            if (discoveredComponents.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            } else {
                Object result;
                if (!initializedComponents.containsKey(component)) {
                    discoveredComponents.add(component);

                    try {
                        // Components need a no-argument constructor. Any failure while creating
                        // one or its dependencies is wrapped in a StartupException.
                        StartupComponent startup = (StartupComponent) component.getDeclaredConstructor().newInstance();
                        List dependencies = startup.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator dependencyIterator = dependencies.iterator();

                            while (dependencyIterator.hasNext()) {
                                Class dependency = (Class) dependencyIterator.next();
                                if (!initializedComponents.containsKey(dependency)) {
                                    this.initComponent(dependency, discoveredComponents);
                                }
                            }
                        }

                        result = startup.create((Context) this.primary);
                        // Removed from the in-progress set once created, so another path reaching
                        // it later gets the cached result instead of a cycle error.
                        discoveredComponents.remove(component);
                        initializedComponents.put(component, result);
                    } catch (Throwable cause) {
                        throw new StartupException(cause);
                    }
                } else {
                    result = initializedComponents.get(component);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Moves collected characters into the decoded text. Under ISO-8859-1 they move unchanged.
     * Under another charset they are turned back into the raw bytes and decoded; for example,
     * under UTF-8 the two bytes C3 A9 become one character. An empty buffer changes nothing.
     */
    public void flushDecoded() {
        if (this.primary.equals(StandardCharsets.ISO_8859_1)) {
            if (((StringBuilder) this.secondary).length() > 0) {
                if (this.tertiary == null) {
                    this.tertiary = (StringBuilder) this.secondary;
                    this.secondary = new StringBuilder();
                } else {
                    ((StringBuilder) this.tertiary).append((StringBuilder) this.secondary);
                    this.secondary = new StringBuilder();
                }
            }
        } else if (((StringBuilder) this.secondary).length() > 0) {
            // The collected characters are raw bytes; decode them with the current charset.
            byte[] data = this.secondary.toString().getBytes(StandardCharsets.ISO_8859_1);
            this.secondary = new StringBuilder();
            if (this.tertiary == null) {
                this.tertiary = new StringBuilder(new String(data, (Charset) this.primary));
            } else {
                ((StringBuilder) this.tertiary).append(new String(data, (Charset) this.primary));
            }
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                this.flushDecoded();
                if (this.tertiary == null) {
                    return "";
                }

                return ((StringBuilder) this.tertiary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Runs queued commands in order until the queue empties, which clears the draining flag. It
     * stops early at a command whose result is still pending and adds a listener that resumes
     * draining later. Nothing runs once the session is gone.
     */
    public void drainCommands(ControllerRecord record) {
        SessionImpl session = (SessionImpl) ((WeakReference) this.primary).get();
        if (session == null) {
            return;
        }
        this.checkThread();

        PendingResult result;
        do {
            QueuedCommand command = (QueuedCommand) record.pendingCommands.poll();
            if (command == null) {
                record.draining = false;
                return;
            }

            AtomicReference resultRef = new AtomicReference();
            this.findController(record.key);
            resultRef.set(command.run());
            result = (PendingResult) resultRef.get();
        } while (result.isDone());

        result.addListener(new DrainListener(2, this, session, record), InlineExecutor.INSTANCE);
    }

    /**
     * Queues an update carrying the controller's previous queued commands and resets them to
     * empty. It starts draining only if no drain is already in progress, so commands never run
     * re-entrantly.
     */
    public void pumpCommands(ControllerInfo controller) {
        this.checkThread();
        ControllerRecord record = (ControllerRecord) ((IndexedMap) this.tertiary).get(controller);
        if (record != null) {
            PlayerCommands previousCommands = record.queuedCommands;
            record.queuedCommands = PlayerCommands.EMPTY;
            record.pendingCommands.add(new CommandsUpdate(this, controller, previousCommands));
            if (!record.draining) {
                record.draining = true;
                this.drainCommands(record);
            }

        }
    }

    /**
     * Media without a DRM config gets SessionProvider.NONE. Otherwise the manager is rebuilt only
     * when the config differs from the last one, so items sharing a config share a manager. The
     * lock is the object a kind-23 instance creates.
     */
    public SessionProvider resolveRequest(MediaEntry mediaItem) {
        mediaItem.properties.getClass();
        DrmConfig drmConfig = mediaItem.properties.drmConfig;
        if (drmConfig == null) {
            return SessionProvider.NONE;
        } else {
            DrmSessionManager manager;
            synchronized (this.secondary) {
                if (!drmConfig.equals((DrmConfig) this.tertiary)) {
                    this.tertiary = drmConfig;
                    this.primary = buildRequest(drmConfig);
                }

                manager = (DrmSessionManager) this.primary;
                manager.getClass();
            }

            return manager;
        }
    }

    @Override
    public synchronized void onFlush() {
        ((FrameConsumer) this.tertiary).flush();
        GlTaskExecutor executor = (GlTaskExecutor) this.primary;
        ShaderProgram producer = (ShaderProgram) this.secondary;
        Objects.requireNonNull(producer);
        executor.submit(new FlushTask(producer, 0), true);
    }

    /**
     * Snapshot of all registered controllers, taken on the session thread.
     */
    public FixedList getControllerValues() {
        this.checkThread();
        return FixedList.ofCollection(((IndexedMap) this.secondary).values());
    }

    /**
     * The controller registered under the key, or null.
     */
    public ControllerInfo findController(Object key) {
        this.checkThread();
        return (ControllerInfo) ((IndexedMap) this.secondary).get(key);
    }

    /**
     * Generic erasure makes this cast unchecked at runtime, so any throwable, checked or not, is
     * rethrown unchanged while callers see a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
