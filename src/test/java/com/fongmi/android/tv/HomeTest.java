/*
 * Checks that starting the app from the manifest's launcher intent opens HomeActivity, and that a
 * visible text view on it shows the expected title; the check walks the window's view tree.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsHome() throws Exception {
        Activity activity = Start.launch(Start.launcher());
        assertEquals(HomeActivity.class, activity.getClass());
        assertTrue(Start.texts(activity).contains("MyTV"));
    }
}
