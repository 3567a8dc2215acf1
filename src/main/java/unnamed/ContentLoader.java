/*
 * Loads images for the session controller by submitting a BitmapLoadTask, built from either a Uri
 * or a byte array, to an AsyncExecutor. The executor comes from the static supplier LAZY_EXECUTOR
 * rather than being created per loader, and the timeout is copied from the options.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContentLoader implements ImageLoader {

  public static final ObjectSupplier LAZY_EXECUTOR = SupplierUtils.memoize(new ExecutorFactory(1));

  public final AsyncExecutor executor;
  public final UriOpener contextHolder;
  public final int timeout;

  public ContentLoader(LoaderOptions options) {
    contextHolder = new UriOpener((Context) options.appContext);
    executor = (AsyncExecutor) LAZY_EXECUTOR.get();
    timeout = options.timeout;
  }

  @Override
  public AsyncResult load(Uri uri) {
    BitmapLoadTask callable = new BitmapLoadTask(this, uri, 1);
    return executor.submit(callable);
  }

  @Override
  public AsyncResult decode(byte[] data) {
    BitmapLoadTask callable = new BitmapLoadTask(this, data, 0);
    return executor.submit(callable);
  }
}
