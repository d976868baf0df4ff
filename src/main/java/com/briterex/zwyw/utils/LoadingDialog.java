/*
 * Builds a dialog from an inflated layout that holds a GIF animation loaded with Glide and an
 * optional message, and it cannot be dismissed by touching outside. close dismisses the dialog and
 * drops the reference, after which show does nothing, so showing it again needs a new
 * LoadingDialog.
 */
package com.briterex.zwyw.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;

public class LoadingDialog {
    private TextView textView;
    private Dialog dialog;

    public LoadingDialog(final Context context, String content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_loading_dialog, null);//得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);//加载布局
        ImageView gifView = (ImageView) view.findViewById(R.id.loading_dialog_img);
        textView = (TextView) view.findViewById(R.id.loading_dialog_text);
        // A null or empty content keeps the text that the layout itself defines.
        if (!"".equals(content) && content != null) {
            textView.setText(content);
        }
        // Glide is given the application context rather than the passed context, so this load is
        // not bound to the caller's lifecycle.
        Glide.with(MyApplicationLike.getContext()).asGif().load(R.drawable.loading_animation).into(gifView);
        dialog = new Dialog(context, R.style.loading_dialog);//创建自定义样式dialog
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        // Any exception thrown while showing the dialog is swallowed, so a failed show is silent.
        try {
            if (dialog != null)
                dialog.show();
        } catch (Exception e) {
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
