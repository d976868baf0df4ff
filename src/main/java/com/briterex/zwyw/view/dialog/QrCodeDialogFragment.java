/*
 * Shows a QR image, loaded with Glide from the "iconUrl" argument, in an untitled dialog with a
 * transparent window background that touches outside do not close. ButterKnife binds the image in
 * onCreateView, and onDestroyView releases that binding.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;

public class QrCodeDialogFragment extends DialogFragment {

    @BindView(R.id.qr_img)
    ImageView qrImage;
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because the dialog and its window exist by then; this runs on every
        // start.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);

            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, which the dialog
        // fragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_qr_code, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments no image is requested; a missing "iconUrl" key falls back to an empty
        // string.
        if (bundle != null) {
            //载入图片
            Glide.with(this)
                    .load(bundle.getString("iconUrl",""))
                    .into(qrImage);
        }

        return view;
    }


    @OnClick(R.id.qr_close)
    public void clickEvent(){
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless, since unbind throws
        // when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
