/*
 * Gson-mapped description of a canned HTTP response: status code, headers, content and a buffer
 * type. The getters fill in defaults for missing fields, and getBody turns the content into a byte
 * stream, either as raw text or decoded from base64.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class MockResponse {
    @SerializedName("buffer")
    private Integer bufferType;
    @SerializedName("code")
    private Integer statusCode;
    @SerializedName("content")
    private String content;
    @SerializedName("headers")
    private JsonElement headers;

    /**
     * A missing code field means 200.
     */
    public final int getCode() {
        Integer num = this.statusCode;
        return num == null ? 200 : num.intValue();
    }

    public final String getContentType() {
        HashMap map = Preconditions.toMap(this.headers);
        // Tries "Content-Type" first and then "content-type". If neither key is present, it falls
        // back to application/octet-stream.
        for (String key : Arrays.asList(new String[]{"Content-Type", "content-type"})) {
            if (map.containsKey(key)) {
                String contentType = (String) map.get(key);
                // A header key that is present but holds a null value throws here instead of
                // falling through to the default.
                Objects.requireNonNull(contentType);
                return contentType;
            }
        }
        return "application/octet-stream";
    }

    public final ByteArrayInputStream getBody() {
        int type;
        Integer buffer = this.bufferType;
        if (buffer == null) {
            type = 0;
        } else {
            type = buffer.intValue();
        }
        // Buffer type 2 selects base64 decoding. Any other value, including a missing field
        // treated as 0, returns the text's bytes in the platform default charset. Null or empty
        // content gives an empty stream.
        if (type != 2) {
            String text = this.content;
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            return new ByteArrayInputStream(text.getBytes());
        }
        String encoded = this.content;
        if (TextUtils.isEmpty(encoded)) {
            encoded = "";
        }
        // Malformed base64 makes decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP));
    }
}
