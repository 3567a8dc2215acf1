/*
 * Starts the command through Runtime.exec and blocks the calling thread until it exits; the exit
 * code is not checked.
 */
package unnamed;

/** Runs a shell command and waits for it; a failure is only logged. */
public final class Shell {

    public static void exec(String command) {
        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception e) {
            AppLog.tag("Shell").d(command + ": " + e);
        }
    }
}
