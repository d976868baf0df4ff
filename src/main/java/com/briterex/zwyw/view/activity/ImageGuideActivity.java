/*
 * Shows a paged guide to screenshots passed in through the launching Intent. Each rule gets one
 * page with a numbered caption and an image, and a row of dot indicators follows the current page.
 * initListeners reads the "data" list, builds one page and one dot for each entry, installs the
 * adapter and the page listener, and then jumps to the "page" extra. The currentPage field carries
 * state between page-selected calls, so each selection can reset the previously selected dot. The
 * back icon closes the screen.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.customview.RoundImageView;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own BaseView and pairs with a plain BasePresenter, so everything the screen does
 * happens in this class.
 */
public class ImageGuideActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_image_guide_vp)
    ViewPager activityImageGuideVp;
    @BindView(R.id.activity_image_guide_view_pager_indicator_layout)
    LinearLayout activityImageGuideViewPagerIndicatorLayout;

    /**
     * Index of the dot currently drawn as selected. It starts at 0 to match the first dot, which
     * is built selected.
     */
    private int currentPage = 0;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_guide;
    }

    @Override
    protected BaseView createView() {
        // The activity itself is the view handed to the base class.
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the fixed title and hides the right icon in the shared top bar layout.
        topNavigationBarTitleTv.setText("图片教程");
        topNavigationBarRightIconIv.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        Intent intent = getIntent();
        // Null when the extra is absent. The loop is then skipped, and the pager gets an empty
        // list with no dots.
        ArrayList<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> screenshotsRuleBeans = intent.getParcelableArrayListExtra("data");

        List<View> pagerImageViewList = new ArrayList<>();
        if (screenshotsRuleBeans != null) {
            for (int i = 0; i < screenshotsRuleBeans.size(); i ++) {
                // Inflated with the pager as parent so its layout params resolve, but not
                // attached. The page reaches the pager only through the adapter list.
                View view = LayoutInflater.from(this).inflate(R.layout.item_image_guide_view_pager, activityImageGuideVp, false);
                TextView textView = view.findViewById(R.id.item_title_tv);
                final RoundImageView imageView = view.findViewById(R.id.item_image_iv);
                // A flag of 1 appends a fixed bracketed suffix of 11 characters. For i = 0 the
                // text starts "1.", and the span 0 to 2 colours that numbering. The span from
                // str.length() - 11 to str.length() covers exactly the suffix, which gets the same
                // colour plus the size argument 11.
                if (screenshotsRuleBeans.get(i).getIsUserScreenshot()==1) {
                    String str = (i+1)+"."+screenshotsRuleBeans.get(i).getScreenshotDemand() +"【需要截图，进行提交】";
                    textView.setText(SpanUtil.applyColor(SpanUtil.applyColorAndSize(str, 11, Color.parseColor("#009cff"), str.length()-11, str.length()), Color.parseColor("#009cff"),0,2));//设置文字大小和颜色
                } else{
                    // Without the flag only the first two characters, the numbering prefix, are
                    // coloured.
                    String str = (i+1)+"."+screenshotsRuleBeans.get(i).getScreenshotDemand();
                    textView.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"),0,2));
                }

                // The image loads asynchronously. The page is added to the list at once and its
                // image may appear later.
                loadImage(screenshotsRuleBeans.get(i).getScreenshotFilePath(), imageView);
                pagerImageViewList.add(view);

                ImageView indicatorImageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first dot is built selected, matching currentPage = 0. Every later dot gets
                // an 8 dp left margin to space it from the previous one, so the first dot has no
                // leading gap.
                if (i == 0) {
                    indicatorImageView.setImageResource(R.drawable.fragment_try_play_view_pager_indicator_select);
                } else {
                    indicatorImageView.setImageResource(R.drawable.fragment_try_play_view_pager_indicator_normal);
                    layoutParams.leftMargin = DensityUtil.dpToPx(8);
                }
                activityImageGuideViewPagerIndicatorLayout.addView(indicatorImageView, layoutParams);
            }
        }



        // Pages and dots are added in the same order and in equal numbers, so a pager position is
        // also the child index of its dot in the indicator layout.
        activityImageGuideVp.setAdapter(new ViewListPagerAdapter(pagerImageViewList));
        activityImageGuideVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getChildAt returns null for an index outside the children, so the null checks
                // keep an empty or short indicator row from throwing.
                ImageView oldImageView = (ImageView) activityImageGuideViewPagerIndicatorLayout.getChildAt(currentPage);
                if (oldImageView != null) {
                    oldImageView.setImageResource(R.drawable.fragment_try_play_view_pager_indicator_normal);
                }

                ImageView newImageView = (ImageView) activityImageGuideViewPagerIndicatorLayout.getChildAt(position);
                if (newImageView != null) {
                    newImageView.setImageResource(R.drawable.fragment_try_play_view_pager_indicator_select);
                }

                // Remembered so the next selection can reset this dot.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This local is separate from the currentPage field, which changes only inside
        // onPageSelected. The listener is registered first, so a jump to a different page reaches
        // onPageSelected and moves the selected dot. If "page" is 0 or absent, the item does not
        // change and the first dot stays selected.
        int currentPage = intent.getIntExtra("page", 0);
        activityImageGuideVp.setCurrentItem(currentPage);
    }
    /**
     * Loads the URL into the view with Glide. When the loaded drawable is wider than it is tall,
     * the view is resized to 286 × 161 dp and centred in its parent. Taller or square images keep
     * the layout's own size. Both callbacks return false, so Glide still runs its default
     * handling: a failure is treated normally, and a successful drawable is still set into the
     * view.
     */
    private void loadImage(String imageUrl, final RoundImageView imageView) {
        final RequestOptions requestOptions = new RequestOptions();
        Glide.with(this)
                .load(imageUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Built from the view's current params, but applied only in the landscape
                        // branch below.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
                        if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                            layoutParams.width = DensityUtil.dpToPx(286);
                            layoutParams.height = DensityUtil.dpToPx(161);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            imageView.setLayoutParams(layoutParams);
                        }
                        return false;
                    }
                })

                .into(imageView);
    }


    @OnClick(value = {
            R.id.top_navigation_bar_back_iv
    })
    public void clickEvent(View view) {

        int id = view.getId();

        if (id == R.id.top_navigation_bar_back_iv) {
            finish();
        }
    }
}
