/*
 * Imports a picked font in two steps. copyToFile streams the uri's bytes into a temp file. install
 * then checks the leading bytes and moves the temp file into the target folder under the picked
 * display name. LOCK serialises installs so two imports never race on the same target name, and
 * isFontFile and baseName filter and name files the same way install stores them.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Copies a picked font file into files/fonts under its own name. */
public final class FontImporter {
    public static final Object LOCK = new Object();
    /**
     * The suffixes are compared in lower case, so "A.TTF" counts as a font name.
     */
    private static final String[] EXTENSIONS = {".ttf", ".otf", ".ttc"};

    public static boolean isFontFile(File file) {
        return isFontName(file.getName()) && file.isFile();
    }

    static boolean isFontName(String name) {
        // Locale.ROOT keeps the lower-casing independent of the device language.
        for (String extension : EXTENSIONS) if (name.toLowerCase(Locale.ROOT).endsWith(extension)) return true;
        return false;
    }

    public static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        // The dot > 0 test keeps a name that starts with a dot whole: ".ttf" stays ".ttf", while
        // "Serif.otf" becomes "Serif".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Copies the uri's bytes into target; returns how many. */
    public static long copyToFile(Uri uri, File target) throws IOException {
        try (InputStream in = App.get().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null; that case becomes an IOException after the target
            // has already been created empty.
            if (in == null) throw new IOException("Cannot open " + uri);
            // transferTo copies to the end of the stream and returns the byte count, which install
            // expects as size.
            return in.transferTo(out);
        }
    }

    /** Checks that temp is a TrueType/OpenType font and moves it into dir under the picked file's name. */
    public static FontEntry install(Uri uri, File dir, File temp, long size) throws IOException {
        synchronized (LOCK) {
            // Fewer than four bytes cannot hold a signature, so the file is not even opened in
            // that case.
            if (size < 4 || !hasFontSignature(temp)) throw new IOException("Not a font file");
            String name = UriReadTask.displayName(uri, "font");
            // A display name without a font extension gets ".ttf", so "myfont" is stored as
            // "myfont.ttf".
            if (!isFontName(name)) name = name + ".ttf";
            File target = new File(dir, name);
            // An existing font of the same name is deleted first. Since && binds before ||, a
            // failed delete throws without trying the rename, and a failed rename throws too.
            if (target.exists() && !target.delete() || !temp.renameTo(target)) throw new IOException("Cannot write " + target);
            // The entry's name drops the extension, the same way baseName names the listed files.
            return new FontEntry(baseName(name), target.getPath());
        }
    }

    private static boolean hasFontSignature(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            // readNBytes keeps reading until it has four bytes or reaches the end, so a short
            // first read does not fail the check.
            if (in.readNBytes(head, 0, 4) < 4) return false;
        }
        String tag = new String(head, StandardCharsets.ISO_8859_1);
        // The four leading bytes must equal one of four fixed tags. ISO-8859-1 maps each byte to
        // exactly one char for the comparison.
        return tag.equals("\0\1\0\0") || tag.equals("OTTO") || tag.equals("true") || tag.equals("ttcf");
    }
}
