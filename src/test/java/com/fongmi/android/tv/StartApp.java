/*
 * Launches the launcher activity under Robolectric in native graphics mode, so the screenshot
 * holds drawn pixels; each output line is prefixed Activity, Text or Screenshot.
 */
package com.fongmi.android.tv;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: launches the app, prints the texts on its screen and writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Start.launch(Start.launcher());
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : Start.texts(activity)) System.out.println("Text: " + text);
        System.out.println("Screenshot: " + Start.screenshot(activity, "start").getPath());
    }
}
