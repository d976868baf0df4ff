/*
 * Tells the user about promoter status in one of two forms chosen by the 'type' argument. Type 1
 * shows how many friends were invited and how many more are needed, colours those parts and hides
 * the tips line. Any other type shows a fixed demotion message plus a tips line with the remaining
 * count. Unlike the sibling dialogs it extends DialogFragment directly, so it inflates, binds and
 * unbinds on its own. Its button posts 'showSharePopupWindow' on the default EventBus and closes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

public class GeneralizeDialogFragment extends DialogFragment{

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTextView;
    @BindView(R.id.dialog_btn)
    Button dialogButton;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;

    /**
     * This stays 0 when no arguments were supplied, which sends the click handler down its else
     * branch. A bundle without the 'type' key yields 1 instead.
     */
    private int mType = 0;

    @Override
    public void onStart() {
        super.onStart();

        // A fully transparent background lets the layout's own shape show instead of the default
        // dialog frame. This is done in onStart because the dialog window exists by then.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, and
        // that happens only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_generalize, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if(bundle!=null){
            mType = bundle.getInt("type", 1);
            if(mType == 1) {
                int inviteCount = bundle.getInt("inviteCount", 0);
                String content = "您已邀请好友" + inviteCount + "人\n再邀请" + bundle.getInt("requestCount", 0) + "人即可申请成为推广者！";
                dialogTipsTv.setVisibility(View.GONE);
                // The first colour range covers the invite count, which starts after the
                // six-character lead text. The second range starts two characters after the count,
                // skipping the next character and the line break, and runs to the end. With an
                // inviteCount of 12 the ranges are 6 to 8 and 10 to the end.
                dialogContentTextView.setText(SpanUtil.applyColor(SpanUtil.applyColor(content,
                        Color.parseColor("#009cff"),
                        6,
                        6 + String.valueOf(inviteCount).length()),
                        Color.parseColor("#009cff"),
                        8 + String.valueOf(inviteCount).length(),
                        content.length()));
            }else {
                dialogContentTextView.setText("由于您7天内邀请注册人数＜25人\n故给您进行降级为普通用户！");
                int requestCount = bundle.getInt("requestCount", 0);
                dialogTipsTv.setText("* 再邀请"+requestCount+"人，可重新申请成为推广者 *");
                dialogTipsTv.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a second onDestroyView a no-op, since unbinding twice
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private Unbinder unbinder;

    @OnClick(R.id.dialog_btn)
    public void clickEvent(){
        // Both branches post the same event and dismiss, so the type only affects the displayed
        // text.
        if (mType == 1) {
            EventBusEntity busEntity = new EventBusEntity("showSharePopupWindow", new Bundle());
            EventBus.getDefault().post(busEntity);

            dismissAllowingStateLoss();
        } else {
            EventBusEntity busEntity = new EventBusEntity("showSharePopupWindow", new Bundle());
            EventBus.getDefault().post(busEntity);

            dismissAllowingStateLoss();
        }
    }
}
