// Stand-in for androidx.appcompat (the TextView typeface setter a font-variation helper reports to): only the members this project calls.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {

    void accept(Typeface typeface);
}
