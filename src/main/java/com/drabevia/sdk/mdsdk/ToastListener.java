package com.drabevia.sdk.mdsdk;

/**
 * Set by the host app through AdManager.setListener; the SDK only keeps it.
 */
public interface ToastListener {
}
