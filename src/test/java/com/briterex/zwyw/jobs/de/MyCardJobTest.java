package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.dialog.MyCardTipsDialogFragment;
import com.briterex.zwyw.view.fragment.MyCardOverdueFragment;
import com.briterex.zwyw.view.fragment.MyCardUnusedFragment;
import com.briterex.zwyw.view.fragment.MyCardUsedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/** My cards, started as MineFragment and the home tab start it. */
@RunWith(RobolectricTestRunner.class)
public class MyCardJobTest {

    static final String CARDS = "v1/activity/card/my-card";

    private ActivityController<MyCardActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        Backend.forget(CARDS);
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    static final String TWO_CARDS = "[{\"title\":\"加奖卡\",\"useType\":2,\"rewardMoney\":\"1.5\",\"status\":1,\"taskId\":66,"
            + "\"useRangeText\":\"限游戏任务\",\"pastTime\":\"2024-06-01到期\"},"
            + "{\"title\":\"加成卡\",\"useType\":3,\"rewardRate\":\"15\",\"status\":1,\"taskId\":0,\"useRangeText\":\"全部任务\",\"pastTime\":\"2024-06-02到期\"}]";

    private MyCardActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCardActivity.class);
        controller = Robolectric.buildActivity(MyCardActivity.class, intent).setup();
        Backend.idleUntil(() -> statuses().size() >= 3);
        ScreenSupport.settle();
        return controller.get();
    }

    private static List<Integer> statuses() {
        return ScreenSupport.sentAll(CARDS).stream().map(r -> r.get("status").getAsInt()).collect(Collectors.toList());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void threeTabsListTheCardsByStateAndAUsableCardOpensItsTask() throws Exception {
        Backend.answer(CARDS, ok(TWO_CARDS));
        MyCardActivity activity = start();

        assertEquals("我的卡券", text(activity, R.id.top_navigation_bar_title_tv));
        TabLayout tabs = activity.findViewById(R.id.activity_my_card_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("未使用", tabs.getTabAt(0).getText());
        assertEquals("已使用", tabs.getTabAt(1).getText());
        assertEquals("已过期", tabs.getTabAt(2).getText());
        assertTrue(statuses().containsAll(List.of(1, -1, 0)));

        RecyclerView unused = ScreenSupport.fragment(activity, MyCardUnusedFragment.class).getView().findViewById(R.id.fragment_my_card_unused_recycler_view);
        assertEquals(2, unused.getAdapter().getItemCount());
        View bonus = row(unused, 0);
        assertEquals("加奖卡", text(bonus, R.id.item_flag_tv));
        assertEquals("￥1.5", text(bonus, R.id.item_price_tv));
        assertEquals("限游戏任务", text(bonus, R.id.item_bottom_tips_tv));
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.item_button_tv).getVisibility());
        assertEquals("+15%", text(row(unused, 1), R.id.item_price_tv));

        RecyclerView used = ScreenSupport.fragment(activity, MyCardUsedFragment.class).getView().findViewById(R.id.fragment_my_card_used_recycler_view);
        assertEquals(2, used.getAdapter().getItemCount());
        assertEquals(View.GONE, row(used, 0).findViewById(R.id.item_button_tv).getVisibility());
        assertEquals(View.VISIBLE, row(used, 0).findViewById(R.id.item_status_iv).getVisibility());
        RecyclerView overdue = ScreenSupport.fragment(activity, MyCardOverdueFragment.class).getView().findViewById(R.id.fragment_my_card_overdue_recycler_view);
        assertEquals(2, overdue.getAdapter().getItemCount());

        ScreenSupport.tap(bonus);
        Intent task = ScreenSupport.nextStarted(activity);
        assertEquals(CplTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(66, task.getIntExtra("taskId", 0));
        ScreenSupport.tap(row(unused, 1));
        Intent home = ScreenSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void noCardsShowTheEmptyStateLeadingHomeAndTheTitleExplainsTheCards() throws Exception {
        Backend.answer(CARDS, ok("[]"));
        MyCardActivity activity = start();

        View unused = ScreenSupport.fragment(activity, MyCardUnusedFragment.class).getView();
        assertEquals(View.VISIBLE, unused.findViewById(R.id.fragment_my_card_null_ll).getVisibility());
        assertEquals(View.VISIBLE, ScreenSupport.fragment(activity, MyCardUsedFragment.class).getView().findViewById(R.id.fragment_my_card_null_ll).getVisibility());

        ScreenSupport.tap(unused.findViewById(R.id.fragment_my_card_unused_title_tv));
        ScreenSupport.settle();
        assertNotNull(ScreenSupport.fragment(activity, MyCardTipsDialogFragment.class));

        ScreenSupport.tap(unused.findViewById(R.id.fragment_my_card_null_btn));
        Intent home = ScreenSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }
}
