/*
 * Builds styled text by attaching spans for colour, absolute size, underline, bold, italic or an
 * inline image to a character range. Most styles have two forms: one wraps a String in a new
 * SpannableString, the other adds to an existing SpannableString and returns that same object.
 * Chaining the second form layers several styles on one text. Sizes are given in dp and converted
 * to pixels through DensityUtil.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class SpanUtil {

    /**
     * start is inclusive and end exclusive, so in "Reward 50" the range 7 to 9 styles "50". An end
     * past the text length, or start greater than end, makes setSpan throw
     * IndexOutOfBoundsException.
     */
    public static SpannableString applyColorAndSize(String text, int sizeDp, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dpToPx(sizeDp));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // INCLUSIVE_INCLUSIVE means text inserted later at either edge of the range also takes the
        // style; this only matters once the text is copied into an editable buffer.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Changes the passed string in place and returns it, so several calls can be chained.
     */
    public static SpannableString applyColorAndSize(SpannableString spannableString, int sizeDp, int color, int start, int end) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dpToPx(sizeDp));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString underline(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString underline(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString applyColor(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString applyColor(SpannableString spannableString, int color, int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString applySize(String text, int sizeDp, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dpToPx(sizeDp));
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString applySize(SpannableString spannableString, int sizeDp, int start, int end) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dpToPx(sizeDp));
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString createImageSpan(Context context, String text, Bitmap bitmap, int height, int start, int end) {
        int width = bitmap.getWidth();
        int bheight = bitmap.getHeight();
        // Both scales target the same pixel size, so the image becomes a square whatever its
        // aspect ratio: a 100 x 50 bitmap with height 20 at density 2.0 becomes 40 x 40.
        float scaleW = DensityUtil.dpToPx(height) / (float) width;
        float scaleH = DensityUtil.dpToPx(height) / (float) bheight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        // createBitmap can return the source object itself when the matrix leaves the image
        // unchanged, which is why the recycle below checks identity.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, bheight, matrix, true);

        SpannableString spannableString = new SpannableString(text);
        // ALIGN_BASELINE puts the bottom of the image on the text baseline, so the image does not
        // reach down into the descender space below it.
        spannableString.setSpan(new ImageSpan(context, bitmap1, DynamicDrawableSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The source bitmap is recycled here unless the span holds it as the scaled result, so
        // callers cannot use it after this call; only the bitmap in the span stays valid.
        if (bitmap1 != bitmap) {
            bitmap.recycle();
        }
        return spannableString;
    }

    /**
     * Bold and italic exist only in the String form, so to combine them with other styles apply
     * them first, then chain the SpannableString forms.
     */
    public static SpannableString bold(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString italic(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
