// Stand-in for androidx.media3.ui (SubtitleView): only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/** Shows the current subtitle lines centred at the bottom. */
public class SubtitleView extends FrameLayout {

    final TextView text;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(4, 0, 0, Color.BLACK);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setCues(List<? extends CharSequence> lines) {
        // Null clears the text; other lines join into one bottom-centred block, whereas media3
        // draws Cue objects each at its own position.
        text.setText(lines == null ? "" : TextUtils.join("\n", lines));
    }

    /** The font the cues are drawn in (the playback font). */
    public void setTypeface(android.graphics.Typeface typeface) {
        text.setTypeface(typeface);
    }
}
