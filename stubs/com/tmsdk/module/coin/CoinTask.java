/*
 * Stand-in for the TMSDK coin task: one order of a task type.
 */
package com.tmsdk.module.coin;

public class CoinTask {
    public int task_type;
    public String order_id;
}
