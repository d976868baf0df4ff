package com.briterex.zwyw.jobs.a;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;



/** Taps as a user makes them, one at a time. */
final class Ui {

    private Ui() {
    }

    /** A tap, then whatever it posted on the main looper (including the debounce's release). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
