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
        for (String key : Arrays.asList(new String[]{"Content-Type", "content-type"})) {
            if (map.containsKey(key)) {
                String contentType = (String) map.get(key);
                Objects.requireNonNull(contentType);
                return contentType;
            }
        }
        return "application/octet-stream";
    }

    public final ByteArrayInputStream getBody() {
        int type;
        Integer num = this.bufferType;
        if (num == null) {
            type = 0;
        } else {
            type = num.intValue();
        }
        // Only buffer type 2 means base64 content. Any other value, or none, sends the text as
        // default-charset bytes.
        if (type != 2) {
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
        // Malformed base64 makes decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(str2, Base64.NO_WRAP));
    }
}
