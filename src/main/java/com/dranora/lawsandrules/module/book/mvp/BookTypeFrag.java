/*
 * Shows the sub-menus, tabs or laws of the Menu passed in the fragment's "menu" argument. init()
 * reads menuid and mode from the previous page plus the menu argument, then picks a layout from
 * the sub-menu list and perms. requestData() fills the list from the local Law table when mode is
 * set, or else through the presenter, whose callbacks returnLawsByMenu and getLawsByMenuFailed set
 * the adapter or show a snackbar. mIsDataInited ties loading to the view's lifetime: initView and
 * setUserVisibleHint each run init() at most once per view, and onDestroyView clears it.
 * Pull-to-refresh repeats the load with the current menuID.
 */
package com.dranora.lawsandrules.module.book.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.greendao.gen.LawDao;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.Laws;
import com.dranora.lawsandrules.bean.Menu;
import com.dranora.lawsandrules.bean.db.Law;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragBookTypeBinding;
import com.dranora.lawsandrules.module.book.adapter.BookTypeAdapter;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.setsuna.rbase.utils.base.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one menu's content in one of three ways: a list of sub-menus (perms "2"), one tab per
 * sub-menu, or a list of laws. Data loads the first time each view of it exists and is visible.
 */
public class BookTypeFrag extends BaseFragment<BookTypeFragPresenter, FragBookTypeBinding>
        implements BookTypeFragContract.IBookTypeFragView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Id of the menu whose laws are listed. It is replaced by the first sub-menu's id when
     * sub-menus exist, and by the chosen tab's id on tab selection. It is sent to the server, or
     * matched against IListMode locally.
     */
    private String menuID;
    /**
     * Non-null means laws come from the local database instead of the network. It is taken from
     * the previous page in init().
     */
    private String mode;
    /**
     * True once init() has run for the current view, and cleared in onDestroyView so that a new
     * view loads again.
     */
    private boolean mIsDataInited;
    /**
     * Menu from the fragment arguments, set only in init(); onRefresh reads it.
     */
    private Menu menu;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.frag_book_type;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshBookTypeFrag.setOnRefreshListener(this);
        //初始的时候先隐藏掉
        mBinding.tabFragBookType.setVisibility(View.GONE);
        mBinding.recyBookType.setLayoutManager(new LinearLayoutManager(MyApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        //只有数据状态没有初始化 和 当前是在可见状态下才初始化数据 (可以理解为 第一次进入时才初始化数据 其他情况不能初始化)
        if (!mIsDataInited && getUserVisibleHint()) {
            init();
            mIsDataInited = true;//是否数据初始化完成
        }
    }

    /**
     * Must run after the binding exists, since it adds tabs, dividers and adapters to the bound
     * views.
     */
    private void init() {
        menuID = getValueFromPrePage("menuid");
        mode = getValueFromPrePage("mode");
        Bundle arg = getArguments() != null ? getArguments() : null;
        menu = ((Menu) arg.getSerializable("menu"));

        // With sub-menus, the first one's id becomes menuID, e.g. a list whose first menuId is 12
        // gives "12". That is the id the tab layout loads first.
        if (menu.getList() != null && menu.getList().size() > 0) {
            menuID = menu.getList().get(0).getMenuId() + "";
            if ("2".equals(menu.getPerms())) {//显示法规
                mBinding.recyBookType.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                // Each sub-menu row opens BookTypeActivity. A row whose name equals the fixed name
                // 台湾土地法规 is hidden, though it stays in the list.
                mBinding.recyBookType.setAdapter(new BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_book_menu, menu.getList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, Menu item) {

                        if (item.getName().equals("台湾土地法规")) {
                            holder.getView(R.id.item_tv_book_menu).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.item_tv_book_menu).setVisibility(View.VISIBLE);
                        }

                        holder.setText(R.id.item_tv_book_menu, item.getName()).setOnClickListener(R.id.item_tv_book_menu, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A sub-menu with no perms is passed on itself as "menu". Any
                                // other perms passes a built menu of four fixed entries with ids
                                // 0, 1, 3 and 4, together with a Laws of that fixed type and mode
                                // "3".
                                if (item.getPerms() == null || item.getPerms().equals("")) {

                                    Intent intent = new Intent(mContext, BookTypeActivity.class);
                                    intent.putExtra("menu", item);
                                    mContext.startActivity(intent);
                                } else {

                                    Intent intent = new Intent(mContext, BookTypeActivity.class);
                                    Menu tw = new Menu();
                                    List<Menu> menus = new ArrayList<>();
                                    Menu fan = new Menu();
                                    fan.setName("范本");
                                    fan.setMenuId(0);
                                    menus.add(fan);
                                    Menu fa = new Menu();
                                    fa.setName("法条");
                                    fa.setMenuId(1);
                                    menus.add(fa);
                                    Menu gui = new Menu();
                                    gui.setName("规定");
                                    gui.setMenuId(3);
                                    menus.add(gui);
                                    Menu shi = new Menu();
                                    shi.setName("事项");
                                    shi.setMenuId(4);
                                    menus.add(shi);
                                    tw.setList(menus);
                                    Laws laws = new Laws();
                                    laws.setType("台湾土地法规");
                                    intent.putExtra("data", laws);
                                    intent.putExtra("menu", tw);
                                    intent.putExtra("mode", "3");
                                    mContext.startActivity(intent);
                                }
                            }
                        });


                    }
                });

            } else {
                mBinding.recyBookType.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                // Tab layout: one tab per sub-menu, labelled with its name, shown above the law
                // list.
                mBinding.tabFragBookType.setVisibility(View.VISIBLE);
                //设置tab上的条目
                for (int i = 0; i < menu.getList().size(); i++) {
                    mBinding.tabFragBookType.addTab(mBinding.tabFragBookType.newTab().setText(menu.getList().get(i).getName()));
                }

                //设置tab上的点击事件
                mBinding.tabFragBookType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tabs are matched to sub-menus by name. The loop does not stop at a
                        // match, so sub-menus that share a name each send a request.
                        for (int i = 0; i < menu.getList().size(); i++) {
                            if (tab.getText().equals(menu.getList().get(i).getName())) {
                                //设置menuID
                                menuID = menu.getList().get(i).getMenuId() + "";
                                // Page 1 with size 9999 asks for the whole list in one page.
                                mPresenter.getLawsByMenu(1, 9999, menuID);
                            }
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                requestData();
            }
        } else {
            // With no sub-menus, perms "3" adds no divider, while perms "4" opens the same fixed
            // four-entry page and finishes the host activity. Anything else gets a divider. After
            // that, the laws of menuID are loaded.
            if ("3".equals(menu.getPerms())) {
                //不加分割线
            } else  if ("4".equals(menu.getPerms())){//显示法规
                Intent intent = new Intent(mContext, BookTypeActivity.class);
                Menu tw = new Menu();
                List<Menu> menus = new ArrayList<>();
                Menu fan = new Menu();
                fan.setName("范本");
                fan.setMenuId(0);
                menus.add(fan);
                Menu fa = new Menu();
                fa.setName("法条");
                fa.setMenuId(1);
                menus.add(fa);
                Menu gui = new Menu();
                gui.setName("规定");
                gui.setMenuId(3);
                menus.add(gui);
                Menu shi = new Menu();
                shi.setName("事项");
                shi.setMenuId(4);
                menus.add(shi);
                tw.setList(menus);
                Laws laws = new Laws();
                laws.setType("台湾土地法规");
                intent.putExtra("data", laws);
                intent.putExtra("menu", tw);
                intent.putExtra("mode", "3");
                mContext.startActivity(intent);
                mContext.finish();
            } else {
                mBinding.recyBookType.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            }
            requestData();
        }
    }

    /**
     * Fills the list for menuID. The local branch runs at once, so the refresh spinner stops here;
     * the network branch stops it in the presenter callbacks.
     */
    private void requestData() {
        //如果mode有值 证明查询本地数据库表，而不是网络请求数据
        if (mode != null) {
            mBinding.refreshBookTypeFrag.setRefreshing(false);
            // Takes the Law rows whose IListMode equals menuID, sorted by IOrder ascending. No
            // match gives an empty list.
            List<Law> laws = MyApp.getDaoSession().getLawDao().queryBuilder().where(LawDao.Properties.IListMode.eq(menuID)).orderAsc(LawDao.Properties.IOrder).list();
            mBinding.recyBookType.setAdapter(new BaseQuickAdapter<Law, BaseViewHolder>(R.layout.item_book_grid, laws) {
                @Override
                protected void convert(BaseViewHolder helper, final Law item) {
                    helper.setText(R.id.tv_law_type, item.getSLaw());
                    helper.setText(R.id.tv_date_type, "发布时间：" + item.getSDatePublish());
                    helper.setText(R.id.tv_code_type, "文号：" + item.getSLawCode());
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped law's id, name and showLawItem flag are handed over as
                            // strings before BookMenuAct starts.
                            BookTypeActivity.putParmToNextPage("lawID", item.getILaw() + "");
                            BookTypeActivity.putParmToNextPage("lawName", item.getSLaw());
                            BookTypeActivity.putParmToNextPage("showLawItem", item.getIShowLawItem() + "");
                            BookMenuAct.start(mContext, mContext);

                        }
                    });
                }
            });
        } else {
            //网络请求数据
            mPresenter.getLawsByMenu(1, 9999, menuID);
        }
    }

    @Override
    protected BookTypeFragPresenter getPresenter() {
        return new BookTypeFragPresenter(this);
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable throwable) {

    }

    @Override
    public void returnLawsByMenu(LawsEntity lawsEntity) {
        // Reached only with a non-null list, because the presenter checks for it before calling.
        mBinding.refreshBookTypeFrag.setRefreshing(false);
        final List<LawsEntity.DataBean.ListBean> list = lawsEntity.getData().getList();
        mBinding.recyBookType.setAdapter(new BookTypeAdapter(R.layout.item_book_grid, list, mContext));
    }

    @Override
    public void getLawsByMenuFailed(String errorMess) {
        // A failure keeps whatever adapter was already shown; it only stops the spinner and shows
        // the message.
        mBinding.refreshBookTypeFrag.setRefreshing(false);
        SnackbarUtils.with(mBinding.recyBookType).setMessage(errorMess).showError();
    }

    @Override
    public void onRefresh() {
        // menu is only set in init(), so this assumes init() has already run. For perms "2"
        // nothing is fetched; the list is rebuilt from the menu already held, as init() builds it.
        if ("2".equals(menu.getPerms())) {//显示法规
            mBinding.refreshBookTypeFrag.setRefreshing(false);
            mBinding.recyBookType.setAdapter(new BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_book_menu, menu.getList()) {
                @Override
                protected void convert(BaseViewHolder holder, Menu item) {
                    holder.getView(R.id.item_tv_book_menu).setVisibility(item.getName().equals("台湾土地法规") ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.item_tv_book_menu, item.getName()).setOnClickListener(R.id.item_tv_book_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, BookTypeActivity.class);
                            if (item.getPerms() == null || item.getPerms().equals("")) {
                                intent.putExtra("menu", item);
                            } else {
                                // The same fixed four entries as in init(), in mode "3".
                                Menu tw = new Menu();
                                List<Menu> menus = new ArrayList<>();
                                String[] names = {"范本", "法条", "规定", "事项"};
                                int[] ids = {0, 1, 3, 4};
                                for (int i = 0; i < names.length; i++) {
                                    Menu entry = new Menu();
                                    entry.setName(names[i]);
                                    entry.setMenuId(ids[i]);
                                    menus.add(entry);
                                }
                                tw.setList(menus);
                                Laws laws = new Laws();
                                laws.setType("台湾土地法规");
                                intent.putExtra("data", laws);
                                intent.putExtra("menu", tw);
                                intent.putExtra("mode", "3");
                            }
                            mContext.startActivity(intent);
                        }
                    });
                }
            });

        } else {
            // Other perms reload through requestData(), using the menuID of the tab or sub-menu
            // last chosen.
            requestData();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pager page that moved out of range loses its view; the next view loads again.
        mIsDataInited = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view exists, so a hint that arrives early is left to
        // initView. This path handles pages that become visible after their view is made.
        if (isVisibleToUser && isVisible()) {
            if (!mIsDataInited) {//之前未初始话过
                init();
                mIsDataInited = true;
            }
        }
    }
}
