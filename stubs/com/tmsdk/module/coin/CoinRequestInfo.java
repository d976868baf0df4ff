/*
 * Stand-in for the TMSDK coin request: who asks for or submits tasks.
 */
package com.tmsdk.module.coin;

public class CoinRequestInfo {
    public String accountId;
    public String loginKey;
    public int versionCode;
    public int productId;
}
