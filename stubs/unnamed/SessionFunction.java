// Stand-in for the legacy library stub's conversion of a fetched item: kind 0 a media item to the browser's item (MediaMeta), or null when there is none.
package unnamed;

import java.util.function.Function;

public final class SessionFunction implements Function<Object, Object> {

    public SessionFunction(SessionStub stub, int kind) {
    }

    @Override
    public Object apply(Object item) {
        return item == null ? null : MediaUtil.toMetadata((MediaEntry) item, null);
    }
}
