/*
 * A RelativeLayout that builds a title bar entirely in code, with a back arrow on the left and a
 * centred title on a solid background. All three constructors go through initView, so creating the
 * bar from XML or directly gives the same result. The back arrow calls the TitleBarBackListener
 * set through setTitlebarBack if there is one, and otherwise finishes the hosting Activity.
 */
package com.drabevia.sdk.mdsdk.market;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevia.sdk.mdsdk.AdConfig2;
import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.DensityUtil;

public class MdTitleBar extends RelativeLayout {

    private TextView titleView;
    private TitleBarBackListener backListener;

    public MdTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public MdTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MdTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        context.getApplicationContext().getSharedPreferences(AdConfig2.configKey, 0);
        setBackgroundColor(Color.parseColor("#E43C3D"));

        // Sizes come from DensityUtil.dip2px applied to 20 and 10, giving a square icon of the 20
        // size with the 10 size as its margin on every side.
        int size20 = DensityUtil.dip2px(context, 20f);
        LayoutParams ivbackParams = new LayoutParams(size20, size20);
        ivbackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        int margin10 = DensityUtil.dip2px(context, 10f);
        ivbackParams.topMargin = margin10;
        ivbackParams.bottomMargin = margin10;
        ivbackParams.leftMargin = margin10;
        ivbackParams.rightMargin = margin10;

        ImageView ivback = new ImageView(context);
        ivback.setImageResource(R.drawable.arrow_right);
        // CENTER_VERTICAL combined with ALIGN_PARENT_LEFT pins the arrow to the left edge at
        // mid-height.
        ivbackParams.addRule(CENTER_VERTICAL);
        ivback.setLayoutParams(ivbackParams);
        addView(ivback);

        ivback.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setTitlebarBack can be called after
                // construction. Without a listener, the context is finished only if it is an
                // Activity; any other context makes the tap do nothing.
                if(backListener != null) {
                    backListener.onBack();
                } else {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });


        titleView = new TextView(context);
        titleView.setText("标题");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        titleView.setTextColor(Color.parseColor("#ffffff"));
        // The title has only top and bottom margins. With CENTER_IN_PARENT it centres across the
        // whole bar, not just the space to the right of the arrow.
        LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleViewParams.topMargin = margin10;
        titleViewParams.bottomMargin = margin10;

        titleViewParams.addRule(CENTER_IN_PARENT);
        titleView.setLayoutParams(titleViewParams);
        addView(titleView);

    }

    public void setTitleText(String title) {
        // A null or empty title keeps the current text, which starts as the placeholder set in
        // initView.
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setTitleBackgroundColor(int color) {
        // A color of 0 is ignored, so fully transparent (0x00000000) cannot be set through this
        // method.
        if(color != 0) {
            setBackgroundColor(color);
        }
    }

    public void setTitlebarBack(TitleBarBackListener backListener) {
        this.backListener = backListener;
    }

    public static interface TitleBarBackListener {
        void onBack();
    }
}
