/*
 * Stand-in for the TMSDK (Tencent coin-task/ad SDK) configuration handed to TMSDKContext.init;
 * the callers override nothing.
 */
package com.tmsdk;

public abstract class AbsTMSConfig {
}
