package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Gson-mapped canned response. Any field may be absent, and the getters supply defaults.
 */
public class MockResponse {
    @SerializedName("buffer")
    private Integer bufferType;
    @SerializedName("code")
    private Integer statusCode;
    @SerializedName("content")
    private String content;
    @SerializedName("headers")
    private JsonElement headers;

    public final int getCode() {
        Integer num = this.statusCode;
        // A missing code defaults to 200.
        return num == null ? 200 : num.intValue();
    }

    public final String getContentType() {
        HashMap map = Preconditions.toMap(this.headers);
        // Only these two spellings are checked, so a key such as "CONTENT-TYPE" falls through to
        // application/octet-stream. A present key with a null value fails requireNonNull.
        for (String str : Arrays.asList(new String[]{"Content-Type", "content-type"})) {
            if (map.containsKey(str)) {
                String str2 = (String) map.get(str);
                Objects.requireNonNull(str2);
                return str2;
            }
        }
        return "application/octet-stream";
    }

    public final ByteArrayInputStream getBody() {
        int i;
        Integer num = this.bufferType;
        if (num == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        // Only buffer type 2 means base64 content. Any other value, or none, sends the text as
        // default-charset bytes.
        if (i != 2) {
            String str = this.content;
            // Null or empty content yields an empty body.
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
            return new ByteArrayInputStream(str.getBytes());
        }
        String str2 = this.content;
        if (TextUtils.isEmpty(str2)) {
            str2 = "";
        }
        String defaultName = Encodings.DEFAULT;
        // Flag 2 is NO_WRAP; malformed base64 makes decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(str2, 2));
    }
}
