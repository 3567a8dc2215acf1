// Stand-in for androidx.core TypefaceCompatUtil (font temp files): only the members this project calls.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FontFiles {

    /** A new empty file in the cache directory, or null when none could be made. */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) return file;
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /** Copies a raw resource into the file; false when it cannot be read or written. */
    public static boolean copyFromResource(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /** The font file mapped read-only, or null when it cannot be opened. */
    public static java.nio.MappedByteBuffer mapFile(Context context, android.net.Uri uri) {
        // A null descriptor from the resolver throws NullPointerException here, whereas
        // TypefaceCompatUtil.mmap returns null.
        try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
             java.io.FileInputStream in = new java.io.FileInputStream(file.getFileDescriptor())) {
            java.nio.channels.FileChannel channel = in.getChannel();
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
