/*
 * Stand-in for the MSA device-identifier SDK: the callback InitSdk answers through.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
