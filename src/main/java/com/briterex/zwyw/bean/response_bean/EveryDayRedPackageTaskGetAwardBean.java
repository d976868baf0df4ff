/*
 * An empty response type that declares no fields or methods.
 */
package com.briterex.zwyw.bean.response_bean;

public class EveryDayRedPackageTaskGetAwardBean {
}
