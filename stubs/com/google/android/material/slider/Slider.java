// Stand-in for com.google.android.material (Slider): only the members this project calls.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

import unnamed.LabelFormatter;
import unnamed.SliderListener;

/**
 * A float slider on a SeekBar: the bar's integer progress counts steps from valueFrom (or
 * thousandths of the range when stepSize is 0).
 */
public class Slider extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    /**
     * With stepSize 0 the value snaps to thousandths of the range here, where Material's Slider
     * takes any float in the range.
     */
    static final int CONTINUOUS_STEPS = 1000;

    float valueFrom;
    float valueTo = 1f;
    float stepSize;
    float value;
    boolean updating;
    LabelFormatter formatter;
    final ArrayList<SliderListener> listeners = new ArrayList<>();

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
        updateBar();
    }

    /** Adds a change listener. */
    public void addOnChangeListener(SliderListener listener) {
        listeners.add(listener);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public float getStepSize() {
        return stepSize;
    }

    public float getValue() {
        return value;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        updateBar();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        updateBar();
    }

    public void setStepSize(float stepSize) {
        if (stepSize < 0) throw new IllegalArgumentException("The stepSize(" + stepSize + ") must be 0, or a factor of the valueFrom(" + valueFrom + ")-valueTo(" + valueTo + ") range");
        this.stepSize = stepSize;
        updateBar();
    }

    /**
     * No range or step check is made here, whereas Material's Slider throws when the value lies
     * outside valueFrom to valueTo or off the step grid.
     */
    public void setValue(float value) {
        if (this.value == value) return;
        this.value = value;
        updateBar();
        dispatch(false);
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        this.formatter = formatter;
        updateLabel();
    }

    int steps() {
        return stepSize > 0 ? Math.round((valueTo - valueFrom) / stepSize) : CONTINUOUS_STEPS;
    }

    void updateBar() {
        updating = true;
        int steps = Math.max(steps(), 1);
        setMax(steps);
        setKeyProgressIncrement(stepSize > 0 ? 1 : Math.max(steps / 20, 1));
        float span = valueTo - valueFrom;
        setProgress(span == 0 ? 0 : Math.round((value - valueFrom) / span * steps));
        updating = false;
        updateLabel();
    }

    void updateLabel() {
        // The formatted text goes only to the state description, and no floating value label is
        // drawn as on Material's Slider.
        setStateDescription(formatter != null ? formatter.format(value) : String.valueOf(value));
    }

    void dispatch(boolean fromUser) {
        for (SliderListener listener : new ArrayList<>(listeners)) listener.onValueChange(this, value, fromUser);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (updating) return;
        float next = stepSize > 0 ? valueFrom + progress * stepSize : valueFrom + (valueTo - valueFrom) * progress / CONTINUOUS_STEPS;
        if (next == value) return;
        value = next;
        updateLabel();
        dispatch(fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
