// Stand-in for media3-common Player.Commands.Builder: starts from a command set, add to flags, then build.
package unnamed;

public final class CommandsBuilder {
    public final FlagsBuilder flags = new FlagsBuilder();

    public CommandsBuilder(PlayerCommands commands) {
        for (int i = 0; i < commands.flags.flags.size(); i++) flags.add(commands.flags.keyAt(i));
    }

    public PlayerCommands build() {
        return new PlayerCommands(flags.build());
    }
}
