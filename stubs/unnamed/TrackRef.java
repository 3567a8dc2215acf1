// Stand-in for the media engine's StreamKey (a group and a track in it), ordered by group then track: only the members this project calls.
package unnamed;

public final class TrackRef implements Comparable<TrackRef> {
    public int group;
    public int track;

    @Override
    public int compareTo(TrackRef other) {
        // There is no period index here; media3's StreamKey compares that first.
        int result = Integer.compare(group, other.group);
        return result != 0 ? result : Integer.compare(track, other.track);
    }
}
