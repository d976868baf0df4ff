/*
 * Drives a three-page questionnaire in a ViewPager. Page one picks a gender; page two picks one
 * age, occupation and online-time option; page three toggles any number of interests and holds the
 * submit button. Choices are kept as adapter positions in fields, with -1 meaning nothing chosen,
 * and the pager moves forward by itself once a page is complete. The presenter loads label groups
 * into attrLabels, and buildLabelIds indexes them with the stored positions to build the
 * comma-separated id string it uploads. After a successful upload the screen either finishes or
 * opens MainActivity, depending on the fromType extra.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.UserLabelBean;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.presenter.UserLabelPresenter;
import com.briterex.zwyw.view.adapter.UserLabelMultipleRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.UserLabelRadioRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;
import com.briterex.zwyw.view.contract.UserLabelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户标签页
 */

public class UserLabelActivity extends BaseActivity implements View.OnClickListener, UserLabelView {

    /**
     * Filled from the activity layout by UserLabelActivity_ViewBinding; all other views are looked
     * up inside the inflated pages.
     */
    @BindView(R.id.activity_user_label_view_pager)
    ViewPager activityUserLabelViewPager;
    @BindView(R.id.activity_user_label_indicator_item1_iv)
    ImageView activityUserLabelIndicatorItem1Iv;
    @BindView(R.id.activity_user_label_indicator_item2_iv)
    ImageView activityUserLabelIndicatorItem2Iv;
    @BindView(R.id.activity_user_label_indicator_item3_iv)
    ImageView activityUserLabelIndicatorItem3Iv;
    private ImageView boySelectIv;
    private ImageView girlSelectIv;
    private ImageView boyShadowIv;
    private ImageView girlShadowIv;

    /**
     * Holds the three inflated pages in display order, so pager positions 0, 1 and 2 match the
     * cases in onPageSelected.
     */
    private List<View> pageViews;
    private ViewListPagerAdapter pagerAdapter;

    private RecyclerView ageRecyclerView;
    private RecyclerView workRecyclerView;
    private RecyclerView onlineRecyclerView;
    private RecyclerView interestRecyclerView;
    private UserLabelRadioRecyclerViewAdapter ageAdapter;
    private UserLabelRadioRecyclerViewAdapter workAdapter;
    private UserLabelRadioRecyclerViewAdapter onlineAdapter;
    private UserLabelMultipleRecyclerViewAdapter interestAdapter;
    private Button submitButton;
    /**
     * Every completeness check compares these positions with -1, so -1 must stay the "not chosen"
     * value.
     */
    private int agePosition = -1;
    private int workPosition = -1;
    private int onlinePosition = -1;
    private int genderPosition = -1;
    /**
     * Interest positions are stored as decimal strings in click order, and that order sets the
     * order of interest ids in the upload.
     */
    private List<String> selectedInterests = new ArrayList<>();

