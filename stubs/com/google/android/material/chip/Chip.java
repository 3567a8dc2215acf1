// Stand-in for com.google.android.material (Chip): only the members this project calls.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import unnamed.ChipOutlineProvider;
import unnamed.ChipShapeDrawable;

/** A checkable pill; a ChipGroup parent hears its checked changes. */
public class Chip extends CheckBox {

    /** The chip's background shape, also its outline. */
    public ChipShapeDrawable chipDrawable;
    ChipGroup group;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipDrawable = new ChipShapeDrawable(context);
        setBackground(chipDrawable);
        setButtonDrawable(null);
        setOutlineProvider(new ChipOutlineProvider(this));
    }

    @Override
    public void setChecked(boolean checked) {
        // Every chip here accepts checks, while Material's Chip ignores setChecked when its chip
        // drawable is not checkable.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && group != null) group.onChipChecked(this, checked);
    }
}
