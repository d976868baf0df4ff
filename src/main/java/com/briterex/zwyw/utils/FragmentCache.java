/*
 * Lazily creates, then reuses, one instance of each of five main-screen fragments through a
 * process-wide singleton, so screens get back the same fragment object on every request.
 * getInstance and each getter use double-checked creation under the same class lock.
 */
package com.briterex.zwyw.utils;

import com.briterex.zwyw.view.fragment.InviteFragment;
import com.briterex.zwyw.view.fragment.LeftAndRightPlayFragment;
import com.briterex.zwyw.view.fragment.MineFragment;
import com.briterex.zwyw.view.fragment.NewSignDetailFragment;
import com.briterex.zwyw.view.fragment.WithdrawalFragment;

public class FragmentCache {
    static FragmentCache instance;
    private MineFragment mineFragment;
    private NewSignDetailFragment newSignDetailFragment;
    private LeftAndRightPlayFragment leftAndRightPlayFragment;
    private WithdrawalFragment withdrawalFragment;
    private InviteFragment inviteFragment;

    private FragmentCache() {}

    /**
     * The outer null test skips locking once the cache exists; the inner test stops two threads
     * that both saw null from building two caches.
     */
    public static FragmentCache getInstance() {
        if (instance == null) {
            synchronized (FragmentCache.class) {
                if (instance == null) {
                    instance = new FragmentCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same MineFragment on every call, so its fields carry over between uses. A
     * fragment can be attached to only one container at a time, so it must be removed before it is
     * added elsewhere; the same holds for every getter below.
     */
    public MineFragment getMineFragment() {
        if (mineFragment == null) {
            synchronized (FragmentCache.class) {
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
            }
        }
        return mineFragment;
    }

    public NewSignDetailFragment getNewSignDetailFragment() {
        if (newSignDetailFragment == null) {
            synchronized (FragmentCache.class) {
                if (newSignDetailFragment == null) {
                    newSignDetailFragment = new NewSignDetailFragment();
                }
            }
        }
        return newSignDetailFragment;
    }

    public LeftAndRightPlayFragment getLeftAndRightPlayFragment() {
        if (leftAndRightPlayFragment == null) {
            synchronized (FragmentCache.class) {
                if (leftAndRightPlayFragment == null) {
                    leftAndRightPlayFragment = new LeftAndRightPlayFragment();
                }
            }
        }
        return leftAndRightPlayFragment;
    }

    public WithdrawalFragment getWithdrawalFragment() {
        if (withdrawalFragment == null) {
            synchronized (FragmentCache.class) {
                if (withdrawalFragment == null) {
                    withdrawalFragment = new WithdrawalFragment();
                }
            }
        }
        return withdrawalFragment;
    }

    public InviteFragment getInviteFragment() {
        if (inviteFragment == null) {
            synchronized (FragmentCache.class) {
                if (inviteFragment == null) {
                    inviteFragment = new InviteFragment();
                }
            }
        }
        return inviteFragment;
    }
}
