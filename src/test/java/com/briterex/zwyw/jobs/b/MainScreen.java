package com.briterex.zwyw.jobs.b;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.stub.BackendStub;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.FragmentCache;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Group B's way in: the answers a logged-in start needs, MainActivity started with the Intent
 * SplashActivity builds for it, and small reads of what the screen shows and what reached the
 * backend stand-in.
 */
public final class MainScreen {

    private MainScreen() {
    }

    /** JSON written with ' for ". */
    static String q(String json) {
        return json.replace('\'', '"');
    }

    static void ok(String path, String data) throws Exception {
        Backend.answer(path, "{\"code\":200,\"message\":\"\",\"data\":" + q(data) + ",\"time\":\"1\"}");
    }

    static void fail(String path, int code, String message) throws Exception {
        Backend.answer(path, "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null,\"time\":\"1\"}");
    }

    static final String HOME = "{'userData':{'avatar':'','balance':1.5,'minWithdrawBalance':10,"
            + "'minWithdrawBalanceDesc':'满10元可提现','nickname':'小明'},'moneyData':{'pop':'','money':'0.3',"
            + "'moneyDesc':'签到可领0.3元','appJumpType':1},'cardData':{'cardNum':'2','cardNumDesc':'我的卡片2张','pop':'新卡'},"
            + "'myUnderWay':[],'isHasKeep':0,'isHasRankReward':{'randNum':0,'rewardMoney':'','stageText':''}}";

    static String task(int taskId, int advertTypeId, int isDailyTask, String name) {
        return "{'itemId':" + (taskId + 1000) + ",'taskId':" + taskId + ",'advertTypeId':" + advertTypeId
                + ",'isDailyTask':" + isDailyTask + ",'appName':'" + name + "','rewardMoney':'1.2','totalRewardMoney':'3',"
                + "'markedWords':'试玩3分钟','leftDays':'','btnDesc':'去玩','subtitle':'','iconList':[],'labelCard':[],'rewardList':[],"
                + "'appData':{'appName':'" + name + "','iconUrl':'','packageName':'pkg." + taskId + "','packageSize':'20M'}}";
    }

    static final String LIST = "{'underwayTaskCount':1,'diffMoney':'','itemList':[" + task(11, 1, 0, "星球大战")
            + "," + task(12, 10, 0, "三国志") + "," + task(13, 1, 1, "每日任务") + "],"
            + "'cplLabelList':[{'labelId':5,'title':'角色'},{'labelId':6,'title':'休闲'}]}";

