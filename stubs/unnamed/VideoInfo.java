// Stand-in for the video extractor library's stream info (StreamInfo.getInfo): reads the info from the
// stand-in video info server (VideoInfoServer on 127.0.0.1, base url = Prefs.getVideoInfoUrl()).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoInfo {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String title;
    public String uploader;
    public Description description = new Description();
    public List<ImageInfo> thumbnails = new ArrayList<>();
    public String streamType;
    public String hlsUrl = "";
    public String dashUrl = "";
    public long durationSeconds;
    public List<AudioStream> audioStreams = new ArrayList<>();
    public List<VideoTrackInfo> videoOnlyStreams = new ArrayList<>();
    public List<VideoTrackInfo> videoStreams = new ArrayList<>();
    public List<SubtitleTrack> subtitles = new ArrayList<>();

    /**
     * Every failure, whether a bad HTTP status, an I/O error or malformed JSON, becomes one plain
     * ExtractException here, where the real extractor throws narrower subclasses for content it
     * cannot get.
     */
    public static VideoInfo fetch(String url) throws ExtractException {
        HttpUrl base = HttpUrl.parse(Prefs.getVideoInfoUrl() + "/video");
        if (base == null) {
            throw new ExtractException("Bad video info url: " + Prefs.getVideoInfoUrl());
        }
        Request request = new Request.Builder().url(base.newBuilder().addQueryParameter("url", url).build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ExtractException("No video info for " + url + " (HTTP " + response.code() + ")");
            }
            return new Gson().fromJson(response.body().string(), VideoInfo.class);
        } catch (IOException | JsonParseException e) {
            throw new ExtractException("Could not get video info for " + url, e);
        }
    }
}
