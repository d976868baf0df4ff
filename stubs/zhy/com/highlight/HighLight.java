/*
 * Replacement for the HighLight guide library (not served by any registry): an overlay added to
 * the activity's decor view that masks the screen, leaves the highlighted views visible and shows
 * a tip layout for each, placed through its OnPosCallback. With enableNext the highlights are
 * shown one at a time: show() shows the first, next() the following one and removes the overlay
 * after the last.
 */
package zhy.com.highlight;

import android.app.Activity;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.LightShape;
import zhy.com.highlight.view.HightLightView;

public class HighLight {

    /**
     * Places a tip: rightMargin and bottomMargin are the distances from the highlighted view's
     * right and bottom edges to the overlay's; rectF is the view's bounds in the overlay.
     */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Where the tip goes: its top margin in the overlay. */
    public static class MarginInfo {
        public float topMargin;
    }

    private static class Item {
        int viewId;
        int decorLayoutId;
        OnPosCallback posCallback;
        LightShape shape;
    }

    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    private int maskColor = 0xCC000000;
    private boolean autoRemove = true;
    private boolean enableNext;
    private HighLightInterface.OnClickCallback clickCallback;
    private HighLightInterface.OnNextCallback nextCallback;
    private HightLightView lightView;
    private int position;

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    public HighLight maskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    /** Whether a tap on the overlay removes it. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight enableNext() {
        enableNext = true;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        Item item = new Item();
        item.viewId = viewId;
        item.decorLayoutId = decorLayoutId;
        item.posCallback = onPosCallback;
        item.shape = lightShape;
        items.add(item);
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public HighLight setOnNextCallback(HighLightInterface.OnNextCallback nextCallback) {
        this.nextCallback = nextCallback;
        return this;
    }

    public HighLight show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        lightView = new HightLightView(activity, maskColor);
        lightView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            if (autoRemove) {
                remove();
            }
        });
        decor.addView(lightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (enableNext) {
            position = 0;
            showItem(items.get(0));
        } else {
            for (Item item : items) {
                showItem(item);
            }
        }
        return this;
    }

    public HighLight next() {
        if (lightView == null) {
            return this;
        }
        position++;
        if (!enableNext || position >= items.size()) {
            remove();
        } else {
            lightView.clearLights();
            showItem(items.get(position));
        }
        return this;
    }

    public void remove() {
        if (lightView != null) {
            ((ViewGroup) lightView.getParent()).removeView(lightView);
            lightView = null;
        }
    }

    public boolean isShowing() {
        return lightView != null;
    }

    private void showItem(Item item) {
        ViewGroup decor = (ViewGroup) lightView.getParent();
        View target = activity.findViewById(item.viewId);
        int[] targetLocation = new int[2];
        int[] decorLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        decor.getLocationInWindow(decorLocation);
        float left = targetLocation[0] - decorLocation[0];
        float top = targetLocation[1] - decorLocation[1];
        RectF rect = new RectF(left, top, left + target.getWidth(), top + target.getHeight());
        MarginInfo marginInfo = new MarginInfo();
        item.posCallback.getPos(decor.getWidth() - rect.right, decor.getHeight() - rect.bottom, rect, marginInfo);

        View tip = LayoutInflater.from(activity).inflate(item.decorLayoutId, lightView, false);
        ((FrameLayout.LayoutParams) tip.getLayoutParams()).topMargin = (int) marginInfo.topMargin;
        lightView.addLight(rect, item.shape);
        lightView.addView(tip);
        if (nextCallback != null) {
            nextCallback.onNext(lightView, target, tip);
        }
    }
}
