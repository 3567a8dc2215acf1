// Stand-in for the media session compat playback-state snapshot part (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class SessionPlayer {
}