    /**
     * 标签信息
     */
    private List<UserLabelBean.AttrLabelBean> attrLabels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_label;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createUserLabelPresenter();
    }

    /**
     * createPresenter returns this, so the casts to UserLabelPresenter in initListeners and
     * onClick hold only while an override still returns that type.
     */
    protected UserLabelPresenter createUserLabelPresenter() {
        return new UserLabelPresenter();
    }

    @Override
    protected BaseView createView() {
        return createUserLabelView();
    }

    protected UserLabelView createUserLabelView() {
        return this;
    }

    /**
     * Creates every page view, adapter and the submit button that initEvents later wires up, so it
     * has to run before initEvents.
     */
    @Override
    protected void initData() {
        super.initData();

        attrLabels = new ArrayList<>();
        pageViews = new ArrayList<>();
        // Inflated with a null parent and attachToRoot false, so no parent is set before
        // ViewListPagerAdapter receives the page.
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_user_label1_layout, null, false);
        initLabel1View(view1);
        pageViews.add(view1);
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_user_label2_layout, null, false);
        initLabel2Views(view2);
        pageViews.add(view2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.item_user_label3_layout, null, false);
        initLabel3View(view3);
        pageViews.add(view3);

        pagerAdapter = new ViewListPagerAdapter(pageViews);
        activityUserLabelViewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        // A missing extra leaves 0. Only the value 1 changes what setUploadUserLabelData does.
        Intent intent = getIntent();
        if(intent != null) {
            mFromType = intent.getIntExtra("fromType", 0);
        }
        UserLabelPresenter presenter = (UserLabelPresenter) getPresenter();
        // The response arrives in setUserLabelData. Until it does, attrLabels is empty and
        // buildLabelIds returns an empty string.
        presenter.loadUserLabel();
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        submitButton.setOnClickListener(this);
        // Keeps the three indicator dots in step with the visible page, whether it changed by
        // swipe or by advancePage.
        activityUserLabelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        activityUserLabelIndicatorItem1Iv.setBackgroundResource(R.drawable.circle_rect_009cff_39b2ff_30dp_6dp);
                        activityUserLabelIndicatorItem2Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        activityUserLabelIndicatorItem3Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        break;
                    case 1:
                        activityUserLabelIndicatorItem1Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        activityUserLabelIndicatorItem2Iv.setBackgroundResource(R.drawable.circle_rect_009cff_39b2ff_30dp_6dp);
                        activityUserLabelIndicatorItem3Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        break;
                    case 2:
                        activityUserLabelIndicatorItem1Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        activityUserLabelIndicatorItem2Iv.setBackgroundResource(R.drawable.circle_e0e0e0_6dp);
                        activityUserLabelIndicatorItem3Iv.setBackgroundResource(R.drawable.circle_rect_009cff_39b2ff_30dp_6dp);
                        // Entering page three refreshes the button background, since choices made
                        // on the earlier pages never trigger that refresh.
                        updateSubmitButtonState();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each single-choice callback stores its position, then checks all three. For example,
        // with age 1, work 0 and online -1 nothing moves; once an online option is picked,
        // advancePage is called.
        ageAdapter.setOnItemSelectListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                agePosition = status;
                ageAdapter.setSelectedPosition(agePosition);
                if(agePosition != -1 && workPosition != -1 && onlinePosition != -1) {
                    advancePage();
                }
            }
        });

        workAdapter.setOnItemSelectListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                workPosition = status;
                workAdapter.setSelectedPosition(workPosition);
                if(agePosition != -1 && workPosition != -1 && onlinePosition != -1) {
                    advancePage();
                }
            }
        });

        onlineAdapter.setOnItemSelectListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                onlinePosition = status;
                onlineAdapter.setSelectedPosition(onlinePosition);
                if(agePosition != -1 && workPosition != -1 && onlinePosition != -1) {
                    advancePage();
                }
            }
        });

        interestAdapter.setClickListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                if (null != selectedInterests) {
                    // Storing strings makes remove resolve to remove(Object). Tapping position 2
                    // twice adds "2" and then removes the value "2", not the element at index 2.
                    String statusStr = status + "";
                    if (selectedInterests.contains(statusStr)) {
                        selectedInterests.remove(statusStr);
                    } else {
                        selectedInterests.add(statusStr);
                    }
                    interestAdapter.toggleSelection(status);
                    updateSubmitButtonState();
                }
            }
        });
    }

    private void initLabel3View(View view) {
        submitButton = (Button) view.findViewById(R.id.item_user_label3_button);
        interestRecyclerView = (RecyclerView) view.findViewById(R.id.item_user_label3_interest_recycler_view);
        // Interest options are laid out in a three-column vertical grid.
        interestRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        interestAdapter = new UserLabelMultipleRecyclerViewAdapter(this);
        interestRecyclerView.setAdapter(interestAdapter);
    }

    private void initLabel2Views(View view) {
        ageRecyclerView = (RecyclerView) view.findViewById(R.id.item_user_label2_age_recycler_view);
        ageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The list order fixes the positions the adapters report, and buildLabelIds uses those
        // positions directly as indexes into attrLabels entries 1 to 3.
        List<String> ages = new ArrayList<>();
        ages.add("18岁以下");
        ages.add("18~30岁");
        ages.add("30岁以上");
        ageAdapter = new UserLabelRadioRecyclerViewAdapter(this, ages);
        ageRecyclerView.setAdapter(ageAdapter);

        workRecyclerView = (RecyclerView) view.findViewById(R.id.item_user_label2_work_recycler_view);
        workRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        List<String> works = new ArrayList<>();
        works.add("学生");
        works.add("宝妈");
        works.add("上班族");
        works.add("就闲在家");
        workAdapter = new UserLabelRadioRecyclerViewAdapter(this, works);
        workRecyclerView.setAdapter(workAdapter);

        onlineRecyclerView = (RecyclerView) view.findViewById(R.id.item_user_label2_online_recycler_view);
        onlineRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        List<String> onlines = new ArrayList<>();
        onlines.add("早上");
        onlines.add("下午");
        onlines.add("晚上");
        onlines.add("全天");
        onlineAdapter = new UserLabelRadioRecyclerViewAdapter(this, onlines);
        onlineRecyclerView.setAdapter(onlineAdapter);
    }

    private void initLabel1View(View view) {
        boySelectIv = (ImageView) view.findViewById(R.id.item_user_label1_boy_select_iv);
        boyShadowIv = (ImageView) view.findViewById(R.id.item_user_label1_boy_shadow_iv);
        girlSelectIv = (ImageView) view.findViewById(R.id.item_user_label1_girl_select_iv);
        girlShadowIv = (ImageView) view.findViewById(R.id.item_user_label1_girl_shadow_iv);

        // Both gender images are handled in onClick, which maps them to gender 0 and gender 1.
        view.findViewById(R.id.item_user_label1_boy_iv).setOnClickListener(this);
        view.findViewById(R.id.item_user_label1_girl_iv).setOnClickListener(this);
    }

    /**
     * Counts automatic advances, not pages: 0 becomes 1, then 1 becomes 2, after which advancePage
     * does nothing. Each advance moves one page forward from whatever page is currently shown.
     */
    private int stepIndex = 0;

    /**
     * 进入下一个界面
     */
    private void advancePage() {
        if (stepIndex == 0) {
            stepIndex = 1;
            activityUserLabelViewPager.setCurrentItem(activityUserLabelViewPager.getCurrentItem() + 1);
        } else if (stepIndex == 1) {
            stepIndex = 2;
            activityUserLabelViewPager.setCurrentItem(activityUserLabelViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * 更新按钮状态
     */
    private boolean updateSubmitButtonState() {
        // Valid only when gender, age, work and online are all chosen and at least one interest is
        // selected. The button background shows the result, and onClick uses the returned flag to
        // decide whether to upload.
        boolean result = true;
        if (genderPosition == -1 || agePosition == -1 || workPosition == -1 || onlinePosition == -1 || selectedInterests.size() == 0) {
            result = false;
        }
        if (!result) {
            submitButton.setBackgroundResource(R.drawable.activity_user_lable_button_unclick);
        } else {
            submitButton.setBackgroundResource(R.drawable.activity_user_lable_button_click);
        }
        return result;
    }

    /**
     * Time of the last accepted submit tap, in milliseconds, used for a one-second debounce.
     */
    private long lastClickTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super consumes the back key, so back does nothing on this
        // screen. All other keys pass through.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_user_label1_boy_iv:
                setGender(0);
                break;
            case R.id.item_user_label1_girl_iv:
                setGender(1);
                break;
            case R.id.item_user_label3_button: {
                // Taps within 1000 ms of the last accepted one are ignored. The timestamp is set
                // before validation, so a tap on an incomplete form also blocks the next second.
                if(System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    if (updateSubmitButtonState()) {
                        String labelIds = buildLabelIds();
                        ((UserLabelPresenter) getPresenter()).uploadUserLabel(labelIds);
                    } else {
                        ToastUtil.showToastWithContext(this, "请先完成所有问答！");
                    }
                }
            }
                break;
        }
    }

    /**
     * 构建用户标签ID
     */
    private String buildLabelIds() {
        // Example: with gender 1, age 0, work 2, online 3 and interests ["4","1"], it appends the
        // ids at attrLabels[0].list[1], [1].list[0], [2].list[2] and [3].list[3], each followed by
        // a comma. It then appends [4].list[4] and [4].list[1], with a comma only between them. If
        // attrLabels is empty, the result is "".
        StringBuilder idsBuilder = new StringBuilder();
        if(attrLabels != null && attrLabels.size() != 0) {
            idsBuilder.append(attrLabels.get(0).getList().get(genderPosition).getId()).append(",");
            idsBuilder.append(attrLabels.get(1).getList().get(agePosition).getId()).append(",");
            idsBuilder.append(attrLabels.get(2).getList().get(workPosition).getId()).append(",");
            idsBuilder.append(attrLabels.get(3).getList().get(onlinePosition).getId()).append(",");
            for(int i = 0; i < selectedInterests.size(); i++) {
                idsBuilder.append(attrLabels.get(4).getList().get(Integer.parseInt(selectedInterests.get(i))).getId());
                if(i != selectedInterests.size() - 1) {
                    idsBuilder.append(",");
                }
            }
        }
        return idsBuilder.toString();
    }

    private void setGender(int i) {
        // 0 shows the boy highlight; any other value shows the girl highlight.
        if (i == 0) {
            boyShadowIv.setVisibility(View.VISIBLE);
            boySelectIv.setVisibility(View.VISIBLE);
            girlShadowIv.setVisibility(View.GONE);
            girlSelectIv.setVisibility(View.GONE);
        } else {
            boyShadowIv.setVisibility(View.GONE);
            boySelectIv.setVisibility(View.GONE);
            girlShadowIv.setVisibility(View.VISIBLE);
            girlSelectIv.setVisibility(View.VISIBLE);
        }
        genderPosition = i;
        // Choosing a gender moves on from page one, or makes the second advance if stepIndex is
        // already 1.
        advancePage();
    }

    @Override
    public void setUserLabelData(UserLabelBean bean) {
        // Only isNewUser == 1 gets the new-user button text; any other value gets the standard
        // text.
        if(bean.getIsNewUser() == 1) {
            submitButton.setText("领取新人奖励");
        } else {
            submitButton.setText("进入趣享乐园");
        }
        // Clearing and refilling replaces the contents while keeping the same list object.
        attrLabels.clear();
        attrLabels.addAll(bean.getAttrLabel());
    }

    private int mFromType = 0;

    @Override
    public void setUploadUserLabelData() {
        // A value of 1 just finishes this screen. Otherwise MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes any activities above an existing MainActivity in
        // the task.
        if(mFromType == 1) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
    }
}
