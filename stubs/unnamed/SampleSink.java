// Stand-in for the media engine's TrackOutput (where an extractor writes samples): only the members this project calls.
package unnamed;

public interface SampleSink {
    /** Ends a sample of size bytes that finished offset bytes before the last byte written. */
    void writeMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData);

    /** The bytes of the sample being written. */
    default void sampleData(byte[] data, int offset, int length) {
    }
}
