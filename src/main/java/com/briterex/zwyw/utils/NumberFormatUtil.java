/*
 * Formats numeric strings: it trims trailing zeros after a decimal point, or turns a yuan amount
 * string into one decimal place.
 */
package com.briterex.zwyw.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NumberFormatUtil {

    private static Map<String, Object> cacheMap = new HashMap<>();
    private static Map<String, Object> tempCacheMap = new HashMap<>();

    /**
     * 除去浮点类型后面的0
     */
    public static String trimTrailingZeros(String str) {
        // Only strings with a dot after the first character are changed: "12.500" becomes "12.5",
        // "3.000" becomes "3", and "120" keeps its zero.
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉后面无用的零
            str = str.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return str;
    }

    public static String formatYuan(String yuan) {
        try {
            // The 元 sign is removed before parsing, so "12.34元" gives "12.3"; text that still
            // fails to parse, or null, is returned unchanged.
            String temp = yuan;
            temp = temp.replace("元", "");
            Double aDouble = Double.valueOf(temp);
            return formatOneDecimal(aDouble);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yuan;
    }

    // 保留一位小数
    private static String formatOneDecimal(Double value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }
}
