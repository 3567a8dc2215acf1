// Stand-in for androidx.activity.result.contract (ActivityResultContracts): only the members this project calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * kind 0: start an activity for a result (input an Intent, output an ActivityResult);
 * kind 2: pick a document (input a MIME type String, output the picked Uri or null).
 */
public final class ResultContract {

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 2:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            default:
                return (Intent) input;
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 2:
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            default:
                return new ActivityResult(data, resultCode);
        }
    }
}
