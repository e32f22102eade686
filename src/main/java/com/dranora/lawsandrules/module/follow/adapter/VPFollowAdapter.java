/*
 * Pages a ViewPager over a caller-supplied list of fragments and titles the tabs from a fixed
 * two-entry array. The list owns the fragment instances and the adapter returns them directly.
 */
package com.dranora.lawsandrules.module.follow.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.dranora.lawsandrules.common.BaseFragment;

import java.util.List;

public class VPFollowAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mData;
    private BaseFragment mCurFragment;
    /**
     * Titles are matched by index to mData. A list with more than two fragments would make
     * getPageTitle throw for position 2 and beyond.
     */
    private String[] mString = {"观点","问答"};
    private FragmentTransaction mFragmentTransaction;

    private FragmentManager mFm;

    public VPFollowAdapter(FragmentManager fm,List<BaseFragment> data) {
        super(fm);
        this.mFm = fm;
        this.mData = data;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same pre-built instance each time. FragmentPagerAdapter only calls this when
        // it has no fragment attached for that position yet.
        return mData.get(i);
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
