/*
 * Stand-in for the TMSDK result of one submitted task: errorCode 0 when it was accepted.
 */
package com.tmsdk.module.coin;

public class SubmitResultItem {
    public int errorCode;
}
