// Stand-in for media3 Extractor as the bundled-extractors adapter calls it: sniff, failure details, init.
package unnamed;

import java.io.EOFException;
import java.util.List;

public interface Extractor {

    boolean sniff(ReaderInput input) throws EOFException;

    default List getSniffFailureDetails() {
        return ImmutableObjectArrayList.EMPTY;
    }

    void init(ExtractorOutput output);
}
