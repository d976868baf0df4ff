package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.BillDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The bill list, started as MineFragment starts it (bill row / withdrawal detail). */
@RunWith(RobolectricTestRunner.class)
public class BillDetailJobTest {

    static final String LIST = "v1/wallet/list";

    private ActivityController<BillDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        Backend.forget(LIST);
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A group of n bill entries of the given type (1 income, else spending). */
    static String group(String date, int n, int type) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < n; i++) {
            list.append(i > 0 ? "," : "").append("{\"type\":").append(type).append(",\"remarkType\":1,\"money\":\"0.5").append(i)
                    .append("\",\"iconUrl\":\"\",\"createdTime\":\"10:0").append(i).append("\",\"showMark\":\"")
                    .append(type == 1 ? "任务奖励" : "微信提现").append(i).append("\",\"extendText\":\"\"}");
        }
        return "{\"date\":\"" + date + "\",\"moneyText\":\"" + n + "笔\",\"list\":[" + list + "]}";
    }

    static String page(int selectType, int selectSource, String... groups) {
        return ok("{\"walletList\":[" + String.join(",", groups) + "],\"selectType\":" + selectType + ",\"selectSource\":" + selectSource + "}");
    }

    private BillDetailActivity start() throws Exception {
        // MineFragment's Intent: the bill screen class, no extras.
        Intent intent = new Intent(MyApplicationLike.getContext(), BillDetailActivity.class);
        controller = Robolectric.buildActivity(BillDetailActivity.class, intent).setup();
        ScreenSupport.waitFor(LIST);
        return controller.get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private int requests() {
        return ScreenSupport.count(LIST);
    }

    private void waitForRequest(int count) throws Exception {
        Backend.idleUntil(() -> requests() >= count);
        ScreenSupport.settle();
    }

    private static void pullDown(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
    }

    @Test
    public void showsTheBillsByDayLoadsMorePagesAndRefreshes() throws Exception {
        Backend.answer(LIST, page(0, 0, group("2024-05-02", 6, 1), group("2024-05-01", 4, -1)));
        BillDetailActivity activity = start();

        JsonObject first = ScreenSupport.sent(LIST);
        assertEquals("0", first.get("type").getAsString());
        assertEquals("0", first.get("source").getAsString());
        assertEquals(1, first.get("page").getAsInt());
        assertEquals(10, first.get("pageSize").getAsInt());
        assertEquals("账单明细", text(activity, R.id.title_text_view));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bill_detail_null_layout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.bill_detail_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        View day = row(list, 0).itemView;
        assertEquals("2024-05-02", text(day, R.id.item_time_tv));
        assertEquals("6笔", text(day, R.id.item_sub_title_tv));
        RecyclerView entries = day.findViewById(R.id.item_rv);
        assertEquals(6, entries.getAdapter().getItemCount());
        View entry = row(entries, 0).itemView;
        assertEquals("任务奖励0", text(entry, R.id.item_title_tv));
        assertEquals("+0.50", text(entry, R.id.item_price_tv));
        View spent = row((RecyclerView) row(list, 1).itemView.findViewById(R.id.item_rv), 0).itemView;
        assertEquals("-0.50", text(spent, R.id.item_price_tv));
        assertEquals("下拉加载更多", text(row(list, 2).itemView, R.id.item_footer_tv));

        // Scrolling to the end loads page 2; fewer than 10 entries there means the end.
        Backend.answer(LIST, page(0, 0, group("2024-04-30", 3, 1)));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoLoadMore());
        waitForRequest(2);
        assertEquals(2, ScreenSupport.sent(LIST).get("page").getAsInt());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("2024-04-30", text(row(list, 2).itemView, R.id.item_time_tv));
        assertEquals("人家是有底线的", text(row(list, 3).itemView, R.id.item_footer_tv));
        assertFalse(refresh.autoLoadMore());

        // Pulling down reloads page 1 and replaces the list.
        Backend.answer(LIST, page(0, 0, group("2024-05-03", 2, 1)));
        pullDown(refresh);
        waitForRequest(3);
        assertEquals(1, ScreenSupport.sent(LIST).get("page").getAsInt());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2024-05-03", text(row(list, 0).itemView, R.id.item_time_tv));
    }

    @Test
    public void inAndOutTabsAndTheirSubFiltersAskForTypeAndSource() throws Exception {
        Backend.answer(LIST, page(0, 0, group("2024-05-02", 2, 1)));
        BillDetailActivity activity = start();
        View panel = activity.findViewById(R.id.activity_bill_detail_hidden_rl);
        assertEquals(View.GONE, panel.getVisibility());

        Backend.answer(LIST, page(1, 0, group("2024-05-02", 2, 1)));
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_in_rl));
        waitForRequest(2);
        assertEquals("1", ScreenSupport.sent(LIST).get("type").getAsString());
        assertEquals("0", ScreenSupport.sent(LIST).get("source").getAsString());
        assertEquals(View.GONE, panel.getVisibility());

        // A second tap on the active tab opens its sub-filters and sends nothing.
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_in_rl));
        ScreenSupport.settle();
        assertEquals(2, requests());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(activity.findViewById(R.id.activity_bill_detail_hidden_tab4).isShown());
        assertEquals("任务奖励", text(activity, R.id.activity_bill_detail_hidden_tab2));
        assertEquals("红包收入", text(activity, R.id.activity_bill_detail_hidden_tab4));

        Backend.answer(LIST, page(1, -7, group("2024-05-02", 1, 1)));
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_hidden_tab2));
        waitForRequest(3);
        assertEquals("-7", ScreenSupport.sent(LIST).get("source").getAsString());
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.activity_bill_detail_hidden_tab2)).getCurrentTextColor());

        Backend.answer(LIST, page(-1, 0, group("2024-05-01", 1, -1)));
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_out_rl));
        waitForRequest(4);
        assertEquals("-1", ScreenSupport.sent(LIST).get("type").getAsString());
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_out_rl));
        ScreenSupport.settle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(activity.findViewById(R.id.activity_bill_detail_hidden_tab4).isShown());
        assertEquals("支付宝提现", text(activity, R.id.activity_bill_detail_hidden_tab3));

        Backend.answer(LIST, page(-1, 5, group("2024-05-01", 1, -1)));
        ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_hidden_tab3));
        waitForRequest(5);
        assertEquals("-1", ScreenSupport.sent(LIST).get("type").getAsString());
        assertEquals("5", ScreenSupport.sent(LIST).get("source").getAsString());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.activity_bill_detail_hidden_tab3)).getCurrentTextColor());
    }

    /** Records what the screen posts on the bus. */
    public static class Posts {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusEntity entity) {
            messages.add(entity.getMsg());
        }
    }

    @Test
    public void anEmptyBillShowsTheEmptyStateWhoseButtonSendsTheUserToTheTasks() throws Exception {
        Backend.answer(LIST, page(0, 0));
        BillDetailActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bill_detail_null_layout).getVisibility());
        Posts posts = new Posts();
        EventBus.getDefault().register(posts);
        try {
            ScreenSupport.tap(activity.findViewById(R.id.activity_bill_detail_null_btn));
        } finally {
            EventBus.getDefault().unregister(posts);
        }
        assertTrue(activity.isFinishing());
        assertTrue(posts.messages.contains("scrollLeftAndRightMainTask"));
    }
}
