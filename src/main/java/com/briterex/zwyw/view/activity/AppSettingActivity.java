/*
 * Settings screen with two maintenance actions: clearing Glide's image caches and deleting the
 * files in the download folder. Every tap arrives through clickEvent and branches by view id. The
 * presenter is a bare BasePresenter with this activity as its view.
 */
package com.briterex.zwyw.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.util.concurrent.Executors;

public class AppSettingActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;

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
        return R.layout.activity_app_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("优化设置");
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_setting_clear_cache_rl, R.id.activity_setting_clear_file_rl})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // Each tap adds a new service dialog fragment; no shared flag is consulted on this
                // screen.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"").commitAllowingStateLoss();
                break;
            case R.id.activity_setting_clear_cache_rl:
                // disk cache has to be cleared off the main thread
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(MyApplicationLike.getContext()).clearDiskCache();
                    }
                });
                // Glide's memory clear must run on the main thread, so it stays here while the
                // disk clear runs on the executor. The toast appears before the disk clear has
                // necessarily finished.
                Glide.get(MyApplicationLike.getContext()).clearMemory();
                ToastUtil.showToastWithContext(this,"缓存清除成功");
                break;
            case R.id.activity_setting_clear_file_rl:
                // Only direct entries of the download folder are deleted. A subfolder that still
                // holds files stays, since File.delete fails on a non-empty directory.
                File file = new File(MyDownloadService.DOWNLOAD_PATH);
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    // listFiles returns null on an I/O error, so the loop is skipped instead of
                    // throwing.
                    if (files != null) {
                        for (File f : files) {
                            f.delete();
                        }
                    }
                }
                // This toast is shown in every case, including when the folder does not exist.
                ToastUtil.showToastWithContext(this,"安装包清理成功!");
                break;
            default:
                break;
        }
    }

}
