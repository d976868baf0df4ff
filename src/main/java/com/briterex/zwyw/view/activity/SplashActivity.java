/*
 * Launch screen that picks the first destination. On the very first launch it shows a two-page
 * guide, and the last page opens the main or login screen depending on the stored login flag. On
 * later launches a logged-in user sees a splash ad, and anyone else goes straight to login. The ad
 * callbacks, a handler message, or a return to the foreground after onStop can each lead to
 * goToMain(), which starts MainActivity and finishes this screen. Ad events are also reported
 * through DataManager, and those reports do not affect where the user goes.
 */
package com.briterex.zwyw.view.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

/**
 * Passes itself as the view and a plain BasePresenter; the only network call here goes straight
 * through DataManager.
 */
public class SplashActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView{

    /**
     * Not private, because SplashActivity_ViewBinding assigns these fields directly; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.activity_splash_guide_vp)
    ViewPager activitySplashGuideVp;

    @BindView(R.id.activity_splash_advert_layout)
    FrameLayout mSplashContainer;

    @BindView(R.id.activity_splash_advert_parent_layout)
    LinearLayout activitySplashAdvertParentLayout;

    /**
     * 开屏广告是否已结束
     */
    private boolean adFinished;

    /**
     * 停止后回到前台时, 是否直接进入主页
     */
    private boolean resumeFromStop = false;

    /**
     * A message with what == 1 sends the user to the main screen unless adFinished is set.
     * onResume clears pending messages before its own jump, so this path cannot start MainActivity
     * a second time.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler handler = new ActivityHandler(SplashActivity.this){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!adFinished) {
                    goToMain();
                }
            }
        }
    };
    /**
     * Held in a field, so the ad object outlives loadSplashAd while it fetches and shows.
     */
    private SplashAD splashAd;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        super.initData();

        // A launcher MAIN intent reaching an instance that is not its task's root means the app's
        // task already exists. This copy finishes, so the existing screens show instead of the
        // flow restarting.
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // A missing key reads as true, so a fresh install counts as a first open.
        boolean isFirstOpen = (boolean) PrefsUtil.getData("isFirstOpen", true);       //判断app是否是第一次打开

        if (isFirstOpen){
            activitySplashGuideVp.setVisibility(View.VISIBLE);      //显示加载引导页ViewPager
            activitySplashAdvertParentLayout.setVisibility(View.GONE);      //隐藏广告布局

            // Saved before the guide is shown, so leaving midway still skips the guide on the next
            // launch.
            PrefsUtil.saveData("isFirstOpen", false);

            ArrayList<View> viewPagerItemList = new ArrayList<>();

            ImageView guide1 = new ImageView(this);
            guide1.setBackgroundResource(R.drawable.splash_guide1);
            viewPagerItemList.add(guide1);

            ImageView guide2 = new ImageView(this);
            guide2.setBackgroundResource(R.drawable.splash_guide2);
            viewPagerItemList.add(guide2);

            ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(viewPagerItemList);
            activitySplashGuideVp.setAdapter(viewPagerAdapter);

            // Tapping the first page moves the pager to index 1, which is the second guide image.
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activitySplashGuideVp.setCurrentItem(1);
                }
            });

            // Only the last guide page leaves this screen. It reads isLogin at tap time, so a
            // login flag saved in the meantime is honoured.
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    boolean isLogin = (boolean) PrefsUtil.getData("isLogin", false);
                    if(isLogin){                                    //判断是否从缓存中获得登录过该app
                        intent.setClass(SplashActivity.this, MainActivity.class);

                    }else{
                        intent.setClass(SplashActivity.this, LoginActivity.class);
                    }

                    startActivity(intent);
                    finish();
                }
            });

        }else{
            boolean isLogin = (boolean) PrefsUtil.getData("isLogin", false);
            if (isLogin) {                                    //判断是否从缓存中获得登录过该app
                activitySplashAdvertParentLayout.setVisibility(View.VISIBLE);
                activitySplashGuideVp.setVisibility(View.GONE);

                showSplashAd();


            } else {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The check runs before super.onResume(). Pending handler messages are dropped first, so a
     * queued what == 1 message cannot fire after this jump.
     */
    @Override
    protected void onResume() {
        if (resumeFromStop) {       //停止后再次回到前台
            handler.removeCallbacksAndMessages(null);
            goToMain();             //跳转到main主页面
        }
        super.onResume();           //调用父类的onResume()
    }

    /**
     * The flag is set only when isLogin is true; otherwise returning to the foreground resumes
     * this screen unchanged.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // 已登录时记下已停止, 回到前台时进入MainActivity
        if ((Boolean) PrefsUtil.getData("isLogin", false)) {
            resumeFromStop = true;
        }
    }

    /**
     * 展示开屏广告
     */
    private void showSplashAd(){
        // 3500 is passed as the fetch delay. Both the dismissed and the no-ad callbacks call
        // goToMain, while present and click only report status and log.
        loadSplashAd(this, mSplashContainer, null, "YOUR_SPLASH_POS_ID",
                new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Each upload sends the same position id; only the status code changes with the
                // event.
                uploadSplashAdStatus(23416, 3);
                goToMain();
            }

            @Override
            public void onNoAD(AdError error) {
                // With no ad, the user moves on at once; the error message is only logged.
                LogUtils.e("没广告:" + error.getErrorMsg());
                goToMain();
            }

            @Override
            public void onADPresent() {
                uploadSplashAdStatus(23416, 1);
                LogUtils.e("onADPresent");
            }

            @Override
            public void onADClicked() {
                uploadSplashAdStatus(23416, 4);
                LogUtils.e("onADClicked");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                LogUtils.e("onADTick:" + millisUntilFinished);
            }

            @Override
            public void onADExposure() {
                LogUtils.e("onADExposure");
            }

            // Loading alone triggers nothing; showing is reported from onADPresent instead.
            @Override
            public void onADLoaded(long l) {

            }
        }, 3500
        );
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(Activity activity, ViewGroup container, View skipContainer,
                             String posID, SplashADListener adListener, int fetchDelay) {

        // skipContainer arrives as null from showSplashAd, so no custom skip view is handed to the
        // SDK.
        splashAd = new SplashAD(activity, skipContainer, posID, adListener, fetchDelay, null);

        // Fetches the ad and shows it inside container, which is mSplashContainer when called from
        // showSplashAd.
        splashAd.fetchAndShowIn(container);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed, so the key does not end this screen; every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 跳转到主页面
     */
    private void goToMain() {
        // runOnUiThread makes the start and the finish run on the main thread whatever thread the
        // caller is on; on the main thread it runs immediately.
        runOnUiThread(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });
    }

    /**
     * 上传开屏广告状态
     * @param splashPosId 广告位id
     * @param splashFinishType 开屏状态
     */
    private void uploadSplashAdStatus(int splashPosId, int splashFinishType){
        // The observer does nothing in any callback, so neither the response nor an error changes
        // what this screen does next.
        DataManager.getInstance().getUploadSplashAdvertStatusData(splashFinishType, splashPosId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
