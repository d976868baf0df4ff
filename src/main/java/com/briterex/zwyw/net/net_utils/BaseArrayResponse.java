package com.briterex.zwyw.net.net_utils;

import java.util.List;

/**
 * An answer whose data is a JSON array.
 */
public class BaseArrayResponse<T> extends BaseResponse<List<T>> {
}
