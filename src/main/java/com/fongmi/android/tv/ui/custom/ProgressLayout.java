/*
 * On the first showState call adds a centered spinner and a centered empty-notice text next to the
 * existing children. Each call then shows only the children that belong to the requested state:
 * the spinner for PROGRESS, the text for EMPTY, and every other child for CONTENT.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

/** Shows its content (state 1), a spinner (state 2) or an empty notice (state 3). */
public class ProgressLayout extends FrameLayout {

    public static final int CONTENT = 1;
    public static final int PROGRESS = 2;
    public static final int EMPTY = 3;

    ProgressBar progress;
    TextView empty;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showState(int state) {
        // One null check covers both added views because they are always created together.
        if (progress == null) {
            progress = new ProgressBar(getContext());
            empty = new TextView(getContext());
            empty.setText(R.string.progress_empty);
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(empty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A state outside 1 to 3, such as 0, hides every child.
            boolean shown = child == progress ? state == PROGRESS : child == empty ? state == EMPTY : state == CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
