/*
 * Stand-in for the TMSDK coin manager: GetTasks answers the open tasks of the local data file
 * (TMSDKContext) grouped by task type; SubmitBatchTask accepts each task handed out and not yet
 * submitted, once. Kept in memory, no network.
 */
package com.tmsdk.module.coin;

import com.tmsdk.TMSDKContext;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CoinManager {
    private static final int ERR_NO_DATA = -1;
    private static final int ERR_NOT_OPEN = 1;
    private final Set<String> handedOut = new HashSet<>();
    private final Set<String> submitted = new HashSet<>();

    /** taskTypes limits the answer to those types; null means all. */
    public synchronized int GetTasks(CoinRequestInfo requestInfo, ArrayList<Integer> taskTypes,
                                     ArrayList<CoinTaskType> coinTaskTypes) {
        JSONObject data = TMSDKContext.loadData();
        JSONArray tasks = data == null ? null : data.optJSONArray("coinTasks");
        if (tasks == null) {
            return ERR_NO_DATA;
        }
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject item = tasks.optJSONObject(i);
            CoinTask task = new CoinTask();
            task.task_type = item.optInt("task_type");
            task.order_id = item.optString("order_id");
            if ((taskTypes != null && !taskTypes.contains(task.task_type)) || submitted.contains(task.order_id)) {
                continue;
            }
            CoinTaskType group = null;
            for (CoinTaskType type : coinTaskTypes) {
                if (type.task_type == task.task_type) {
                    group = type;
                }
            }
            if (group == null) {
                group = new CoinTaskType();
                group.task_type = task.task_type;
                coinTaskTypes.add(group);
            }
            group.coinTasks.add(task);
            handedOut.add(task.order_id);
        }
        TMSDKContext.log("GetTasks account " + requestInfo.accountId + ": " + coinTaskTypes.size() + " types");
        return 0;
    }

    public synchronized int SubmitBatchTask(CoinRequestInfo requestInfo, ArrayList<CoinTask> coinTasks,
                                            ArrayList<SubmitResultItem> results) {
        for (CoinTask task : coinTasks) {
            SubmitResultItem result = new SubmitResultItem();
            result.errorCode = handedOut.remove(task.order_id) && submitted.add(task.order_id) ? 0 : ERR_NOT_OPEN;
            results.add(result);
            TMSDKContext.log("SubmitBatchTask " + task.order_id + ": " + result.errorCode);
        }
        return 0;
    }
}
