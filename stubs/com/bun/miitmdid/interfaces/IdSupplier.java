/*
 * Stand-in for the MSA device-identifier SDK: the supplier of the OAID.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
