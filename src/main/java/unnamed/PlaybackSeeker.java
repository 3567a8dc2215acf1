/*
 * Forwards seek requests to the session's current SeekHandler: seekTo passes the position through,
 * and skip sends the fixed value -2 instead of a position.
 */
package unnamed;

public final class PlaybackSeeker implements SeekListener {
    public final PlayerSession session;

    public PlaybackSeeker(PlayerSession session) {
        this.session = session;
    }

    @Override
    public final void seekTo(long j) {
        SeekHandler seeker = this.session.seeker;
        // getClass throws NullPointerException when the session has no seeker, before any seek is
        // attempted.
        seeker.getClass();
        seeker.seek(j);
    }

    @Override
    public final void skip() {
        SeekHandler seeker = this.session.seeker;
        seeker.getClass();
        seeker.seek(-2L);
    }
}
