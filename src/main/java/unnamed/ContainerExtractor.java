/*
 * Declares the operations of a media container reader, from sniffing and reading samples to
 * seeking and release; getStreams defaults to an empty list.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface ContainerExtractor {
    default List getStreams() {
        return ImmutableObjectArrayList.EMPTY;
    }

    int readSample(MediaInput input, SeekPosition seekPosition) throws IOException;

    void release();

    boolean sniff(MediaInput input) throws EOFException;

    void seek(long position, long timeUs);

    void setOutput(TrackOutputSink output);
}
