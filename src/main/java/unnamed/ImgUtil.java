/*
 * Loads pictures off the main thread and hands them to an image view or to a callback. Both load
 * forms share decode, which fetches http(s) urls through the shared OkHttp client and decodes
 * anything else as a local file. The view form tags the view with its latest url, so a late result
 * for an earlier url is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.yanhuiming.mytv.R;

import okhttp3.Request;
import okhttp3.Response;

/** Loads pictures into image views off the main thread; a plain placeholder shows until (and unless) one arrives. */
public final class ImgUtil {

    /** crop: fill the view (centre crop) rather than fit inside it. */
    public static void load(ImageView view, String name, String url, boolean crop) {
        view.setScaleType(crop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(name);
        // The tag marks the view's latest request; a recycled view given another url ignores this
        // load's result when it arrives.
        view.setTag(R.id.img_url, url);
        view.setImageResource(R.drawable.img_placeholder);
        // An empty url leaves the placeholder and starts no work.
        if (TextUtils.isEmpty(url)) return;
        TaskExecutor.post(() -> {
            Bitmap bitmap = decode(url);
            if (bitmap != null) view.post(() -> {
                // Checked on the main thread: if the view was given another url meanwhile, this
                // bitmap is stale and is not set.
                if (url.equals(view.getTag(R.id.img_url))) view.setImageBitmap(bitmap);
            });
        });
    }

    /** Hears of a picture loaded without a view, on the main thread. */
    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    /** A picture url as given ("" for none); a scheme-less "//host/..." url gets http. */
    public static String normalize(String url) {
        String text = url == null ? "" : url.trim();
        return text.startsWith("//") ? "http:" + text : text;
    }

    /** Loads the picture off the main thread; the callback hears of it only when it could be decoded. */
    public static void load(Context context, String url, Callback callback) {
        if (TextUtils.isEmpty(url)) return;
        TaskExecutor.post(() -> {
            Bitmap bitmap = decode(url);
            // The handler on the context's main looper moves the callback to the main thread; a
            // failed decode posts nothing, so the callback may never run.
            if (bitmap != null) new Handler(context.getMainLooper()).post(() -> callback.onLoaded(bitmap));
        });
    }

    /** The picture at an http(s) url, a file: url or a path; null when it can't be had. */
    static Bitmap decode(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = HttpClients.client().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx reply gives null rather than decoding an error body.
                    if (!response.isSuccessful()) return null;
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            // A "file:" url is reduced to its path by Uri; any other text is used as a path, and
            // decodeFile gives null for a missing or undecodable file.
            return BitmapFactory.decodeFile(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
        } catch (Exception e) {
            // Network, url and decode errors all end as null, which both load forms treat as no
            // picture.
            return null;
        }
    }
}
