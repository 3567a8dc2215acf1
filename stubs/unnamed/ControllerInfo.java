// Stand-in for media3-session MediaSession.ControllerInfo: a connected controller, by package and uid.
package unnamed;

import java.util.Objects;

public final class ControllerInfo {
    public final String packageName;
    public final int uid;

    public ControllerInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ControllerInfo && ((ControllerInfo) obj).uid == uid && Objects.equals(((ControllerInfo) obj).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, uid);
    }
}
