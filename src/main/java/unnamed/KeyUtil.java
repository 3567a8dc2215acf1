/*
 * Helpers for keys: an MD5 hex digest of a text, and a test for the key-up half of a key press.
 */
package unnamed;

import android.view.KeyEvent;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyUtil {

    /** The key a jar is cached and looked up under: the MD5 of its address, in hex. */
    public static String keyOf(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with sign 1 reads the digest as unsigned, and %032x pads leading zeros,
            // so the result is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** A key press is acted on once, when the key comes up. */
    public static boolean isHandledEvent(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP;
    }
}
