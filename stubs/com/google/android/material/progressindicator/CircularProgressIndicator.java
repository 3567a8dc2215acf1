// Stand-in for com.google.android.material (CircularProgressIndicator): only the members this project calls.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forced on even when attrs ask for a determinate indicator.
        setIndeterminate(true);
    }
}
