/*
 * Displays a red-packet amount whose label is chosen by the "type" argument. It can also show an
 * ad area selected by "adType": 1 shows an image ad that opens AdvertListenerActivity with "url"
 * and "mate", and 2 shows a text ad that opens CplTaskActivity with the task id. The ButterKnife
 * bindings are created in onCreateView and released in onDestroyView. onStart makes the window
 * background transparent.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.browser.AdvertListenerActivity;

public class GetRedPackageDialogFragment extends DialogFragment {
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_sub_title_tv)
    TextView dialogSubTitleTv;
    @BindView(R.id.dialog_content_rl)
    RelativeLayout dialogContentRl;
    @BindView(R.id.dialog_line_view)
    View dialogLineView;
    @BindView(R.id.dialog_ad_price_flag)
    TextView dialogAdPriceFlag;
    @BindView(R.id.dialog_ad_price_tv)
    TextView dialogAdPriceTv;
    @BindView(R.id.dialog_ad_title_tv)
    TextView dialogAdTitleTv;
    @BindView(R.id.dialog_ad_content_tv)
    TextView dialogAdContentTv;
    @BindView(R.id.dialog_ad_iv)
    ImageView dialogAdIv;
    @BindView(R.id.dialog_ad_ll)
    LinearLayout dialogAdLayout;

    /**
     * Selects the amount label suffix; only 1 to 4 have their own wording.
     */
    private int mType;
    private Unbinder unbinder;
    /**
     * Created on the first click and then reused for later clicks.
     */
    private Intent mIntent;

    /**
     * Filled only when adType is 1; otherwise it stays null.
     */
    private String url;
    private String mate;
    private int adType;
    /**
     * Filled only by bindAdInfo, that is when adType is 2; otherwise it stays 0.
     */
    private int taskId;

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is used without a
        // dialog, so the method returns early.
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Colour 0 is fully transparent, so only the layout's own backgrounds are visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content view is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_get_red_package, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getInt("type", 0);//0 普通红包提示 1 邀请红包提示
            adType = bundle.getInt("adType", 0);
            String price = bundle.getString("price", "0.0");
            // Example: type 2 with price "1.5" shows "1.5元游戏红包"; type 0 or any value outside 1 to
            // 4 gets the plain "元红包" suffix.
            switch (mType) {
                case 1:
                    dialogPriceTv.setText(price + "元邀请红包");
                    break;
                case 2:
                    dialogPriceTv.setText(price + "元游戏红包");
                    break;
                case 3:
                    dialogPriceTv.setText(price + "元福利红包");
                    break;
                case 4:
                    dialogPriceTv.setText(price + "元提现红包");
                    break;
                default:
                    dialogPriceTv.setText(price + "元红包");
                    break;
            }

            // Image ad: the text layout is hidden and the image is shown. Any adType other than 1
            // or 2 leaves the layout's default visibility.
            if (1 == adType){ //插屏图片
                url = bundle.getString("url", "");
                mate = bundle.getString("mate", "");
                dialogAdLayout.setVisibility(View.GONE);
                dialogAdIv.setVisibility(View.VISIBLE);
            } else if (2 == adType){ //插屏文字
                bindAdInfo(bundle);
            }
        }

        return view;
    }

    /**
     * Shows the text ad and hides the image, filling the text from the arguments with empty-string
     * defaults; taskId defaults to 0.
     */
    private void bindAdInfo(Bundle bundle){
        dialogAdLayout.setVisibility(View.VISIBLE);
        dialogAdIv.setVisibility(View.GONE);
        dialogAdTitleTv.setText(bundle.getString("appName", ""));
        dialogAdContentTv.setText(bundle.getString("subTitle", ""));
        dialogAdPriceTv.setText(bundle.getString("rewardMoney", ""));
        taskId = bundle.getInt("taskId", 0);
    }

    @OnClick({R.id.dialog_content_rl, R.id.dialog_ad_ll, R.id.dialog_ad_iv})
    public void clickEvent(View view) {
        if (null == mIntent)
            mIntent = new Intent();

        switch (view.getId()) {
            case R.id.dialog_ad_iv:
                // The application context is enough here because setClass only needs a package.
                mIntent.setClass(MyApplicationLike.getContext(), AdvertListenerActivity.class);
                mIntent.putExtra("url", url);
                mIntent.putExtra("mate", mate);
                startActivity(mIntent);
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_ad_ll:
                mIntent.setClass(MyApplicationLike.getContext(), CplTaskActivity.class);
                mIntent.putExtra("taskId", taskId);
                // fromType 7 is passed as given to CplTaskActivity.
                mIntent.putExtra("fromType", 7);
                startActivity(mIntent);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field makes a second onDestroyView skip unbind, which would otherwise throw
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
