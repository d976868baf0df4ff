package com.briterex.zwyw.jobs.b;

import static com.briterex.zwyw.jobs.b.MainScreen.click;
import static com.briterex.zwyw.jobs.b.MainScreen.dialog;
import static com.briterex.zwyw.jobs.b.MainScreen.nextStarted;
import static com.briterex.zwyw.jobs.b.MainScreen.ok;
import static com.briterex.zwyw.jobs.b.MainScreen.row;
import static com.briterex.zwyw.jobs.b.MainScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.fragment.NewSignDetailFragment;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The sign-in tab (NewSignDetailFragment): calendar, rules, a row to today's sign screen, the guide. */
@RunWith(RobolectricTestRunner.class)
public class SignTabJobTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** This tab's page. */
    private View page() {
        return MainScreen.tab(main, NewSignDetailFragment.class);
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private RecyclerView grid() {
        return (RecyclerView) page().findViewById(R.id.new_sign_detail_recycler);
    }

    private void openSignTab() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
        click(main, R.id.activity_main_tab2_layout);
    }

    @Test
    public void calendarAndRulesShowAndAnOpenDayLeadsToTodaysSign() throws Exception {
        openSignTab();
        assertEquals("累计可领20元", text(page(), R.id.new_sign_detail_total_sign_reward));
        assertEquals("已签到2天", text(page(), R.id.new_sign_detail_sign_count));
        assertEquals(20, grid().getAdapter().getItemCount());
        assertEquals("第1天", text(row(grid(), 0), R.id.item_time));
        assertEquals("¥1.0", text(row(grid(), 0), R.id.item_price));
        // The second row of five runs right to left.
        assertEquals("第10天", text(row(grid(), 5), R.id.item_time));
        assertEquals("第6天", text(row(grid(), 9), R.id.item_time));
        assertEquals(View.VISIBLE, row(grid(), 5).findViewById(R.id.item_double_card).getVisibility());
        assertEquals("点我签到", text(row(grid(), 2), R.id.item_bubble));
        assertEquals(View.GONE, row(grid(), 0).findViewById(R.id.item_bubble).getVisibility());

        RecyclerView rules = (RecyclerView) page().findViewById(R.id.new_sign_detail_rule_recycler);
        assertEquals(2, rules.getAdapter().getItemCount());
        assertEquals("2.", text(row(rules, 1), R.id.item_index));
        assertEquals("漏签需重新开始", text(row(rules, 1), R.id.item_desc));

        row(grid(), 0).performClick();
        row(grid(), 7).performClick();
        assertNull("signed and closed days open nothing", nextStarted(main));
        row(grid(), 2).performClick();
        assertEquals(NewSignTaskDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        click(page(), R.id.new_sign_detail_custom_service);
        assertNotNull(dialog(main, ServiceDialogFragment.class));
    }

    @Test
    public void signGuideStepsThroughAndOpensTodaysSign() throws Exception {
        ok("v3/activity/sign/main", MainScreen.SIGN.replace("'guide':[]", "'guide':[{'times':2,'tip':'第二步 看视频','hightLight':'看视频'},"
                + "{'times':3,'tip':'第三步 领奖励','hightLight':'领奖励'}]"));
        openSignTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup guide = (ViewGroup) main.findViewById(R.id.weight_guide_layout);
        assertEquals(View.VISIBLE, guide.getVisibility());
        View overlay = guide.getChildAt(0);
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.guide_layout_2).getVisibility());
        assertEquals("第二步 看视频", text(overlay, R.id.guide_desc_2));
        assertEquals("第三步 领奖励", text(overlay, R.id.guide_desc_3));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull("back is held while the guide shows", MainScreen.toast());

        overlay.performClick();
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.guide_layout_3).getVisibility());
        assertNull(nextStarted(main));
        overlay.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertEquals(NewSignTaskDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
