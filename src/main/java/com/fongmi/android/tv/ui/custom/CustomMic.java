/*
 * Turns an image view into a button that fires a free-form speech recognition request through a
 * result launcher. setListener stores the launcher and listener together and installs the click
 * handler, so it has to run before start is called directly or by a click, since start uses the
 * launcher field.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ResultLauncher;

/** A mic button: a click starts speech recognition; the first phrase goes to the listener. */
public class CustomMic extends AppCompatImageView {

    public interface Listener {
        void onSpeechResult(String text);
    }

    public Listener listener;
    public ResultLauncher launcher;

    public CustomMic(Context context) {
        super(context);
    }

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ResultLauncher launcher, Listener listener) {
        this.launcher = launcher;
        this.listener = listener;
        setOnClickListener(view -> start());
    }

    /**
     * Only launches the recognizer intent with the free-form language model; this method never
     * calls the listener itself.
     */
    public void start() {
        launcher.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }
}
