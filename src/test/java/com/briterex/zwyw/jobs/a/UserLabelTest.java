package com.briterex.zwyw.jobs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.Button;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.UserLabelActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The new-user questionnaire UserLabelActivity (gender, age, work, online time, interests). */
@RunWith(RobolectricTestRunner.class)
public class UserLabelTest {

    private static final String SAVE = "v1/user/attr-label/save";

    /** Label groups in the order the screen reads them: gender, age, work, online time, interests. */
    private static final String LABELS = "{\"code\":200,\"message\":\"\",\"data\":{\"isNewUser\":1,\"attrLabel\":["
            + "{\"list\":[{\"id\":1},{\"id\":2}]},"
            + "{\"list\":[{\"id\":11},{\"id\":12},{\"id\":13}]},"
            + "{\"list\":[{\"id\":21},{\"id\":22},{\"id\":23},{\"id\":24}]},"
            + "{\"list\":[{\"id\":31},{\"id\":32},{\"id\":33},{\"id\":34}]},"
            + "{\"list\":[{\"id\":41},{\"id\":42},{\"id\":43},{\"id\":44},{\"id\":45}]}]},\"time\":\"1\"}";

    private ActivityController<UserLabelActivity> open(Intent intent) throws Exception {
        Backend.answer("v1/user/attr-label/main", LABELS);
        Backend.answer(SAVE, "{\"code\":200,\"message\":\"\",\"data\":null,\"time\":\"1\"}");
        return Robolectric.buildActivity(UserLabelActivity.class, intent).setup();
    }

    private static void pick(UserLabelActivity a, int recyclerId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(recyclerId);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserAnswersEveryPageAndTheLabelsAreSaved() throws Exception {
        // As LoginActivity opens it for a user with no labels: no extras.
        ActivityController<UserLabelActivity> c = open(new Intent(RuntimeEnvironment.getApplication(), UserLabelActivity.class));
        UserLabelActivity a = c.get();
        ViewPager pager = a.findViewById(R.id.activity_user_label_view_pager);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        a.findViewById(R.id.item_user_label1_girl_iv).performClick();
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        Button submit = a.findViewById(R.id.item_user_label3_button);
        Backend.idleUntil(() -> "领取新人奖励".equals(submit.getText().toString()));
        // A submit before every question is answered is refused.
        submit.performClick();
        assertEquals("请先完成所有问答！", ShadowToast.getTextOfLatestToast());

        pick(a, R.id.item_user_label2_age_recycler_view, 0);
        pick(a, R.id.item_user_label2_work_recycler_view, 2);
        assertEquals(1, pager.getCurrentItem());
        pick(a, R.id.item_user_label2_online_recycler_view, 3);
        assertEquals(2, pager.getCurrentItem());
        pick(a, R.id.item_user_label3_interest_recycler_view, 4);
        pick(a, R.id.item_user_label3_interest_recycler_view, 1);
        pick(a, R.id.item_user_label3_interest_recycler_view, 0);
        pick(a, R.id.item_user_label3_interest_recycler_view, 1);

        // The button takes one tap a second (wall clock) and was last tapped above.
        Thread.sleep(1100);
        submit.performClick();
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("2,11,23,34,45,41",
                JsonParser.parseString(Backend.lastRequest(SAVE)).getAsJsonObject().get("labelIds").getAsString());
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        c.destroy();
    }

    @Test
    public void fromMainTheSavedLabelsJustCloseTheScreen() throws Exception {
        // As MainActivity opens it when the server says the labels are not set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLabelActivity.class).putExtra("fromType", 1);
        ActivityController<UserLabelActivity> c = open(intent);
        UserLabelActivity a = c.get();
        Backend.idleUntil(() -> Backend.lastRequest("v1/user/attr-label/main") != null);
        a.findViewById(R.id.item_user_label1_boy_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.idleUntil(() -> "领取新人奖励".equals(((Button) a.findViewById(R.id.item_user_label3_button)).getText().toString()));
        pick(a, R.id.item_user_label2_age_recycler_view, 1);
        pick(a, R.id.item_user_label2_work_recycler_view, 0);
        pick(a, R.id.item_user_label2_online_recycler_view, 0);
        pick(a, R.id.item_user_label3_interest_recycler_view, 2);
        a.findViewById(R.id.item_user_label3_button).performClick();
        Backend.idleUntil(a::isFinishing);
        assertEquals("1,12,21,31,43",
                JsonParser.parseString(Backend.lastRequest(SAVE)).getAsJsonObject().get("labelIds").getAsString());
        assertNull(shadowOf(a).getNextStartedActivity());
        c.destroy();
    }

    @Test
    public void mainOpensTheQuestionnaireOnlyWhileTheLabelsAreNotSet() throws Exception {
        Backend.answer("v1/popup/index", "{\"code\":200,\"message\":\"\",\"data\":{\"id\":0,\"title\":\"\",\"status\":0},\"time\":\"1\"}");
        // isBindLabel: 1 not set, 2 set
        for (int isBindLabel : new int[]{1, 2}) {
            Backend.answer("v1/home/main/check", "{\"code\":200,\"message\":\"\",\"data\":{\"isBindLabel\":" + isBindLabel
                    + ",\"isHasNewComerGiftTask\":0,\"showNewUserGuide\":0},\"time\":\"1\"}");
            int before = Backend.get().getRequests().size();
            // Created only: its tab pages are not laid out here.
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
            // The check's answer asks for the popups first, then opens the questionnaire if needed.
            Backend.idleUntil(() -> Backend.get().getRequests().subList(before, Backend.get().getRequests().size())
                    .stream().anyMatch(r -> r.path.equals("v1/popup/index")));
            Intent label = null;
            for (Intent next; (next = shadowOf(c.get()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(UserLabelActivity.class.getName())) {
                    label = next;
                }
            }
            if (isBindLabel == 1) {
                assertEquals(1, label.getIntExtra("fromType", 0));
            } else {
                assertNull(label);
            }
            c.destroy();
        }
    }
}
