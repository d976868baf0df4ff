package com.briterex.zwyw.utils;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/**
 * Styles the parts of a text found by their content (every occurrence, matched literally), where
 * SpanUtil works on start/end offsets. The String overloads make a new SpannableString; the
 * SpannableString overloads add to the one passed in and return it, so calls can be nested. Sizes
 * are in dp.
 */
public class SpanUtils {

    private interface SpanFactory {
        Object create();
    }

    public static SpannableString highlightColor(String text, String part, int color) {
        return highlightColor(new SpannableString(text), part, color);
    }

    public static SpannableString highlightColor(SpannableString text, String part, final int color) {
        return styleAll(text, part, new SpanFactory() {
            @Override
            public Object create() {
                return new ForegroundColorSpan(color);
            }
        });
    }

    public static SpannableString highlightColors(String text, String[] parts, int color) {
        SpannableString spannableString = new SpannableString(text);
        for (String part : parts) {
            highlightColor(spannableString, part, color);
        }
        return spannableString;
    }

    public static SpannableString highlightColorList(String text, List<String> parts, int color) {
        return highlightColors(text, parts.toArray(new String[0]), color);
    }

    public static SpannableString highlightColorAndSize(String text, String part, int color, int size) {
        return highlightSize(highlightColor(text, part, color), part, size);
    }

    public static SpannableString highlightSize(SpannableString text, String part, final int size) {
        return styleAll(text, part, new SpanFactory() {
            @Override
            public Object create() {
                return new AbsoluteSizeSpan(size, true);
            }
        });
    }

    /**
     * The part is taken as plain text, so "¥", "元" or an amount like "1.5" match as written.
     */
    public static SpannableString applyEscapedSize(String text, String part, int size) {
        return highlightSize(new SpannableString(text), part, size);
    }

    /**
     * Sizes the last character, e.g. the "元" after an amount.
     */
    public static SpannableString applyLastCharSize(String text, int size) {
        SpannableString spannableString = new SpannableString(text);
        if (!text.isEmpty()) {
            spannableString.setSpan(new AbsoluteSizeSpan(size, true), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString applyBold(String text, String part) {
        return styleAll(new SpannableString(text), part, new SpanFactory() {
            @Override
            public Object create() {
                return new StyleSpan(Typeface.BOLD);
            }
        });
    }

    public static SpannableString applyUnderline(String text, String part) {
        return applyUnderlineSpan(new SpannableString(text), part);
    }

    public static SpannableString applyUnderlineSpan(SpannableString text, String part) {
        return styleAll(text, part, new SpanFactory() {
            @Override
            public Object create() {
                return new UnderlineSpan();
            }
        });
    }

    /**
     * One new span over each literal occurrence of part; a null or empty part styles nothing.
     */
    private static SpannableString styleAll(SpannableString text, String part, SpanFactory factory) {
        if (part == null || part.isEmpty()) {
            return text;
        }
        String plain = text.toString();
        int start = plain.indexOf(part);
        while (start >= 0) {
            text.setSpan(factory.create(), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = plain.indexOf(part, start + part.length());
        }
        return text;
    }
}
