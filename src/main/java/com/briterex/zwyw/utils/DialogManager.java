/*
 * Keeps one lazily created instance of each of six dialog fragments so the app reuses them, and
 * shows a dialog by adding it to an activity's fragment manager. Each getter creates its dialog on
 * first request under the class-wide lock and returns that same object afterwards. Showing is
 * gated by the shared dialogShowing flag: showDialog sets it and refuses any further dialog while
 * it is true, so only one dialog is added until the flag is cleared.
 */
package com.briterex.zwyw.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.view.dialog.BindMobileDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageNewPeopleGiftTipsDialogFragment;
import com.briterex.zwyw.view.dialog.MainListGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.PeckTaskDialogFragment;

public class DialogManager {

    /**
     * Cached single instances; each stays null until its getter is first called, and is then
     * returned on every later call.
     */
    private static BindMobileDialogFragment bindMobileDialog;
    private static CPLTaskOpenDialogFragment cplTaskOpenDialog;
    private static NormalTipsDialogFragment normalTipsDialog;
    private static MainListGetAwardDialogFragment mainListAwardDialog;
    private static PeckTaskDialogFragment peckTaskDialog;
    private static EveryDayRedPackageNewPeopleGiftTipsDialogFragment everyDayRedPackageDialog;

    /**
     * Set by showDialog before it adds a dialog; while true, showDialog returns false and adds
     * nothing.
     */
    public static boolean dialogShowing;    // 是否已经有对话框
    public static boolean dialogLocked;

    /**
     * Double-checked creation: the outer null test skips locking once the dialog exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static BindMobileDialogFragment getBindMobileDialog() {
        if (bindMobileDialog == null) {
            synchronized (DialogManager.class) {
                if (bindMobileDialog == null) {
                    bindMobileDialog = new BindMobileDialogFragment();
                }
            }
        }
        return bindMobileDialog;
    }

    public static CPLTaskOpenDialogFragment getCplTaskOpenDialog() {
        if (cplTaskOpenDialog == null) {
            synchronized (DialogManager.class) {
                if (cplTaskOpenDialog == null) {
                    cplTaskOpenDialog = new CPLTaskOpenDialogFragment();
                }
            }
        }
        return cplTaskOpenDialog;
    }

    public static NormalTipsDialogFragment getNormalTipsDialog() {
        if (normalTipsDialog == null) {
            synchronized (DialogManager.class) {
                if (normalTipsDialog == null) {
                    normalTipsDialog = new NormalTipsDialogFragment();
                }
            }
        }
        return normalTipsDialog;
    }

    public static MainListGetAwardDialogFragment getMainListAwardDialog() {
        if (mainListAwardDialog == null) {
            synchronized (DialogManager.class) {
                if (mainListAwardDialog == null) {
                    mainListAwardDialog = new MainListGetAwardDialogFragment();
                }
            }
        }
        return mainListAwardDialog;
    }
    
    public static PeckTaskDialogFragment getPeckTaskDialog() {
        if (peckTaskDialog == null) {
            synchronized (DialogManager.class) {
                if (peckTaskDialog == null) {
                    peckTaskDialog = new PeckTaskDialogFragment();
                }
            }
        }
        return peckTaskDialog;
    }

    public static EveryDayRedPackageNewPeopleGiftTipsDialogFragment getEveryDayRedPackageDialog() {
        if (everyDayRedPackageDialog == null) {
            synchronized (DialogManager.class) {
                if (everyDayRedPackageDialog == null) {
                    everyDayRedPackageDialog = new EveryDayRedPackageNewPeopleGiftTipsDialogFragment();
                }
            }
        }
        return everyDayRedPackageDialog;
    }

    /**
     * Returns true after adding the fragment. Returns false without touching the fragment manager
     * when the activity is null or a dialog is already marked as showing.
     */
    public static boolean showDialog(BaseActivity activity, BaseDialogFragment dialogFragment) {
        if (activity != null && !dialogShowing) {
            dialogShowing = true;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialogFragment, "");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw; a dialog added then may be lost if the activity
            // is later restored.
            transaction.commitAllowingStateLoss();
            return true;
        }
        return false;
    }
}
