/*
 * Feeds a ViewPager with the fragments and tab titles the caller passes in. The adapter stores the
 * caller's lists, not copies.
 */
package com.dranora.lawsandrules.module.book.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dranora.lawsandrules.common.BaseFragment;

import java.util.List;

/**
 * 分类页的 ViewPager 适配器：一页一个给定的 Fragment，标签文字取对应的标题。
 */
public class VPBookTypeAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mData;
    private List<String> mTitles;

    public VPBookTypeAdapter(FragmentManager fm, List<BaseFragment> data, List<String> titles) {
        super(fm);
        this.mData = data;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // Assumes i is below getCount; a null list gives a count of 0, so no position is ever
        // requested.
        return mData.get(i);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title list yields a null title instead of an index error, e.g.
        // three fragments with two titles leave the third tab blank.
        if (mTitles == null || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }
}
