/*
 * A LinearLayout subclass with only the two standard constructors, so orientation, weights and
 * child layout all follow LinearLayout's own rules.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomLeftRightLayout extends LinearLayout {

    public CustomLeftRightLayout(Context context) {
        super(context);
    }

    public CustomLeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
