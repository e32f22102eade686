/*
 * This is the home screen fragment. It shows category tiles and a three-page image banner built
 * from the app's cached menu, plus a list of hot laws loaded five at a time through the presenter.
 * initView wires the search and hot-keyword buttons, then initData reads the menu, requests page 1
 * and loads later pages when the scroll view reaches bottom. returnHot appends each page to
 * hotList and rebuilds the adapter, and onRefresh resets the list and page counter. getMenus fills
 * menus-derived state (lawsBanner) that the banner view holder later reads, so the banner is only
 * set up from inside getMenus.
 */
package com.dranora.lawsandrules.module.home.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.greendao.gen.LocalUserDao;
import com.dranora.lawsandrules.LoginActivity;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.bean.Laws;
import com.dranora.lawsandrules.bean.Menu;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.bean.db.LocalUser;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.databinding.FragHomeBinding;
import com.dranora.lawsandrules.module.book.bean.HotNewLaws;
import com.dranora.lawsandrules.module.book.mvp.BookItemAct;
import com.dranora.lawsandrules.module.book.mvp.BookMenuAct;
import com.dranora.lawsandrules.module.book.mvp.BookTypeActivity;
import com.dranora.lawsandrules.module.mine.mvp.MemberActivity;
import com.dranora.lawsandrules.view.FullyLinearLayoutManager;
import com.dranora.lawsandrules.view.MyScrollView;
import com.dranora.lawsandrules.view.ResizableImageView;
import com.dranora.lawsandrules.view.ScrollViewListener;
import com.dranora.lawsandrules.view.SpacesItemDecoration;
import com.setsuna.dialoglib.DialogInterface;
import com.setsuna.dialoglib.NormalAlertDialog;
import com.setsuna.rbase.utils.base.SPUtils;
import com.setsuna.rbase.utils.base.SnackbarUtils;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back returnHot or getHotFailed after each
 * getHot request, and the swipe layout calls onRefresh.
 */
