/*
 * Stand-in for the GDT ads SDK: the runnable LiteAbstractAD posts when an ad is created. In a
 * compiled SDK this is LiteAbstractAD's first anonymous class; javac gives such a class the binary
 * name LiteAbstractAD$1, but source code cannot name an anonymous class, so it is declared here
 * as the top-level class of that same name, which is what LiteAbstractAD$1$1 refers to. It gets
 * the plugin factory and runs LiteAbstractAD$1$1, which creates and binds the core.
 */
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.pi.POFactory;

class LiteAbstractAD$1 implements Runnable {
    LiteAbstractAD outer;
    Context context;
    String settings;
    Object listener;

    LiteAbstractAD$1(LiteAbstractAD outer, Context context, String settings, Object listener) {
        this.outer = outer;
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        new LiteAbstractAD$1$1(this, new POFactory()).run();
    }
}
