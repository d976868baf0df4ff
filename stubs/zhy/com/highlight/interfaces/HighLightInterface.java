/*
 * Replacement for the HighLight guide library: the overlay's callbacks.
 */
package zhy.com.highlight.interfaces;

import android.view.View;

import zhy.com.highlight.view.HightLightView;

public interface HighLightInterface {

    /** A tap on the overlay outside its tip views. */
    interface OnClickCallback {
        void onClick();
    }

    /** A highlight was shown: the overlay, the highlighted view and its tip view. */
    interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }
}
