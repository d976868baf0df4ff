package com.briterex.zwyw.jobs.a;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/** Taps as a user makes them, one at a time. */
final class Ui {

    private Ui() {
    }

    /**
     * ButterKnife's click debounce is static: a click turns it off until a message on the main
     * looper turns it on again, and Robolectric drops that message when a test ends right after a
     * click. Called before each test so an earlier test's last tap cannot swallow this test's taps.
     */
    static void clicksAllowed() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap, then whatever it posted on the main looper (including the debounce's release). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
