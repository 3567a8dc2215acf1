// Stand-in for the media session compat playback-info snapshot part: only the type is used here.
package unnamed;

public class SessionToken {
}