public class HomeFrag extends BaseFragment<HomePresenter, FragHomeBinding> implements HomeContract.IHomeView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page number to request. It starts at 2 because initData and onRefresh fetch page 1
     * themselves.
     */
    private int page = 2;
    /**
     * Backing list handed to each new adapter in returnHot. onRefresh swaps in a fresh list, so
     * appends after a refresh start from empty.
     */
    private List<HotNewLaws.DataBean.ListBean> hotList = new ArrayList<>();
    private NormalAlertDialog normalAlertDialog;
    /**
     * Filled by getMenus with one Laws per category; the banner pages read entry 3 of it.
     */
    private List<Laws> lawsBanner = new ArrayList<>();
    /**
     * Cached menu read once in initData; every tile and banner click looks up its "menu" extra
     * here.
     */
    private Menus menus;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.frag_home;
    }

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshHome.setOnRefreshListener(this);//下拉刷新

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only for a logged-in user; otherwise the same tap goes to the login
                // screen instead.
                if (SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN")) {
                    Intent i = new Intent(mContext, SearchActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(mContext, LoginActivity.class);
                    startActivity(i);
                }
            }
        });

        // The two hot-keyword buttons open search with a preset "searchflag" value and, unlike the
        // search bar, skip the login check.
        mBinding.homeHotOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SearchActivity.class);
                i.putExtra("searchflag", "地权");
                startActivity(i);
            }
        });
        mBinding.homeHotTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SearchActivity.class);
                i.putExtra("searchflag", "农村土地");
                startActivity(i);
            }
        });

        // Runs after the listeners are attached; it needs mBinding and mPresenter, which the base
        // class must already have set.
        initData();
    }

    private void initData() {
        menus = MyApp.getMenu();
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(5);
        mBinding.recyHome.addItemDecoration(itemDecoration);

        // The hot list gets no scroll listener of its own; paging is driven by the enclosing
        // homeScrollview below.
        mBinding.homefragHotRlv.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        // Menus are applied before the first hot-law request. Page 1 with size 5 matches what
        // onRefresh requests.
        getMenus();
        mPresenter.getHot(1, 5);

        // 滚动到底部时加载下一页
        mBinding.homeScrollview.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only a scroll down that reaches the bottom requests the next page and advances
                // the counter. Pages arrive through returnHot, which appends them to hotList.
                if (y > oldy && y + scrollView.getHeight() >= scrollView.getChildAt(0).getHeight()) {
                    // Example: the first time bottom is reached page is 2, so page 2 is requested
                    // and page becomes 3; the next bottom hit asks for page 3.
                    mPresenter.getHot(page, 5);
                    page++;
                }
            }
        });
    }

    /**
     * Returns the largest value by starting from element 0 and replacing it whenever a bigger one
     * appears; for {3, 9, 4} it returns 9. An empty array throws ArrayIndexOutOfBoundsException on
     * the first read.
     */
    private int findMax(int[] intArray) {
        int a = intArray[0];  //假设第一元素最大
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] > a)  //比较长度，如果intArray[i]大，就替换a的值
            {
                a = intArray[i];
            }
        }
        return a;
    }

    /**
     * Builds one Laws per entry of the first menu group, giving each its index as typeID so clicks
     * can index back into the same group. Only a menu with exactly one group is handled; with any
     * other count no tile is labelled, no listener is set and the banner is never filled.
     */
    private void getMenus() {
        final List<Laws> laws = new ArrayList<>();
        // The group must hold at least eight entries, since indices 0 to 7 are read below; fewer
        // throws IndexOutOfBoundsException.
        if (menus.getMenuList().size() == 1) {
            for (int i = 0; i < menus.getMenuList().get(0).getList().size(); i++) {
                Laws laws1 = new Laws();
                laws1.setTypeID(i);
                laws1.setType(menus.getMenuList().get(0).getList().get(i).getName());
                laws.add(laws1);
            }
            // lawsBanner now refers to this same list, which the banner holder reads after
            // getMenus returns.
            lawsBanner = laws;
            mBinding.homefragFgItemTv.setText(laws.get(0).getType());
            mBinding.homefragZcItemTv.setText(laws.get(1).getType());
            mBinding.homefragAlItemTv.setText(laws.get(2).getType());
            mBinding.homefragXxItemTv.setText(laws.get(3).getType());
            mBinding.homefragCsgxItemTv.setText(laws.get(4).getType());
            mBinding.homefragNcsqItemTv.setText(laws.get(5).getType());
            mBinding.homefragJtjjItemTv.setText(laws.get(6).getType());
            mBinding.homefragTdggItemTv.setText(laws.get(7).getType());
            // Login is checked once here, at setup. If the user is not logged in, LoginActivity is
            // started and the tiles and banner stay without listeners or pages in this view.
            if (checkLogin()) {//登录完成
                mBinding.homefragFgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tile passes its Laws as "data" and the matching Menu as "menu";
                        // since typeID equals the list index, entry 0 maps to group 0, item 0.
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(0));//获取二级菜单
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(0).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(0).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragZcItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(1));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(1).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(1).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragAlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This tile is gated on membership: the stored uid selects a LocalUser
                        // row, and a yhzt of 2 opens the category. Any other value shows the
                        // membership dialog, and with no matching row the tap does nothing.
                        int userid = SPUtils.getSharedIntData(MyApp.getAppContext(), "uid");
                        List<LocalUser> list = MyApp.getUserDaoSession().getLocalUserDao().queryBuilder().where(LocalUserDao.Properties.UserId.eq(userid)).list();
                        if (list != null && list.size() > 0) {
                            if (list.get(0).getYhzt() == 2) {
                                Intent intent = new Intent(mContext, BookTypeActivity.class);
                                intent.putExtra("data", laws.get(2));
                                if (menus.getMenuList().size() == 1)
                                    intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(2).getTypeID()));
                                if (menus.getMenuList().size() == 2)
                                    intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(2).getTypeID()));
//将类名及要传递的参数传入
                                mContext.startActivity(intent);
                            } else {
                                // The dialog's left button only closes it; the right button closes
                                // it and opens MemberActivity.
                                normalAlertDialog = new NormalAlertDialog.Builder(getActivity())
                                        .setContentText("成为会员才能浏览此模块！是否继续？")
                                        .setLeftButtonText("取消")
                                        .setRightButtonText("确定")
                                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog>() {
                                            @Override
                                            public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void clickRightButton(NormalAlertDialog dialog, View view) {

                                                dialog.dismiss();
                                                Intent i = new Intent(getActivity(), MemberActivity.class);
                                                startActivity(i);
                                            }
                                        }).build();
                                normalAlertDialog.show();
                            }
                        }
                    }
                });
                // The banner button and the homefragXxItem tile both open entry 3 of laws.
                mBinding.bannerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(3));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(3).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(3).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragXxItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(3));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(3).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(3).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragCsgxItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(4));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(4).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(4).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragNcsqItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(5));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(5).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(5).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragJtjjItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(6));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(6).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(6).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });
                mBinding.homefragTdggItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookTypeActivity.class);
                        intent.putExtra("data", laws.get(7));
                        if (menus.getMenuList().size() == 1)
                            intent.putExtra("menu", menus.getMenuList().get(0).getList().get(laws.get(7).getTypeID()));
                        if (menus.getMenuList().size() == 2)
                            intent.putExtra("menu", menus.getMenuList().get(1).getList().get(laws.get(7).getTypeID()));
