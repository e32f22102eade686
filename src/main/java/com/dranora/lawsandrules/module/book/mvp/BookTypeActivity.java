/*
 * Shows a menu's sub-menus as swipeable tabs, one BookTypeFrag per sub-menu. initEventAndData
 * reads the intent extras and builds tabTitles and tabMenus side by side from the menu's children,
 * skipping the child with the excluded name. It then creates one fragment per title, each given
 * that sub-menu's ID, the sub-menu itself and any mode extra. The ViewPager adapter takes the
 * fragments and titles, and the TabLayout is bound to it. A non-empty banner_flag extra selects
 * the tab at banner_position.
 */
package com.dranora.lawsandrules.module.book.mvp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.Laws;
import com.dranora.lawsandrules.bean.Menu;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.ActivityBookTypeBinding;
import com.dranora.lawsandrules.module.book.adapter.VPBookTypeAdapter;
import com.setsuna.rbase.base.RBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BookTypeActivity extends BaseActivity<RBasePresenter, ActivityBookTypeBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Optional; when present, its type supplies the screen title instead of the menu's name.
     */
    private Laws laws;
    private ArrayList<BaseFragment> mFragmentList;
    private VPBookTypeAdapter mVPAdapter;
    private List<String> tabTitles = new ArrayList<>();
    /** The sub-menus that got a tab, in tab order. */
    private List<Menu> tabMenus = new ArrayList<>();
    private Menu menu;
    private String mode;
    private String mBanner_flag;
    private int mBanner_position;
    
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The "menu" extra must be present: initTabTitles, and the title when laws is absent, read
        // it without a null check.
        laws = (Laws) getIntent().getSerializableExtra("data");
        menu = (Menu) getIntent().getSerializableExtra("menu");
        mode = getIntent().getStringExtra("mode");
        mBanner_flag = getIntent().getStringExtra("banner_flag");
        mBanner_position = getIntent().getIntExtra("banner_position", 0);
    
        // Must run before initFragmentList, whose loop counts tabTitles and reads tabMenus at the
        // same index.
        initTabTitles();
        if (laws != null) {
            mBinding.tvTitleBookType.setText(laws.getType());
        } else {
            mBinding.tvTitleBookType.setText(menu.getName());
        }
        initFragmentList();
        //viewpager
        mVPAdapter = new VPBookTypeAdapter(getSupportFragmentManager(), mFragmentList, tabTitles);
        // Keeps one page on each side of the current one alive while swiping.
        mBinding.vpBookType.setOffscreenPageLimit(1);
        mBinding.vpBookType.setAdapter(mVPAdapter);
        
        //tablayout
        mBinding.tabBookType.setupWithViewPager(mBinding.vpBookType);
        mBinding.tabBookType.addOnTabSelectedListener(this);
        
        // banner_position defaults to 0 when the extra is missing, so a flag with no position
        // selects the first tab.
        if (mBanner_flag != null && !mBanner_flag.equals("")) {
            mBinding.tabBookType.getTabAt(mBanner_position).select();
        }
        
    }
    
    private void initTabTitles() {
        // A null or empty child list yields no tabs. Children [A, excluded, B] give the titles and
        // menus A and B.
        if (menu.getList() != null && menu.getList().size() > 0) {
            for (int i = 0; i < menu.getList().size(); i++) {
                if (!menu.getList().get(i).getName().equals("台湾土地")) {
                    tabTitles.add(menu.getList().get(i).getName());
                    tabMenus.add(menu.getList().get(i));
                }
            }
        }
    }
    
    
    private void initFragmentList() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            BookTypeFrag bookTypeFrag = new BookTypeFrag();
            Bundle bundle=new Bundle();
            // The menu ID is turned into a string by concatenation, so 12 becomes "12".
            bundle.putString("menuid", tabMenus.get(i).getMenuId() + "");
            Menu menuInLoop = tabMenus.get(i);
            if(menuInLoop!=null){
                bundle.putSerializable("menu",menuInLoop);
            }
            // The mode is forwarded only when the activity received one, so fragments can tell the
            // two cases apart by its absence.
            if (mode != null) {
                bundle.putString("mode", mode);
            }
            bookTypeFrag.setArguments(bundle);
            mFragmentList.add(bookTypeFrag);
        }
        
    }
    
    
    @Override
    protected RBasePresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }
    
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
    
    @Override
    protected int getLayoutID() {
        return R.layout.activity_book_type;
    }
    
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        
        
    }
    
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        
        
        
    }
    
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
    
}
