// Stand-in for com.google.android.material (MaterialButton): only the members this project calls.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class MaterialButton extends Button {

    /**
     * Unlike MaterialButton's setIcon and setIconSize, assigning these fields redraws nothing
     * until updateIcon runs.
     */
    public Drawable icon;
    public int iconSize;

    public MaterialButton(Context context) {
        super(context);
    }

    /** Re-applies the icon at the start of the text, at iconSize (or its own size when 0). */
    public void updateIcon() {
        if (icon != null) {
            int width = iconSize != 0 ? iconSize : icon.getIntrinsicWidth();
            int height = iconSize != 0 ? iconSize : icon.getIntrinsicHeight();
            icon.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }
        setCompoundDrawablesRelative(icon, null, null, null);
    }
}
