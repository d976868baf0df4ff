/*
 * Stand-in for the TMSDK coin task group: the open tasks of one task type.
 */
package com.tmsdk.module.coin;

import java.util.ArrayList;

public class CoinTaskType {
    public int task_type;
    public ArrayList<CoinTask> coinTasks = new ArrayList<>();
}
