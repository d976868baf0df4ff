package com.briterex.zwyw.testing;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife's click debounce is static: a click turns it off until a message on the main looper
 * turns it on again, and Robolectric drops that message when a test ends right after a click.
 * Called before each test so an earlier test's last tap cannot swallow this test's taps.
 */
public final class Clicks {

    private Clicks() {
    }

    public static void allow() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
