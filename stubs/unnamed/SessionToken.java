// Stand-in for the media session compat playback-info snapshot part (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class SessionToken {
}
