/*
 * Walks five tables in a fixed order, reads each in full with a raw SELECT, and turns every row
 * into a JSON object under that table's key in one top-level object. The whole object is written
 * as a single UTF-8 JSON string through a gzip stream to a new file named by the current time.
 * Integer columns are written as booleans when the table's bean class declares that column as a
 * boolean field. Any failure while writing is only printed, so run always returns normally.
 */
package unnamed;

import android.database.Cursor;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/** Kind 11: writes the app's rows as gzip JSON to TV/backup/<time>.tv, the form the settings' restore reads. */
public final class BackupTask implements Runnable {

    /**
     * The three arrays are index-aligned: KEYS[i] is the JSON key for TABLES[i], whose boolean
     * columns are looked up in BEANS[i], so they must keep the same length and order.
     */
    static final String[] KEYS = {"config", "site", "history", "keep", "live"};
    static final String[] TABLES = {"Config", "Site", "History", "Keep", "Live"};
    static final java.lang.Class<?>[] BEANS = {Config.class, Site.class, History.class, Keep.class, Live.class};

    public final int kind;

    public BackupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        JsonObject backup = new JsonObject();
        for (int i = 0; i < TABLES.length; i++) backup.add(KEYS[i], rows(TABLES[i], BEANS[i]));
        File dir = AppUtils.ensureDir(new File(AppUtils.getTvDir(), "backup"));
        // The name is a fourteen-digit local time stamp to the second, so two backups in the same
        // second share a name and the later one overwrites the earlier.
        File file = new File(dir, new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".tv");
        // Closing the writer also closes the gzip stream, which writes the gzip trailer that a
        // reader needs.
        try (Writer writer = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(file)), StandardCharsets.UTF_8)) {
            writer.write(backup.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The table's rows as JSON objects keyed by column; a column the bean holds as a boolean is written as one. */
    static JsonArray rows(String table, java.lang.Class<?> bean) {
        JsonArray rows = new JsonArray();
        // Table names come only from the constant array; the cursor is closed by the try even if a
        // row fails.
        try (Cursor cursor = AppDatabase.get().getDb().rawQuery("SELECT * FROM `" + table + "`", null)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    String name = cursor.getColumnName(c);
                    switch (cursor.getType(c)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            // SQLite keeps booleans as integers, so 0 becomes false and any other
                            // value true; integer columns that are not booleans stay as longs.
                            if (isBoolean(bean, name)) row.addProperty(name, cursor.getInt(c) != 0);
                            else row.addProperty(name, cursor.getLong(c));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.addProperty(name, cursor.getDouble(c));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row.addProperty(name, cursor.getString(c));
                            break;
                        // NULL and BLOB columns are skipped, so the key is simply absent from that
                        // row's object.
                        default:
                            break;
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean isBoolean(java.lang.Class<?> bean, String column) {
        for (Field field : bean.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (column.equals(name == null ? field.getName() : name.value())) return field.getType() == boolean.class || field.getType() == Boolean.class;
        }
        return false;
    }
}
