// Stand-in for androidx.media (MediaSessionManager.RemoteUserInfo compat): only the members this project calls.
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.Objects;

/** A controller app calling a session: package, pid and uid. */
public final class RemoteUser {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUser(MediaSessionManager.RemoteUserInfo info) {
        this.packageName = info.getPackageName();
        this.pid = info.getPid();
        this.uid = info.getUid();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteUser)) return false;
        RemoteUser other = (RemoteUser) o;
        return pid == other.pid && uid == other.uid && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, pid, uid);
    }
}
