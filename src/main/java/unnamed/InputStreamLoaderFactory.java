/*
 * Declares InputStream as its data type and wraps each stream it is given in a StreamFetcher.
 * Every fetcher it builds shares the same BufferPool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataFetcherFactory {
    public final BufferPool pool;

    public InputStreamLoaderFactory(BufferPool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataFetcher build(Object stream) {
        // The argument must be an InputStream, or the cast fails.
        return new StreamFetcher((InputStream) stream, this.pool);
    }
}
