// Stand-in for androidx.activity.result (ActivityResultCallback): only the members this project calls.
package unnamed;

public interface ActivityResultHandler {

    void onActivityResult(Object result);
}
