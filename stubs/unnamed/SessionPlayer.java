// Stand-in for the media session compat playback-state snapshot part: only the type is used here.
package unnamed;

public class SessionPlayer {
}
