/*
 * Stand-in for the GDT ads SDK's plugin object factory: makes the view an ad is shown in (a plain
 * labelled panel, no network).
 */
package com.qq.e.comm.pi;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class POFactory {

    public View createAdView(Context context, String posId) {
        TextView view = new TextView(context);
        view.setText("AD " + posId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
