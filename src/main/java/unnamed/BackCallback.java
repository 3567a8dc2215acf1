/*
 * handleOnBackPressed itself reads neither enabled nor enabledChanged; the kind alone decides the
 * action, and any kind other than 1 does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A back-press callback that takes the press only while enabled; kind 1: BaseDialogFragment's onBackPressed. */
public final class BackCallback {

    public final Object owner;
    public final int kind;
    public boolean enabled;
    public Function0 enabledChanged;

    public BackCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((BaseDialogFragment) owner).onBackPressed();
                break;
        }
    }
}
