// Stand-in for media3-session SessionResult: a command's result code (0 success, negative errors) and extras.
package unnamed;

import android.os.Bundle;

public final class CommandResult {
    public final int code;
    public final Bundle extras;

    public CommandResult(int code) {
        this.code = code;
        this.extras = Bundle.EMPTY;
    }
}
