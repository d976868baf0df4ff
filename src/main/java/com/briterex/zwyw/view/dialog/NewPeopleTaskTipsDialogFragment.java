/*
 * Shows a tips dialog whose button stays disabled for about three seconds while a countdown is
 * shown on it. After that the button becomes clickable and dismisses the dialog. Both the
 * countdown label and the enabling step run from a CountDownTimer started in setupViews.
 */
package com.briterex.zwyw.view.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;

public class NewPeopleTaskTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    /**
     * Number shown in the label, decremented after each read, so the first tick shows 3 and each
     * later tick one less; it is never reset.
     */
    private int count = 3;
    @Override
    protected void setupViews(View view) {
        super.setupViews(view);

        prepareDialog();

        dialogBtn.setClickable(false);
        dialogBtn.setEnabled(false);

        new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after unbinding has set the field to null; the check
                // skips the update in that case.
                if (dialogBtn != null) {
                    dialogBtn.setText("我再试试（" + count-- + "）");
                }
            }

            @Override
            public void onFinish() {
                if (dialogBtn != null) {
                    dialogBtn.setText("我再试试");
                    dialogBtn.setEnabled(true);
                    dialogBtn.setClickable(true);
                }
            }
        }.start();
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_people_task_tips;
    }
}
