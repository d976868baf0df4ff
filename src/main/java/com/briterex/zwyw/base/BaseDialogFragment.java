package com.briterex.zwyw.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterex.zwyw.utils.DialogManager;

/**
 * Base of the app's dialogs: a title-less window with a transparent background showing the layout
 * from getLayoutId() (or getLayoutResId()), with the ButterKnife views bound. Once the view exists
 * the init hooks run; a dialog overrides the one it uses: onViewCreated(view), initView(view),
 * initViews(view) or setupViews(view). Dialogs that listen to EventBus register themselves.
 *
 * Closing any of these dialogs clears DialogManager.dialogShowing, which openers set before
 * showing one so that tips dialogs do not stack.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    public BaseDialogFragment() {
    }

    /** The layout to show; a dialog overrides this or getLayoutResId(). */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /** Layout id for dialogs that name it this way; 0 is no layout. */
    protected int getLayoutResId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        initView(view);
        initViews(view);
        setupViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout draws the dialog's own shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        DialogManager.dialogShowing = false;
        super.onDestroyView();
    }

    /** The dialog's context; as Fragment.requireContext() of the newer support library, which 27.0.2 lacks. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The dialog's view; as Fragment.requireView() of the newer support library, which 27.0.2 lacks. */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    protected void onViewCreated(View view) {
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void setupViews(View view) {
    }

    /**
     * The dialog stays until the code closes it: neither Back nor an outside touch dismisses it.
     * Set on the fragment, because DialogFragment applies its own flag to the dialog after these
     * hooks have run.
     */
    private void disableDismiss() {
        setCancelable(false);
    }

    protected void initDialogStyle() {
        disableDismiss();
    }

    protected void configureDialog() {
        disableDismiss();
    }

    protected void applyDialogStyle() {
        disableDismiss();
    }

    protected void prepareDialog() {
        disableDismiss();
    }

    protected void initDialog() {
        disableDismiss();
    }

    protected void initDialogSettings() {
        disableDismiss();
    }

    protected void setupDialog() {
        disableDismiss();
    }

    /** Back to the default: Back and an outside touch close the dialog again. */
    protected void resetDialogStyle() {
        setCancelable(true);
    }

    /** The window is only as tall as its content. */
    protected void heightSmall() {
        Window window = getDialog().getWindow();
        window.setLayout(window.getAttributes().width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
