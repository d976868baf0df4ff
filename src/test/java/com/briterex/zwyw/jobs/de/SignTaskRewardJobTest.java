package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewSignTaskRewardActivity;
import com.briterex.zwyw.view.dialog.RealTimePacketCardDialogFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The sign success screen, started the way NewSignTaskDetailActivity starts it after a model-2 reward. */
@RunWith(RobolectricTestRunner.class)
public class SignTaskRewardJobTest {

    private ActivityController<NewSignTaskRewardActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The screen as NewSignTaskRewardActivity.start builds its Intent for the bean the server sent. */
    private NewSignTaskRewardActivity start(String rewardJson) throws Exception {
        NewSignTaskRewardBean bean = new Gson().fromJson(rewardJson, NewSignTaskRewardBean.class);
        NewSignTaskRewardActivity.Companion.start(RuntimeEnvironment.getApplication(), bean);
        Intent intent = ScreenSupport.nextStartedByApp();
        controller = Robolectric.buildActivity(NewSignTaskRewardActivity.class, intent).setup();
        ScreenSupport.settle();
        return controller.get();
    }

    @Test
    public void showsTheSignResultStepsAndCardsThenGoesHome() throws Exception {
        NewSignTaskRewardActivity activity = start(SignTaskDetailJobTest.reward(2));

        assertEquals("恭喜你完成首次签到", text(activity, R.id.top_navigation_title_tv));
        ViewGroup steps = activity.findViewById(R.id.sign_reward_top_layout);
        assertEquals(3, steps.getChildCount());
        assertEquals("第1天", text(steps.getChildAt(0), R.id.weight_time_desc));
        assertEquals("1元", text(steps.getChildAt(2), R.id.weight_package_desc));
        assertEquals("微信红包【0.3元】", text(activity, R.id.new_sign_task_reward_title_1));
        assertEquals("¥0.3", text(activity, R.id.new_sign_task_reward_wx_price));
        assertEquals("已存入微信", text(activity, R.id.new_sign_task_reward_wx_title));
        assertEquals("卡券【2.7元】", text(activity, R.id.first_sign_task_reward_title_2));
        assertEquals("今日卡券", text(activity, R.id.first_sign_task_reward_today_card_title));
        RecyclerView today = activity.findViewById(R.id.first_sign_task_reward_today_card_rv);
        assertEquals(2, today.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.first_sign_task_reward_after_today_card_layout).getVisibility());
        assertEquals("明日卡券", text(activity, R.id.first_sign_task_reward_after_today_card_title));
        RecyclerView tomorrow = activity.findViewById(R.id.first_sign_task_reward_after_today_card_rv);
        assertEquals(1, tomorrow.getAdapter().getItemCount());
        assertEquals("去赚钱", text(activity, R.id.first_sign_task_reward_confirm_btn));
        // The real-time card pop came without title and description: no dialog.
        assertNull(ScreenSupport.fragment(activity, RealTimePacketCardDialogFragment.class));

        ScreenSupport.tap(activity.findViewById(R.id.first_sign_task_reward_confirm_btn));
        assertEquals(MainActivity.class.getName(), ScreenSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aRealTimeCardPopWithTitleAndDescriptionIsShownAndClosedByItsButton() throws Exception {
        String json = SignTaskDetailJobTest.reward(2).replace("\"realTimeCardPop\":{\"title\":null,\"popDescription\":null}",
                "\"realTimeCardPop\":{\"title\":\"实时卡\",\"popDescription\":\"获得1张实时卡\",\"lightPopDescription\":\"1张\","
                        + "\"number\":\"x1\",\"buttonDesc\":\"知道了\",\"rulesTitle\":\"规则\",\"rules\":[]}")
                .replace("\"times\":1,\"pop\"", "\"times\":3,\"pop\"");
        NewSignTaskRewardActivity activity = start(json);

        assertEquals("恭喜你完成第三次签到", text(activity, R.id.top_navigation_title_tv));
        RealTimePacketCardDialogFragment card = ScreenSupport.fragment(activity, RealTimePacketCardDialogFragment.class);
        assertNotNull(card);
        assertEquals("实时卡", text(card.getView(), R.id.dialog_title_tv));
        assertEquals("知道了", text(card.getView(), R.id.dialog_action_btn));

        ScreenSupport.tap(card.getView().findViewById(R.id.dialog_action_btn));
        ScreenSupport.settle();
        assertNull(ScreenSupport.fragment(activity, RealTimePacketCardDialogFragment.class));
        assertNull(ScreenSupport.nextStarted(activity));
    }
}
