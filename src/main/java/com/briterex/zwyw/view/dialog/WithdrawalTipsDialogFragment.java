/*
 * Shows a dialog with the user's current reward-claim count, taken from the "times" argument and
 * drawn with the number in colour. onCreateView inflates and binds the layout and builds the count
 * text, and onStart makes the window background transparent. The button posts two EventBus events
 * and then dismisses. Unlike the success dialog, it leaves cancelling by the back key or an
 * outside touch at the dialog defaults.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalTipsDialogFragment extends DialogFragment {


    @BindView(R.id.dialog_count_tv)
    TextView dialogCountTv;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_times_tv)
    TextView dialogTimesTv;
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_withdrawal_tips, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle data = getArguments();
        if (data != null) {
            // A missing key gives 0, so the text shows a count of 0; without any arguments the
            // times view keeps its layout text.
            int times = data.getInt("times", 0);
            // Seven is the length of the label before the number, and length - 1 stops before the
            // trailing unit character; for times = 12 the string is 10 characters long and the
            // range passed is 7 to 9, covering the two digits.
            String tips = "当前领奖次数：" + times + "次";
            // highlight the count between the label and the trailing unit
            CharSequence str = SpanUtil.applyColor(tips, Color.parseColor("#009cff"), 7,
                    tips.length() - 1);
            dialogTimesTv.setText(str);
        }
        return view;
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // Both events are posted before the dismiss, in this order; dismissAllowingStateLoss then
        // closes the dialog even if the host has already saved its state.
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
        EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMain", new Bundle()));
        dismissAllowingStateLoss();
    }


    @Override
    public void onDestroyView() {
        // Bindings are released before the superclass tears down the view, and the field is nulled
        // so a repeated call does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
