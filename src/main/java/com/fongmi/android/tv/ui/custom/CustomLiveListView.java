/*
 * A RecyclerView subclass that adds nothing beyond the two constructors, so scrolling and item
 * layout depend entirely on the layout manager and adapter given to it.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The live screen's vertical group and channel lists. */
public class CustomLiveListView extends RecyclerView {

    public CustomLiveListView(Context context) {
        super(context);
    }

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
