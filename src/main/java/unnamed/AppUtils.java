/*
 * Gathers static helpers for an Android app: preference-backed settings clamped to fixed ranges,
 * file and directory handling under the app's storage, cache and files directories, theme
 * attribute lookup, integer math, and in-place patching of chunked byte buffers. The file helpers
 * build on each other, with ensureDir and listSortedFiles underneath deletion, size totals, file
 * creation and backup listing. Checked IOExceptions from file moves and stream reads leave through
 * sneakyThrow without being declared. The abstract instance half is a base for subclasses that
 * build typefaces, intents and views and insert rows; insertAndGetId and insertAllAndGetIds call
 * the subclass's getTableName and bindStatement through one prepared statement.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Environment;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.App;
import com.yanhuiming.mytv.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public abstract class AppUtils {
    public static final int INITIAL_STATE = 0;
    public static final int NO_FLAGS = 0;
    public static final IntToken PRIMARY_HOLDER = new IntToken(1);
    public static final IntToken SECONDARY_HOLDER = new IntToken(2);
    public static final String[] FORM_TAG_NAMES = {"input", "keygen", "object", "select", "textarea"};
    /**
     * patchBuffers compares these six bytes against the data that follows a chunk's type.
     */
    public static final byte[] SIGNATURE_BYTES = {-75, 0, 60, 0, 1, 4};
    public static final NamedToken NO_OWNER_TOKEN = new NamedToken("NO_OWNER", 6);

    public static boolean languageMatches(String str, String str2) {
        // The hyphen keeps whole subtags apart: ("zh-TW", "zh") matches, but ("zht", "zh") does
        // not.
        return str.equals(str2) || str.startsWith(str2.concat("-"));
    }

    /**
     * An explicit script decides first, so a "Hans" script returns false even when the country is
     * TW; the country list is consulted only when the script is neither value.
     */
    public static boolean isTraditionalChinese(Locale locale) {
        String script = locale.getScript();
        if ("Hant".equalsIgnoreCase(script)) {
            return true;
        }
        if ("Hans".equalsIgnoreCase(script)) {
            return false;
        }
        String country = locale.getCountry();
        return "TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country);
    }

    public static boolean isDecodeTunnelEnabled() {
        // The value stored under "tunnel" is used as the default, so that setting applies until
        // "decode_tunnel" has been written.
        return Prefs.getBoolean("decode_tunnel", Prefs.getBoolean("tunnel", false));
    }

    public static boolean isZhuyinEnabled() {
        return Prefs.getBoolean("zhuyin", false);
    }

    public static File getJarFile(String str) {
        // The jar directory is created on demand, and the file name comes from KeyUtil.keyOf, so
        // equal input strings map to the same cached file.
        File ensureDir = ensureDir(new File(getCacheDir(), "jar"));
        return new File(ensureDir, KeyUtil.keyOf(str).concat(".jar"));
    }

    public static List<File> listSortedFiles(File file) {
        // listFiles returns null when the path is not a directory or cannot be read; that case
        // yields an empty mutable list, while the normal case yields a fixed-size Arrays.asList
        // view.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, new IndexedComparator(17));
        }
        return listFiles == null ? new ArrayList<>() : Arrays.asList(listFiles);
    }

    public static DecoratedExecutorService wrapExecutor(ExecutorService executorService) {
        // Returning an already wrapped service unchanged keeps repeated calls from stacking
        // wrappers, and a scheduled service keeps its scheduling abilities in the scheduled
        // wrapper.
        if (executorService instanceof DecoratedExecutorService) {
            return (DecoratedExecutorService) executorService;
        }
        return executorService instanceof ScheduledExecutorService ? new ScheduledDecoratedExecutorService((ScheduledExecutorService) executorService) : new DecoratedExecutorService(executorService);
    }

    public static File resolveFile(String str) {
        // replace removes every "file:/" occurrence; for "file:/Download/a.txt" the remainder
        // "Download/a.txt" is tried under the storage directory first, then used as a plain path.
        String replace = str.replace("file:/", "");
        File file = new File(getStorageDir(), replace);
        return file.exists() ? file : new File(replace);
    }

    public static int log2(int i) {
        // The mode is fixed, so only the UNNECESSARY case runs: the argument passes to
        // Helpers.checkRoundingUnnecessary with a power-of-two test, and the result is the floor
        // value, e.g. 8 gives 31 - 28 = 3.
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (i > 0) {
            switch (roundingMode) {
                case UNNECESSARY:
                    Helpers.checkRoundingUnnecessary((i & (i - 1)) == 0);
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(i - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i);
                    return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - i) >>> 31);
                }
                default:
                    throw new AssertionError();
            }
            return 31 - Integer.numberOfLeadingZeros(i);
        }
        // Zero and negative inputs reach this error path.
        Errors.illegalArgument(TextHelpers.surround(i, "x (", ") must be > 0"));
        return 0;
    }

    public static File ensureDir(File file) {
        // The directory is returned whether or not mkdirs succeeded, so callers get no signal of
        // failure; the log line is written only when the directory was actually created.
        if (!file.exists() && file.mkdirs()) {
            AppLog.tag("nu0").d("Created dir:" + file);
        }
        return file;
    }

    // Throws IOException without declaring it.
    public static void moveFile(File file, File file2) {
        try {
            // Os.rename follows rename(2): it replaces the target in one step but fails across
            // filesystems, and that failure surfaces as an undeclared IOException.
            Os.rename(file.getAbsolutePath(), file2.getAbsolutePath());
        } catch (ErrnoException e) {
            throw sneakyThrow(new IOException("Unable to move file", e));
        }
    }

    /**
     * Only the six listed codes are mapped; any other code returns the caller's default mode
     * unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (i == 14) {
            return PorterDuff.Mode.MULTIPLY;
        }
        if (i == 15) {
            return PorterDuff.Mode.SCREEN;
        }
        if (i == 16) {
            return PorterDuff.Mode.ADD;
        }
        return mode;
    }

    public static void setDecodeTunnel(boolean enabled) {
        // Prefs.putBoolean takes the value first and the key second; enabling also sets the
        // decoder to 0 through Helpers.setDecoder.
        Prefs.putBoolean(enabled, "decode_tunnel");
        if (enabled) {
            Helpers.setDecoder(0);
        }
    }

    public static void setWallStyle(int i) {
        // The stored value is clamped to 0..4, so -3 is saved as 0 and 9 as 4; getWallMode reads
        // the same "wall" key with the same bounds.
        Prefs.putInt((int) Math.min(4L, Math.max(i, 0L)), "wall");
    }

    public static void setWallType(int i) {
        // Values outside 0..2 are clamped before being saved.
        Prefs.putInt((int) Math.min(2L, Math.max(i, 0L)), "wall_type");
    }

    // Reads the whole stream and closes it; IOException is thrown without being declared.
    public static byte[] readFully(InputStream inputStream) {
        try {
            byte[] bytes;
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                // A 16 KiB buffer is reused for each read until read returns -1 at end of stream.
                byte[] buffer = new byte[16384];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                bytes = outputStream.toByteArray();
            } catch (Throwable e) {
                // On failure the input stream is still closed, and any close error is attached to
                // the original one as suppressed so the first cause is kept.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
            inputStream.close();
            return bytes;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Executor withRejectionHandler(Executor executor, SettableResult settableResult) {
        // getClass serves as a null check, throwing NullPointerException for a null executor
        // before any wrapping.
        executor.getClass();
        // The inline executor is returned unwrapped; every other executor routes rejections into
        // the given result.
        return executor == InlineExecutor.INSTANCE ? executor : new RejectionHandlingExecutor(executor, settableResult);
    }

    public static TypedValue resolveThemeValue(Resources.Theme theme, int attrResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so an attribute that points to another resource yields
        // the final value; an unset attribute gives null.
        if (theme.resolveAttribute(attrResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveThemeBoolean(Resources.Theme theme, int attrResId, boolean defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(theme, attrResId);
        // A value of any type other than boolean falls back to the default, as does an unset
        // attribute.
        return (resolveThemeValue == null || resolveThemeValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : resolveThemeValue.data != 0;
    }

    public static int resolveThemeInt(Context context, int attrResId, int defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(context.getTheme(), attrResId);
        return (resolveThemeValue == null || resolveThemeValue.type != TypedValue.TYPE_INT_DEC) ? defaultValue : resolveThemeValue.data;
    }

    public static int getMinTouchTargetSize(Context context) {
        Resources.Theme theme = context.getTheme();
        TypedValue resolveThemeValue = resolveThemeValue(theme, R.attr.minTouchTargetSize);
        // NaN marks an unset or non-dimension attribute so the next line can fall back to the
        // library dimension; both paths truncate to int pixels.
        float dimension = (resolveThemeValue == null || resolveThemeValue.type != TypedValue.TYPE_DIMENSION) ? Float.NaN : resolveThemeValue.getDimension(theme.getResources().getDisplayMetrics());
        return Float.isNaN(dimension) ? (int) context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size) : (int) dimension;
    }

    public static TypedValue requireThemeValue(int attrResId, Context context, String description) {
        TypedValue resolveThemeValue = resolveThemeValue(context.getTheme(), attrResId);
        if (resolveThemeValue != null) {
            return resolveThemeValue;
        }
        // The message names the attribute through its resource name and uses the caller's
        // description, which for views is the view's class name.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", description, context.getResources().getResourceName(attrResId)));
    }

    public static TypedValue requireThemeValueForView(int attrResId, View view) {
        return requireThemeValue(attrResId, view.getContext(), view.getClass().getCanonicalName());
    }

    public static File getCacheDir() {
        return App.get().getCacheDir();
    }

    public static File getStorageDir() {
        // Shared external storage is used only when writable, then the app-specific external
        // directory, and finally internal storage, which is never null.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory != null && externalStorageDirectory.canWrite()) {
            return externalStorageDirectory;
        }
        File externalFilesDir = App.get().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir;
        }
        return App.get().getFilesDir();
    }

    public static void deleteRecursively(File file) {
        if (file != null) {
            // Children are removed first because File.delete fails on a non-empty directory;
            // failures are not reported, only successful deletions are logged.
            if (file.isDirectory()) {
                for (File file2 : listSortedFiles(file)) {
                    deleteRecursively(file2);
                }
            }
            if (file.delete()) {
                AppLog.tag("nu0").d("Deleted:" + file);
            }
        }
    }

    public static long getTotalSize(File file) {
        if (file == null) {
            return 0L;
        }
        // Directories add up the lengths of everything beneath them and count nothing for
        // themselves; a null file counts as 0.
        if (file.isDirectory()) {
            long j = 0;
            for (File file2 : listSortedFiles(file)) {
                j += getTotalSize(file2);
            }
            return j;
        }
        return file.length();
    }

    /**
     * Computes C(n, r) by multiplying down from n and dividing by 1, 2, ... as it goes. Each
     * partial product of k consecutive integers is divisible by k!, so every division is exact.
     * For C(5,2): 5/1 = 5, then 20/2 = 10. Results are exact only while partial products fit in an
     * int.
     */
    public static int binomial(int n, int r) {
        // The smaller of r and n - r becomes min, so the loop multiplies only the larger-factor
        // run; binomial(1, 0) swaps to min 0, max 1, skips both loops and returns 1.
        int min = n - r;
        int max = r;
        if (min > max) {
            int swap = min;
            min = max;
            max = swap;
        }
        int divisor = 1;
        int result = 1;
        while (n > max) {
            result *= n;
            if (divisor <= min) {
                result /= divisor;
                divisor++;
            }
            n--;
        }
        while (divisor <= min) {
            result /= divisor;
            divisor++;
        }
        return result;
    }

    // Overwrites the first byte of every type-4 metadata chunk, except those starting with SIGNATURE_BYTES when keepSigned is set.
    @SuppressWarnings("unchecked")
    public static void patchBuffers(ByteBuffer byteBuffer, boolean keepSigned) {
        // Splitting a read-only view leaves the caller's buffer position untouched; the only write
        // is the absolute put below, which requires byteBuffer to be writable.
        for (Chunk chunk : ChunkParser.split(byteBuffer.asReadOnlyBuffer())) {
            int type = chunk.type;
            ByteBuffer byteBuffer2 = chunk.data;
            if (type != 5) {
                continue;
            }
            ByteBuffer asReadOnlyBuffer;
            try {
                CommonHelpers.checkArgument(type == 5);
                asReadOnlyBuffer = byteBuffer2.asReadOnlyBuffer();
                if (ChunkParser.readType(asReadOnlyBuffer) != 4) {
                    continue;
                }
            } catch (BufferUnderflowException unused) {
                continue;
            }
            if (keepSigned && asReadOnlyBuffer.remaining() >= 6) {
                // Absolute gets compare the six bytes after the type without moving the view's
                // position; chunks with fewer than six bytes left cannot match and are patched.
                int position = asReadOnlyBuffer.position();
                boolean matches = true;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (asReadOnlyBuffer.get(position + i2) != SIGNATURE_BYTES[i2]) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    continue;
                }
            }
            // The write index is the chunk data's own position, so the byte patched is the first
            // byte of that chunk's data.
            byteBuffer.put(byteBuffer2.position(), (byte) 31);
        }
    }

    public static File createFile(File file) {
        try {
            // Parent directories are created first, and an existing file or directory at the path
            // is deleted so createNewFile starts from an empty file.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                ensureDir(parentFile);
            }
            if (file.exists()) {
                deleteRecursively(file);
            }
            if (file.createNewFile()) {
                AppLog.tag("nu0").d("Create:" + file);
            }
            file.setReadable(true);
            file.setWritable(true);
            file.setExecutable(true);
            // After the Java permission calls, a shell chmod also sets the mode; an IOException
            // anywhere is swallowed, so the returned file may not exist.
            Shell.exec("chmod 777 " + file);
        } catch (IOException unused) {
        }
        return file;
    }

    public static File getTvDir() {
        return ensureDir(new File(getStorageDir(), "TV"));
    }

    public static String[] distinct(String... strArr) {
        ArrayList arrayList = new ArrayList();
        // First occurrences are kept in their original order; contains gives quadratic cost but
        // handles null elements.
        for (String str : strArr) {
            if (!arrayList.contains(str)) {
                arrayList.add(str);
            }
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    public static File getWallpaperFile(int i) {
        return getAppFile("wallpaper_" + i);
    }

    public static int divideCeiling(int i, int i2) {
        // The mode is fixed to CEILING, so the result is the truncated quotient plus one when a
        // remainder exists and the signs of both operands agree.
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (i2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i3 = i / i2;
        int remainder = i - i2 * i3;
        if (remainder != 0) {
            // signum is 1 when i and i2 have the same sign and -1 otherwise; for 7 / 2 the
            // quotient 3 with remainder 1 becomes 4, while for -7 / 2 the quotient -3 stays, since
            // truncation already rounded up.
            int signum = (i ^ i2) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    Helpers.checkRoundingUnnecessary(remainder == 0);
                    return i3;
                case DOWN:
                    return i3;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return i3;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return i3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int abs = Math.abs(remainder);
                    int compare = abs - (Math.abs(i2) - abs);
                    if (compare == 0) {
                        return i3;
                    }
                    if (compare > 0) {
                        break;
                    }
                    return i3;
                }
                default:
                    throw new AssertionError();
            }
            i3 += signum;
        }
        return i3;
    }

    public static boolean isNonEmptyFile(File file) {
        return file.exists() && file.length() > 0;
    }

    public static File getFilesDir() {
        return App.get().getFilesDir();
    }

    public static File getAppFile(String str) {
        return new File(App.get().getFilesDir(), str);
    }

    public static FontInfo findClosestFont(FontInfo[] fonts, int style) {
        // Bit 0 of style selects weight 700 over 400 and bit 1 selects italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance is doubled so it outweighs an italic mismatch: for bold upright, a
            // 600 upright font scores 200 but a 700 italic font scores 1 and wins.
            int score = (Math.abs(font.weight - weight) * 2) + (font.italic == italic ? 0 : 1);
            // The strict comparison keeps the earliest font on ties, and an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public static ViewGroup findContentRoot(AnchorView view) {
        View rootView = view.getRootView();
        // The standard content frame is preferred; if it is missing, the root is used only when it
        // is a ViewGroup other than the view itself, otherwise null.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    public static ArrayList listBackups() {
        // First pass: each "tv-*.bk.gz" file in the TV directory is moved into TV/backup under its
        // stripped name with a ".tv" extension, unless such a file already exists there.
        for (File file : listSortedFiles(getTvDir())) {
            String name = file.getName();
            if (file.isFile() && name.startsWith("tv-") && name.endsWith(".bk.gz")) {
                String f = TextHelpers.strip(6, 3, file.getName());
                File backupDir = new File(getTvDir(), "backup");
                ensureDir(backupDir);
                File file2 = new File(backupDir, f.concat(".tv"));
                if (!file2.exists()) {
                    try {
                        // moveFile throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        moveFile(file, file2);
                    } catch (IOException e) {
                        // A failed move is logged and skipped, so that file is picked up by the
                        // second pass below instead.
                        Log.w("nu0", "Unable to migrate backup file=" + file, e);
                    }
                }
            }
        }
        File backupDir2 = new File(getTvDir(), "backup");
        ensureDir(backupDir2);
        List<File> listSortedFiles = listSortedFiles(backupDir2);
        // Copying into an ArrayList is needed because Arrays.asList is fixed-size and does not
        // support removeIf.
        ArrayList arrayList = new ArrayList(listSortedFiles);
        arrayList.removeIf(new IndexedPredicate(0));
        // Second pass: any legacy backup whose migrated ".tv" copy is still missing is listed as
        // it is, so backups stay visible even when the move failed.
        for (File file3 : listSortedFiles(getTvDir())) {
            String name2 = file3.getName();
            if (file3.isFile() && name2.startsWith("tv-") && name2.endsWith(".bk.gz")) {
                String f2 = TextHelpers.strip(6, 3, file3.getName());
                File backupDir3 = new File(getTvDir(), "backup");
                ensureDir(backupDir3);
                if (!new File(backupDir3, f2.concat(".tv")).exists()) {
                    arrayList.add(file3);
                }
            }
        }
        // The list is ordered by a long key in descending order.
        arrayList.sort(Comparator.comparingLong(new IndexedLongFunction(0)).reversed());
        return arrayList;
    }

    /**
     * Sums, over each position but the last, how many width sequences with the same total count as
     * valid at that position with a smaller width there; width counts come from binomial. For
     * widths {2, 1} with maxWidth 9 and noNarrow false, position 0 tries width 1, counts C(1, 0) =
     * 1, and the result is 1.
     */
    public static int countCombinations(boolean noNarrow, int maxWidth, int[] widths) {
        int total = 0;
        for (int value : widths) {
            total += value;
        }
        int length = widths.length;
        int result = 0;
        int narrowMask = 0;
        for (int position = 0; position < length - 1; position++) {
            int bit = 1 << position;
            // A position's bit stays set until its first width is counted. The noNarrow adjustment
            // therefore applies only once every earlier position has cleared its bit.
            narrowMask |= bit;
            int width = 1;
            for (; width < widths[position]; width++) {
                int remaining = total - width;
                int slots = length - position;
                int choose = slots - 2;
                // C(remaining - 1, slots - 2) counts the ways to split the remaining total among
                // the other slots - 1 positions with each at least 1.
                int count = binomial(remaining - 1, choose);
                if (noNarrow && narrowMask == 0) {
                    int last = slots - 1;
                    if (remaining - last >= last) {
                        count -= binomial(remaining - slots, choose);
                    }
                }
                // With more than one slot left, sequences whose widths are larger than maxWidth
                // are subtracted; with exactly one slot left it must take the whole remainder, so
                // one arrangement is dropped if that is too wide.
                if (slots - 1 > 1) {
                    int tooWide = 0;
                    for (int wideWidth = remaining - choose; wideWidth > maxWidth; wideWidth--) {
                        tooWide += binomial(remaining - wideWidth - 1, slots - 3);
                    }
                    count -= (length - 1 - position) * tooWide;
                } else if (remaining > maxWidth) {
                    count--;
                }
                result += count;
                narrowMask &= ~bit;
            }
            // After the loop, width equals this position's actual width, so the total left for
            // later positions shrinks by it.
            total -= width;
        }
        return result;
    }

    public static int getSiteMode() {
        // Reads default 0 and clamps to 0..1, so any stored value other than 0 or 1 is coerced
        // into that range.
        return (int) Math.min(1L, Math.max(Prefs.getInt(0, "site_mode"), 0L));
    }

    public static String getSettingLabel(boolean on) {
        return ResUtil.getString(on ? R.string.setting_on : R.string.setting_off);
    }

    public static int getWallMode() {
        // Shares the "wall" key with setWallStyle, defaulting to 1 when nothing is stored.
        return (int) Math.min(4L, Math.max(Prefs.getInt(1, "wall"), 0L));
    }

    public static boolean isIncognito() {
        return Prefs.getBoolean("incognito", false);
    }

    public abstract boolean isSupported();

    public Typeface createTypefaceWithFallback(Context context, List<FontInfo> list, int i) {
        // This base implementation always throws; a subclass must override it to support font
        // fallback.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createTypefaceFromResources(Context context, Resources resources, int i, String str, int i2) {
        // The resource is copied to a temporary file because Typeface.createFromFile needs a path;
        // the finally block deletes it on every path, including the null returns.
        File file = FontFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!FontFiles.copyFromResource(file, resources, i)) {
                return null;
            }
            // A RuntimeException from typeface creation is turned into a null return like the
            // other failures.
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    public abstract Intent createIntent(ResultHost host, Object obj);

    public SyncResult createResult(ResultHost host, Object obj) {
        return null;
    }

    public abstract View createView(int viewLabel);

    public abstract void bindStatement(DbStatement statement, Object value);

    /**
     * Returns -1 for a null object without preparing a statement; otherwise the row is bound by
     * the subclass, stepped once, and the connection's last inserted row id is returned.
     */
    public long insertAndGetId(DbConnection connection, Object obj) {
        connection.getClass();
        if (obj == null) {
            return -1L;
        }
        // The statement text comes from getTableName, so a subclass must return something
        // connection.prepare accepts.
        DbStatement statement = connection.prepare(getTableName());
        try {
            bindStatement(statement, obj);
            statement.step();
        } catch (Throwable e) {
            // closeFinally closes the statement and attaches any close failure to the pending
            // exception, which is then rethrown.
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(statement, null);
        return CommonHelpers.lastInsertRowId(connection);
    }

    public AppUtils() {
        new ConcurrentHashMap();
    }

    public AppUtils(int i) {
    }

    /**
     * One prepared statement is reused for every element and reset after each step; null elements
     * add -1 so the ids stay aligned with the collection's order, and a null collection returns an
     * empty list.
     */
    public List insertAllAndGetIds(DbConnection connection, Collection<?> collection) {
        connection.getClass();
        if (collection == null) {
            return CollectionsKt.emptyList();
        }
        List<Long> list = CollectionsKt.createListBuilder();
        DbStatement statement = connection.prepare(getTableName());
        try {
            for (Object obj : collection) {
                if (obj == null) {
                    list.add(-1L);
                } else {
                    bindStatement(statement, obj);
                    statement.step();
                    statement.reset();
                    list.add(Long.valueOf(CommonHelpers.lastInsertRowId(connection)));
                }
            }
        } catch (Throwable e) {
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(statement, null);
        return CollectionsKt.build(list);
    }

    public abstract Object parseResult(Intent intent, int i);

    public abstract Typeface createTypeface(Context context, FontFamilyEntry entry, Resources resources, int i);

    public abstract Typeface createTypefaceFromFonts(Context context, FontInfo[] fonts, int i);

    public abstract String getTableName();

    /**
     * The unchecked cast to a type parameter is erased, so checked exceptions pass without a
     * throws clause; returning RuntimeException lets callers write throw sneakyThrow(...) so the
     * compiler treats the call as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
