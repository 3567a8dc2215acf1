// Stand-in for the media session command set (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class SessionCommands {
    public final java.util.Set<SessionCommand> commands = new java.util.HashSet<>();
}
