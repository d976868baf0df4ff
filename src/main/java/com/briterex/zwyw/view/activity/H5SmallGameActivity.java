package com.briterex.zwyw.view.activity;

import android.os.Bundle;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.view.fragment.H5SmallGameFragment;

/**
 * Hosts the mini-game hub H5SmallGameFragment; the home tab's 小游戏 shortcut opens it.
 */
public class H5SmallGameActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_h5_small_game_fl, new H5SmallGameFragment()).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_small_game;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseView createView() {
        return this;
    }
}
