// Stand-in for the media session command set: only the members this project calls.
package unnamed;

public class SessionCommands {
    public final java.util.Set<SessionCommand> commands = new java.util.HashSet<>();
}
