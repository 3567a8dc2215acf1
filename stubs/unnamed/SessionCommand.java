// Stand-in for media3-session SessionCommand: a predefined command (code) or a custom one (code 0, customAction).
package unnamed;

import java.util.Objects;

public final class SessionCommand {
    public final int code;
    public final String customAction;

    public SessionCommand(int code, String customAction) {
        this.code = code;
        this.customAction = customAction;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionCommand && ((SessionCommand) obj).code == code && Objects.equals(((SessionCommand) obj).customAction, customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, customAction);
    }

    /** The command as sent to a session: its code and custom action. */
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("code", code);
        bundle.putString("customAction", customAction);
        return bundle;
    }
}
