// Stand-in for the audio-site extractor's stream url lookup: a transcoding url answers JSON {"url": ...}.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TrackExtractor {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String fetchStreamUrl(String url) throws IOException, ExtractException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new ExtractException("No stream url at " + url + " (HTTP " + response.code() + ")");
            }
            JsonElement streamUrl = JsonParser.parseString(response.body().string()).getAsJsonObject().get("url");
            if (streamUrl == null) {
                throw new ExtractException("No stream url at " + url);
            }
            return streamUrl.getAsString();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ExtractException("Could not read the stream url at " + url, e);
        }
    }
}
