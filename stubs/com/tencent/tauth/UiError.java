/*
 * Stand-in for the QQ open SDK's error value; the stand-in never reports an error.
 */
package com.tencent.tauth;

public class UiError {
}
