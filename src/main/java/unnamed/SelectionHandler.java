/*
 * Turns a track row into a track selection override on the current player. pick sets the row's
 * selected state, then select finds a group of the row's type and the format whose key matches the
 * row's. That type is then overridden with that track, or with none.
 */
package unnamed;

import com.fongmi.android.tv.bean.Track;

import java.util.List;

/** Applies a track row picked in the track dialog to the player as the override of its type. */
public final class SelectionHandler {

    public final ObjectSupplier players;

    public SelectionHandler(ObjectSupplier players) {
        this.players = players;
    }

    /** A row clicked in the track dialog: an audio or video row is chosen, a text row turns on or off. */
    public void pick(Track track) {
        // Type 3 rows toggle; rows of any other type always become selected, so clicking an audio
        // row that is already chosen keeps it.
        track.setSelected(track.getType() != 3 || !track.isSelected());
        select(track);
    }

    /** The track of the row's type whose format key matches plays alone; an unselected row clears the type. */
    public void select(Track track) {
        // The supplier's object must be a MediaPlayerApi.
        MediaPlayerApi player = (MediaPlayerApi) players.get();
        for (TrackGroupInfo info : (List<TrackGroupInfo>) player.getCurrentTracks().groups) {
            if (info.group.type != track.getType()) continue;
            for (int i = 0; i < info.length; i++) {
                // The row's saved format is compared with the key that CollectionUtils derives
                // from each format.
                if (!track.getFormat().equals(CollectionUtils.getKey(info.group.formats[i]))) continue;
                // An empty index list overrides the type with no track, which turns it off.
                TrackOverride override = new TrackOverride(info.group, track.isSelected() ? List.of(i) : List.of());
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setOverrideForType(override));
                // Only the first match is applied; without a match the selection stays as it was.
                return;
            }
        }
    }
}
