// Stand-in for the media engine's LoadEventInfo: what one finished load fetched.
package unnamed;

public final class LoadRecord {

    public LoadRecord(LoadRecordBuilder builder) {
    }
}
