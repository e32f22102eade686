/*
 * Feeds a ViewPager with a caller-supplied list of fragments and labels page i with the i-th entry
 * of a fixed two-title array. getItem returns the list's own instances, and getCount follows the
 * list size.
 */
package com.dranora.lawsandrules.module.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.dranora.lawsandrules.common.BaseFragment;

import java.util.List;

public class VPMyProblemAdapter extends FragmentPagerAdapter {

    private BaseFragment mCurFragment;
    private FragmentManager mFm;
    private FragmentTransaction mFragmentTransaction;
    private List<BaseFragment> mData;
    /**
     * Indexed by position in getPageTitle, so a fragment list longer than two makes the call for
     * the third page throw ArrayIndexOutOfBoundsException.
     */
    private String[] mString = {"我提出的","我关注的"};


    public VPMyProblemAdapter(FragmentManager fm,List<BaseFragment> data) {
        super(fm);
        this.mFm = fm;
        mData = data;
    }
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is already attached for the
        // position, so the instances in mData are reused rather than recreated.
        return mData.get(position);
    }



    @Override
    public int getCount() {
        return mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mString[position];
    }
}
