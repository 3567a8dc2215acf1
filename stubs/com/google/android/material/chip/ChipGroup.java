// Stand-in for com.google.android.material (ChipGroup): only the members this project calls.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ChipCheckedListener;

/** A row of chips that tracks the checked chip ids; in single selection checking one unchecks the rest. */
public class ChipGroup extends LinearLayout {

    boolean singleSelection;
    boolean updating;
    ChipCheckedListener listener;

    /**
     * Children share one LinearLayout row and never wrap, unlike Material's ChipGroup, which flows
     * chips onto further rows.
     */
    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
        if (singleSelection) clearCheck();
    }

    public void setOnCheckedStateChangeListener(ChipCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof Chip)) return;
        Chip chip = (Chip) child;
        if (chip.getId() == View.NO_ID) chip.setId(View.generateViewId());
        chip.group = this;
        if (chip.isChecked()) onChipChecked(chip, true);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (!(child instanceof Chip)) return;
        ((Chip) child).group = null;
        if (((Chip) child).isChecked()) notifyChanged();
    }

    void onChipChecked(Chip chip, boolean checked) {
        if (updating) return;
        updating = true;
        if (checked && singleSelection) {
            for (int i = 0; i < getChildCount(); i++) {
                View other = getChildAt(i);
                if (other != chip && other instanceof Chip) ((Chip) other).setChecked(false);
            }
        }
        updating = false;
        notifyChanged();
    }

    void notifyChanged() {
        if (listener != null) listener.onCheckedChanged(this, getCheckedChipIds());
    }

    public ArrayList<Integer> getCheckedChipIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) ids.add(child.getId());
        }
        return ids;
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof Chip) ((Chip) child).setChecked(true);
    }

    public void clearCheck() {
        updating = true;
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) {
                ((Chip) child).setChecked(false);
                any = true;
            }
        }
        updating = false;
        if (any) notifyChanged();
    }
}
