package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shown over the usage-access settings screen (extra "name" = the app to switch on). Tapping
 * anywhere closes it. Declare it with a translucent theme.
 */
public class TipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        FrameLayout root = new FrameLayout(this);
        TextView tipView = new TextView(this);
        tipView.setText("请在列表中找到“" + (name == null ? "" : name) + "”，打开“允许查看使用情况”");
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(16f);
        tipView.setBackgroundColor(Color.parseColor("#CC000000"));
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        root.addView(tipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(root);
    }
}
