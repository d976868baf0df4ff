/*
 * Shows a reward dialog without the shared base class. onCreateView removes the title, inflates
 * the layout, binds views with ButterKnife and fills them from the arguments Bundle, and
 * onDestroyView releases the binding. A "price" argument replaces the price text, and a non-empty
 * "changeBig" argument makes the red-package text visible with that value. The dialog button
 * dismisses it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class NormalGetAwardDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_red_package_tv)
    TextView dialogRedPackageTv;

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog's window exists; the guards skip the step when there is
        // no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this precedes inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_fragment_normal_get_award, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            bindArguments(args);
        }

        return view;
    }

    private void bindArguments(Bundle args) {
        String price = args.getString("price", "");
        // Missing and empty values both come back as "" through the default, so either one leaves
        // the text from the layout unchanged.
        if (!"".equals(price)) {
            dialogPriceTv.setText(price);
        }

        String changeBig = args.getString("changeBig", "");
        if (!"".equals(changeBig)) {
            dialogRedPackageTv.setVisibility(View.VISIBLE);
            dialogRedPackageTv.setText(args.getString("changeBig", ""));
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Nulled after use so that a repeated onDestroyView does not call unbind again, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroyView();
    }
}