    static String signList() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            int status = i < 3 ? 3 : (i == 3 ? 0 : -1);
            sb.append(i == 1 ? "" : ",").append("{'times':").append(i).append(",'timesDesc':'第").append(i)
                    .append("天','totalMoney':'").append(i).append(".0','signStatus':").append(status)
                    .append(",'rewardCards':").append(i % 5 == 0 ? 1 : 0).append("}");
        }
        return sb.append("]").toString();
    }

    static final String SIGN = "{'signTimesDescHighlight':'已签到2天','signTimesDesc':'已签到2天','title':'签到',"
            + "'desc':'累计可领20元','signRules':['每天签到一次','漏签需重新开始'],'guide':[],'signList':" + signList() + "}";

    static final String INVITE = "{'inviteActivityStatus':0,'rewardCount':3,'inviteCode':'AB12CD34','role':0,"
            + "'rewardConfig':{'firstTaskRewardMoney':2,'otherTaskRewardMoney':1,'regRewardMoney':1,'taskRewardMoney':1.5,"
            + "'totalRewardMoney':5,'taskRewardMoneyTotal':20},'conditionRewardCount':10,'leftConditionRewardCount':7,"
            + "'shareData':{'title':'一起赚','iconUrl':'i.png','description':'来玩','linkUrlCircle':'c','linkUrlFrend':'f',"
            + "'linkUrlQQ':'http://share/qq','qrcode':'qr/code.png','linkCopy':'http://share/copy'},"
            + "'paomadeng':[{'headimgUrl':'','nickName':'甲','rewardMoney':'1'},{'headimgUrl':'','nickName':'乙','rewardMoney':'2'}],"
            + "'rewardMoneyTotal':'4.5','preText':'','normalUserInviteTopTips':'','normalUserInviteRewardTips':'每邀1人得1.5元',"
            + "'normalUserLeftConditionRewardCountTips':'再邀7人可申请推广者','normalUserShowInviteRuleTips':'好友需完成1个任务'}";

    static final String WITHDRAWAL = "{'balance':'12.5','activityRewardMoney':'1.06','nowTaskCount':3,'nickName':'小明',"
            + "'realName':'','identityNumber':'','mobile':'','alipay':'','isBindAli':0,'isTodayEncash':0,'isFirstEncash':1,"
            + "'role':0,'floatingWindow':0,'activityListNew':[],'newUserMoneyData':[],"
            + "'isHasRankReward':{'randNum':0,'stageText':''},'signData':{'isSignEnd':1,'signMoney':'','signMoneyDesc':''},"
            + "'shareData':{'title':'一起赚','iconUrl':'i.png','description':'来玩','linkUrlFrend':'f','linkUrlCircle':'c',"
            + "'linkUrlQQ':'http://share/qq','linkCopy':'http://share/copy','qrcode':'qr/code.png','inviteCode':'AB12CD34'},"
            + "'moneyData':[{'id':31,'money':'10','label':'10元','isTrue':1,'conditionType':1,'conditionDes':'余额满10元'},"
            + "{'id':32,'money':'30','label':'30元','isTrue':1,'conditionType':2,'conditionDes':'邀请1位好友'},"
            + "{'id':33,'money':'1','label':'1元','isTrue':0,'conditionType':1,'conditionDes':''}]}";

    static final String MINE = "{'userId':8001,'nickName':'小明','headimgUrl':'','isBindCardId':2,'mobile':'13800001111',"
            + "'balance':'12.5','activityRewardMoney':'1.06','income':'20','activityRedRewardMoney':'3.2','totalCardMoney':'6',"
            + "'inviteConfig':'邀请好友赚5元','floatingWindow':0,'activityListNew':[],'isHasRankReward':{'randNum':0}}";

    /** What a logged-in start asks for: no popup, no new version, a label already bound, and each tab's data. */
    public static void answerStart() throws Exception {
        resetStatics(DialogManager.class);
        ok("v1/home/main/check", "{'isBindLabel':2,'isHasNewComerGiftTask':0,'showNewUserGuide':0}");
        ok("v1/popup/index", "{'id':0,'title':'','status':0}");
        ok("v1/version/check-update", "{'isUpdate':0}");
        ok("v1/login/service-account", "[{'name':'QQ','account':'10000','type':1,'link':''},{'name':'微信','account':'kf','type':2,'link':''}]");
        ok("v1/home/main/home", HOME);
        ok("v1/home/main/list", LIST);
        ok("v3/activity/sign/main", SIGN);
        ok("v1/invite-new/main", INVITE);
        ok("v1/wallet-encash/view", WITHDRAWAL);
        ok("v1/wallet/main", MINE);
    }

    /**
     * A fresh process as far as the app's singletons go (the tabs' fragments and the shared
     * dialogs live for the process), logged in, then MainActivity as SplashActivity starts it.
     */
    public static ActivityController<MainActivity> start() throws Exception {
        Backend.get();
        resetStatics(FragmentCache.class);
        resetStatics(DialogManager.class);
        MainActivity.sIsShowDialogRank = false;
        // Endless animators (the invite marquee, the bottom float) make Robolectric's looper run
        // frames forever; at scale 0 an animator ends on its first frame, as with animations off.
        ValueAnimator.setDurationScale(0f);
        PrefsUtil.saveData("isLogin", true);
        int checks = count("v1/home/main/check");
        int lists = count("v1/home/main/list");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Backend.idleUntil(() -> count("v1/home/main/check") > checks && count("v1/home/main/list") > lists);
        settle();
        return controller;
    }

    private static void resetStatics(Class<?> cls) throws Exception {
        for (Field field : cls.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                field.setAccessible(true);
                if (field.getType() == boolean.class) {
                    field.setBoolean(null, false);
                } else if (!field.getType().isPrimitive()) {
                    field.set(null, null);
                }
            }
        }
    }

    public static void end(ActivityController<? extends Activity> controller) {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers already on their way arrive (a few round trips to the stand-in). */
    static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    static void until(Callable<Boolean> done) throws Exception {
        Backend.idleUntil(done);
    }

    static int count(String path) {
        int n = 0;
        for (BackendStub.Request request : Backend.get().getRequests()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    static JsonObject sent(String path) {
        return JsonParser.parseString(Backend.lastRequest(path)).getAsJsonObject();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The dialog of this class the activity has added, or null. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** The row at pos, laid out (lists often sit below other content, off a small screen). */
    public static View row(RecyclerView rv, int pos) {
        int width = rv.getWidth() > 0 ? rv.getWidth() : 720;
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, width, 6000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            throw new AssertionError("no row " + pos);
        }
        return holder.itemView;
    }

    /** The view of the tab page of this class (ids such as refresh_layout recur across the tabs). */
    static View tab(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Writes a file the stand-in serves on GET path (images the app downloads). */
    public static String serveFile(String path, byte[] bytes) throws Exception {
        Field dir = BackendStub.class.getDeclaredField("dataDir");
        dir.setAccessible(true);
        File file = new File((File) dir.get(Backend.get()), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return Backend.get().getBaseUrl() + path;
    }
}