//将类名及要传递的参数传入
                        mContext.startActivity(intent);
                    }
                });

                // The banner is set up only here, so it appears only on the logged-in,
                // single-group path.
                bAnnerData();
            }
        }
    }

    @Override
    public void returnHot(final HotNewLaws hotNewLaws) {
        // getData() and getList() are dereferenced directly, so the response must carry both.
        List<HotNewLaws.DataBean.ListBean> list = hotNewLaws.getData().getList();
        // Results are appended to hotList, which a refresh replaces, and a new adapter is set
        // on every response.
        hotList.addAll(list);
        // Stops the pull-to-refresh spinner whether this response came from a refresh, the first
        // load or a scroll page.
        mBinding.refreshHome.setRefreshing(false);
        mBinding.homefragHotRlv.setAdapter(new BaseQuickAdapter<HotNewLaws.DataBean.ListBean, BaseViewHolder>(R.layout.item_card_recy, hotList) {
            @Override
            protected void convert(BaseViewHolder helper, final HotNewLaws.DataBean.ListBean item) {
                helper.setText(R.id.tv_law_main, item.getSLaw());
                helper.setText(R.id.tv_law_name, item.getSLawCode());
                helper.setText(R.id.tv_law_type, item.getRuleName());
                // A null or empty publish date shows a placeholder text in place of the year.
                if (item.getSDatePublish() != null && !item.getSDatePublish().equals("")) {
                    helper.setText(R.id.tv_law_time, item.getSDatePublish());
                } else {
                    helper.setText(R.id.tv_law_time, "暂无年份");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is rechecked at tap time; when logged out only LoginActivity is
                        // opened.
                        if (checkLogin()) {
                            // Detail screens get their arguments through
                            // MainActivity.putParmToNextPage rather than intent extras; the
                            // numeric law id is passed as a string.
                            MainActivity.putParmToNextPage("lawID", "" + item.getILaw());
                            MainActivity.putParmToNextPage("lawName", item.getSLaw());
                            MainActivity.putParmToNextPage("url", item.getWyUrl());
                            MainActivity.putParmToNextPage("sLawPreface", item.getSLawPreface());
                            // The item's show mode picks the screen: 0 opens BookItemAct and also
                            // passes "mode", 1 opens BookMenuAct, 2 opens RWebActivity with the
                            // item URL and title, and 3 opens BookTypeActivity. Any other value
                            // does nothing.
                            switch (item.getIShowMode()) {
                                case 0:
                                    MainActivity.putParmToNextPage("mode", "" + item.getIShowMode());
                                    BookItemAct.start(mContext, mContext);
                                    break;
                                case 1:
                                    BookMenuAct.start(mContext, mContext);
                                    break;
                                case 2:
                                    RWebActivity.start(mContext, mContext, item.getWyUrl(), item.getSLaw(), true, true);
                                    break;
                                case 3:
                                    Intent intent = new Intent(mContext, BookTypeActivity.class);
                                    // Mode 3 has no menu from the server, so a fixed four-entry
                                    // Menu is built with ids 0, 1, 3 and 4, and a Laws carrying
                                    // only the law's title.
                                    Menu menu = new Menu();
                                    List<Menu> list1 = new ArrayList<Menu>();
                                    Menu me = new Menu();
                                    me.setName("范本");
                                    me.setMenuId(0);
                                    list1.add(me);
                                    Menu menu1 = new Menu();
                                    menu1.setName("法条");
                                    menu1.setMenuId(1);
                                    list1.add(menu1);
                                    Menu menu2 = new Menu();
                                    menu2.setName("规定");
                                    menu2.setMenuId(3);
                                    list1.add(menu2);
                                    Menu menu3 = new Menu();
                                    menu3.setName("事项");
                                    menu3.setMenuId(4);
                                    list1.add(menu3);
                                    menu.setList(list1);//创建menu对象
                                    Laws laws = new Laws();
                                    laws.setType(item.getSLaw());
//将类名及要传递的参数传入
                                    intent.putExtra("data", laws);
                                    intent.putExtra("menu", menu);
                                    intent.putExtra("mode", "" + item.getIShowMode());
                                    mContext.startActivity(intent);
                                    break;
                            }
                        }
                    }
                });
            }

        });
    }

    @Override
    public void showViewLoading() {
    }

    @Override
    public void showViewError(Throwable e) {
    }


    @Override
    public void getHotFailed(String error) {
        // Failure shows the message in an error snackbar anchored to recyHome and stops the
        // spinner, as returnHot does on success.
        SnackbarUtils.with(mBinding.recyHome).setMessage(error).showError();
        mBinding.refreshHome.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A refresh starts the list again from page 1, so its results replace the loaded pages
        // (the list on screen stays until they arrive).
        hotList = new ArrayList<>();
        page = 2;
        mPresenter.getHot(1, 5);
    }

