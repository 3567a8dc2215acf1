// Stand-in for emoji2 MetadataRepo: the emoji typeface and its metadata table.
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class CompositeHolder {

    /**
     * Both arguments are dropped in this stub, unlike emoji2's MetadataRepo, which keeps the
     * typeface and reads the metadata table.
     */
    public CompositeHolder(Typeface typeface, ByteBuffer metadata) {
    }
}
