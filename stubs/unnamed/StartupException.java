// Stand-in for androidx.startup (StartupException): only the members this project calls.
package unnamed;

public final class StartupException extends RuntimeException {

    public StartupException(Throwable cause) {
        super(cause);
    }
}