//////////////////////////////////////////////////////////
    //                         判断登录状态
    /////////////////////////////////////////////////////////

    private boolean checkLogin() {
        // Reads the shared "IS_LOGIN" flag; false also starts LoginActivity, so callers only need
        // to stop on a false result.
        final boolean isLogin = SPUtils.getSharedBooleanData(MyApp.getAppContext(), "IS_LOGIN");
        if (isLogin) {
            return true;
        }
        startActivity(new Intent(mContext, LoginActivity.class));
        return false;
    }

    /**
     * The three strings only set the page count to three; the pictures come from asset files
     * chosen by position. The pages rotate with a delay value of 10000.
     */
    private void bAnnerData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("测试" + i);
        }
        mBinding.homeBanner.setDelayedTime(10000);
        mBinding.homeBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    /**
     * Inner rather than static, so clicks can reach the fragment's lawsBanner, menus and mContext.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ResizableImageView banner_iv;//图片

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            // The image view is kept in a field, so onBind works on the view from the most recent
            // createView call.
            banner_iv = view.findViewById(R.id.home_banner_item_iv);
            return view;
        }

        @Override
        public void onBind(final Context context, final int position, String data) {
            // 数据绑定
            Bitmap bitmap1 = getImageFromAssetsFile("home_banner" + position + ".png");
            // If the asset is missing or fails to decode, the bitmap is null.
            banner_iv.setImageBitmap(bitmap1);
            banner_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BookTypeActivity.class);
                    // Every banner page opens entry 3 of lawsBanner. It adds "banner_flag" and its
                    // position so BookTypeActivity can tell which page was tapped.
                    intent.putExtra("data", lawsBanner.get(3));
                    if (menus.getMenuList().size() == 1)
                        intent.putExtra("menu", menus.getMenuList().get(0).getList().get(lawsBanner.get(3).getTypeID()));
                    if (menus.getMenuList().size() == 2)
                        intent.putExtra("menu", menus.getMenuList().get(1).getList().get(lawsBanner.get(3).getTypeID()));
                    intent.putExtra("banner_flag", "banner_flag");
                    intent.putExtra("banner_position", position);
//将类名及要传递的参数传入
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Opens the named file from the app's assets and decodes it at half size. Any exception is
     * printed and the method returns null instead of throwing.
     */
    public Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = getFitSampleBitmap(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return image;

    }

    /**
     * Reads the whole stream into a byte array so it can be decoded twice. The first pass sets
     * inJustDecodeBounds and only fills the options' size fields. The second decodes with
     * inSampleSize 2, halving each side: a 1200x600 asset becomes a 600x300 bitmap, a quarter of
     * the pixels.
     */
    public static Bitmap getFitSampleBitmap(InputStream inputStream) throws Exception {

        BitmapFactory.Options options = null;

        // 第一次，读取图片的宽高
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] data = readStream(inputStream);

        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes the input stream,
     * so the caller's stream is closed on return. An empty stream yields an empty array.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        byteArrayOutputStream.close();
        inputStream.close();
        return byteArrayOutputStream.toByteArray();
    }
}
