// Stand-in for androidx.activity.result (ActivityResultLauncher): only the members this project calls.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Starts the contract's intent from the owner's activity (a BaseActivity, or the activity of a
 * fragment when launched); the activity hands the result back through dispatch.
 */
public final class ResultLauncher {

    static final SparseArray<ResultLauncher> PENDING = new SparseArray<>();
    static int nextCode = 0x100;

    public final Object owner;
    public final ResultContract contract;
    public final ActivityResultHandler handler;

    public ResultLauncher(Object owner, ResultContract contract, ActivityResultHandler handler) {
        this.owner = owner;
        this.contract = contract;
        this.handler = handler;
    }

    public void launch(Object input) {
        Activity activity = owner instanceof FragmentBase ? ((FragmentBase) owner).getHostActivity() : (Activity) owner;
        if (activity == null) Errors.illegalState(owner, " is not attached to an activity.", "Launcher owner ");
        // Codes count up from 0x100 and wrap at 16 bits here; ActivityResultRegistry picks random
        // codes of 0x10000 and above.
        int requestCode = nextCode++ & 0xFFFF;
        PENDING.put(requestCode, this);
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Hands an activity result to the launcher that asked for it; false when none did. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = PENDING.get(requestCode);
        if (launcher == null) return false;
        PENDING.remove(requestCode);
        launcher.handler.onActivityResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
