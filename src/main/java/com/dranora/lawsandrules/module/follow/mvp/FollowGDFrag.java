/*
 * Shows a paging banner of viewpoint categories above a list of viewpoints, and lets the user post
 * a new viewpoint through a popup. initView builds the add popup and asks FollowPresenter for the
 * banner entries and the first list. The presenter answers through returnGDBanner and
 * returnGDContentList. The banner entries in listBanner feed both the banner pages and the type
 * picker popup, so the picker exists only after the banner reply. Turning the banner to page 0, 1
 * or 2 requests that page's list, a non-empty reply installs a new list adapter, and a picked
 * type's id travels in mType_tv_flag with the posted text.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.MainActivity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.common.RWebActivity;
import com.dranora.lawsandrules.databinding.FragmentFollowGdBinding;
import com.dranora.lawsandrules.module.book.adapter.BookTypeAdapter;
import com.dranora.lawsandrules.module.book.api.BookApiFactory;
import com.dranora.lawsandrules.module.book.bean.LawsEntity;
import com.dranora.lawsandrules.module.follow.adapter.FollowGdFraAdapter;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.module.hot.mvp.HotWebViewFWBActivity;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.utils.CommenPop;
import com.makeramen.roundedimageview.RoundedImageView;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FollowGDFrag extends BaseFragment<FollowPresenter, FragmentFollowGdBinding> implements FollowContract.IFollowView {
    /**
     * Popup for writing a new viewpoint; addpop builds it once from initView, and the add button
     * shows it.
     */
    private CommenPop mPop;
    /**
     * Type label inside mPop; its text also serves as the check that a type has been picked before
     * posting.
     */
    private TextView mType_tv;
    /**
     * Id of the picked type, sent with the posted text. It starts at 0 and changes only on a tap
     * in the type list; posting is blocked until mType_tv has text, and that same tap sets the
     * text.
     */
    private int mType_tv_flag = 0;
    /**
     * Type picker popup; it is null until returnGDBanner calls addpoptype, and each banner reply
     * rebuilds it.
     */
    private CommenPop mPop_Type;
    /**
     * Holds the banner reply, which serves both as the banner pages and as the rows of the type
     * picker.
     */
    private List<RuleFhEntity> listBanner = new ArrayList<>();
    private List<ViewContentEntity> contentList = new ArrayList<>();
    /**
     * List type for the first request in initView; banner page changes request 540 to 542 directly
     * and leave this field unchanged.
     */
    private int gdListType = 540;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_follow__gd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // addpop must run before the requests and the click listener: it creates mPop and
        // mType_tv, which the add button and later replies use.
        addpop();
        //获取Banner
        mPresenter.getGDBanner("539");
        //获取观点列表
        mPresenter.getGDContentList(gdListType, 1, 999);
        mBinding.followGdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the activity behind the popup to half alpha, then shows the popup centred
                // over the fragment root.
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop.showAtLocation(mBinding.followGd, Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    protected FollowPresenter getPresenter() {
        // The fragment passes itself as the view, so every presenter reply arrives at the return
        // methods below.
        return new FollowPresenter(this);
    }

    @Override
    public void showViewLoading() {
    }

    @Override
    public void showViewError(Throwable throwable) {
    }

    @Override
    public void returnFollow(FollowEntity bean) {

    }

    @Override
    public void returnCategory(List<CategoryEntity> bean) {

    }

    @Override
    public void returnCategoryList(Map<Integer, FollowEntity> bean) {

    }

    @Override
    public void returnGDBanner(List<RuleFhEntity> bean) {
        // The reply is stored as is, and addpoptype reads listBanner, so this assignment must come
        // before that call.
        listBanner = bean;
        addpoptype();
        mBinding.followGdBanner.setDelayedTime(10000);
        // Each banner page is drawn by a new BannerViewHolder, which fills its title, asset image
        // and question list in onBind.
        mBinding.followGdBanner.setPages(listBanner, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Pages 0, 1 and 2 map to list types 540, 541 and 542; selecting any other position sends
        // no request and leaves the current list. Each request asks for page 1 with up to 999
        // items.
        mBinding.followGdBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //更换列表里的数据
                if (position == 0) {
                    mPresenter.getGDContentList(540, 1, 999);
                } else if (position == 1) {
                    mPresenter.getGDContentList(541, 1, 999);
                } else if (position == 2) {
                    mPresenter.getGDContentList(542, 1, 999);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    @Override
    public void returnGDContentList(List<ViewContentEntity> bean) {
        contentList.clear();
        // On a null or empty result no new adapter is set, so the view keeps its last adapter,
        // told that the list it shows is now empty.
        if (mBinding.followGdRlv.getAdapter() != null) {
            mBinding.followGdRlv.getAdapter().notifyDataSetChanged();
        }
        if (null != bean && bean.size() > 0) {
            // contentList now refers to the reply's own list, so the next reply's clear() empties
            // that same list. A new layout manager and adapter are set on every non-empty reply.
            contentList = bean;
            mBinding.followGdRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.followGdRlv.setAdapter(new FollowGdFraAdapter(R.layout.followgdfrg_content_list, contentList, mContext));
        }
    }

    @Override
    public void returnGDContent(ViewContentEntity bean) {
    }

    private void zJwdList() {
        // Loads the law list for menu "433", page 1, up to 9999 items, for display in the same
        // RecyclerView the viewpoint list uses.
        addSubscription(BookApiFactory.getLawsByMenu(1, 9999, "433")
                .subscribe(new Consumer<LawsEntity>() {
                    @Override
                    public void accept(LawsEntity bean) throws Exception {
                        // Only bean and its data list are checked for null; a null list or a null
                        // bean shows the network toast instead of a list.
                        if (null != bean && null != bean.getData().getList()) {
                            returnZjwdList(bean);
                        } else {
                            ToastUtils.showShort("网络异常");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络异常");
                    }
                }));
    }

    private void returnZjwdList(LawsEntity bean) {
        // Replaces whatever adapter the list had with a BookTypeAdapter over the law entries,
        // drawn with vertical dividers.
        List<LawsEntity.DataBean.ListBean> list = bean.getData().getList();
        mBinding.followGdRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.followGdRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mBinding.followGdRlv.setAdapter(new BookTypeAdapter(R.layout.item_book_grid, list, mContext));
    }


    private void bAnnerData() {
        List<String> mlistBanner = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mlistBanner.add("测试" + i);
        }
    }


    /*加载图片*/
    public Bitmap getImageFromAssetsFile(String fileName) {
        // Returns null when the asset can't be opened or decoded; the exception is only printed.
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

    //压缩图片
    public static Bitmap getFitSampleBitmap(InputStream inputStream) throws Exception {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // This first decode only measures the image into opt and allocates no pixels.
        opt.inJustDecodeBounds = true;
        // The whole stream is read into bytes first because the image is decoded twice and an
        // asset stream can't be rewound.
        byte[] bytes = readStream(inputStream);
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
        // A sample size of 2 halves each side: an 800×400 asset decodes to 400×200, a quarter of
        // the pixels.
        opt.inSampleSize = 2;
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
    }

    //读取流
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Copies the stream in chunks of up to 1024 bytes until read returns -1; an empty stream
        // yields an empty array, which then decodes to null.
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        // Closes the caller's stream as well, so the caller can't read from it afterwards.
        inputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Inner class so that onBind can load assets and reach getActivity and the fragment's context.
     * The banner calls createView before onBind, and createView caches the page's views in these
     * fields for onBind to fill.
     */
    public class BannerViewHolder implements MZViewHolder<RuleFhEntity> {
        private TextView banner_title;
        private RoundedImageView banner_iv;
        private RecyclerView mRecyclerView;
        private Context mContext;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.follow_banner_item, null);
            banner_title = view.findViewById(R.id.follow_banner_item_title);
            banner_iv = view.findViewById(R.id.follow_banner_item_iv);
            mRecyclerView = view.findViewById(R.id.follow_banner_item_rlv);
            banner_iv.setCornerRadius(10f);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RuleFhEntity data) {
            // 数据绑定
            banner_title.setText(data.getName());
            // The asset name follows the page position: position 1 loads "follow_banner1.png". A
            // missing asset gives null, which leaves the image view empty.
            Bitmap imageFromAssetsFile = getImageFromAssetsFile("follow_banner" + position + ".png");
            banner_iv.setImageBitmap(imageFromAssetsFile);
            //设置问题列表
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //问题的布局
            mRecyclerView.setAdapter(new BaseQuickAdapter<LawsEntity.DataBean.ListBean, BaseViewHolder>(R.layout.follow_banner_problem_item, data.getRuleEntities()) {
                @Override
                protected void convert(BaseViewHolder helper, final LawsEntity.DataBean.ListBean item) {
                    helper.setText(R.id.follow_banner_problem_tv, item.getSLaw());
                    helper.getView(R.id.follow_banner_problem_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The law's id, name, url and preface are stored for the next page
                            // before the mode is checked, so they are set even for modes that open
                            // nothing.
                            MainActivity.putParmToNextPage("lawID", "" + item.getILaw());
                            MainActivity.putParmToNextPage("lawName", item.getSLaw());
                            MainActivity.putParmToNextPage("url", item.getWyUrl());
                            MainActivity.putParmToNextPage("sLawPreface", item.getSLawPreface());
                            // Mode 2 opens the law's url in RWebActivity; mode 5 opens
                            // HotWebViewFWBActivity with the id, title and publish date; any other
                            // mode opens nothing.
                            switch (item.getIShowMode()) {
                                case 2:
                                    //直接跳转H5
                                    RWebActivity.start(getActivity(), getActivity(), item.getWyUrl(), item.getSLaw(), true, true);
                                    break;
                                case 5:
                                    // FollowGDFrag.this is needed because the holder's own
                                    // mContext field would otherwise shadow the fragment's.
                                    Intent intent = new Intent(FollowGDFrag.this.mContext, HotWebViewFWBActivity.class);
                                    intent.putExtra("hotfwb_top", "政策详情");
                                    intent.putExtra("hotfwb_ilaw", item.getILaw());
                                    intent.putExtra("hotfwb_title", item.getSLaw());
                                    intent.putExtra("hotfwb_time", item.getsDatePublish());
                                    FollowGDFrag.this.mContext.startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
            });
        }
    }

    /*
    * 弹出框方法
    * */
    private void addpop() {
        // Built over the fragment root followGd, the same view that both popups are shown on.
        mPop = CommenPop.getNormalPopu(getActivity(), R.layout.add_viewpoint, mBinding.followGd);
        View contentView = mPop.getContentView();
        TextView add_viewpoint_yes = contentView.findViewById(R.id.add_viewpoint_yes);
        TextView add_viewpoint_no = contentView.findViewById(R.id.add_viewpoint_no);
        final EditText add_viewpoint_et = contentView.findViewById(R.id.add_viewpoint_et);
        LinearLayout add_viewpoint_type = contentView.findViewById(R.id.add_viewpoint_type_ll);
        mType_tv = contentView.findViewById(R.id.add_viewpoint_type_tv);
        RecyclerView add_viewpoint_rlv = contentView.findViewById(R.id.add_viewpoint_rlv);
        add_viewpoint_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPop_Type exists only after returnGDBanner has run addpoptype; until then the tap
                // does nothing.
                if (mPop_Type == null) {
                    return;
                }
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop_Type.showAtLocation(mBinding.followGd, Gravity.CENTER, 0, 0);
            }
        });
        add_viewpoint_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the typed text and the chosen type stay for the
                // next open.
                mPop.dismiss();
            }
        });
        add_viewpoint_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentStr = add_viewpoint_et.getText().toString();
                // The text is checked before the type, so an empty form reports the missing
                // content first.
                if (TextUtils.isEmpty(contentStr)) {
                    ToastUtils.showShort("请输入内容!");
                } else if (TextUtils.isEmpty(mType_tv.getText().toString())) {
                    ToastUtils.showShort("请选择观点类型!");
                } else {
                    // Posts straight through ApiFactory with the text and the picked type id, not
                    // through mPresenter.
                    addSubscription(ApiFactory.addGDContent(contentStr, mType_tv_flag).subscribe(new Consumer<BaseRespose<ViewContentEntity>>() {
                        @Override
                        public void accept(BaseRespose<ViewContentEntity> respose) throws Exception {
                            // Only code 0 counts as success. Both fields are then cleared so the
                            // next open starts blank. A request error shows "网络异常".
                            if (respose.code == 0) {
                                add_viewpoint_et.setText("");
                                mType_tv.setText("");
                                ToastUtils.showShort("添加成功");
                                mPop.dismiss();
                            } else {
                                ToastUtils.showShort("添加失败");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort("网络异常");
                        }
                    }));
                }
            }
        });
    }

    public void addpoptype() {
        // A new picker popup is built on every banner reply and replaces the previous one.
        mPop_Type = CommenPop.getNormalPopu(getActivity(), R.layout.add_pop_type, mBinding.followGd);
        View contentView = mPop_Type.getContentView();
        RecyclerView rlv = contentView.findViewById(R.id.add_pop_type_rlv);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // With an empty banner list no adapter is set, and the picker opens empty.
        if (listBanner.size() > 0) {
            rlv.setAdapter(new BaseQuickAdapter<RuleFhEntity, BaseViewHolder>(R.layout.add_problem_rlv_item, listBanner) {
                @Override
                protected void convert(BaseViewHolder helper, final RuleFhEntity item) {
                    helper.setText(R.id.add_problem_rlv_item, item.getName());
                    helper.getView(R.id.add_problem_rlv_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // One tap sets the label and the id together, which keeps them in
                            // step. It then closes the picker and applies the half dim again while
                            // the add popup stays open.
                            mType_tv.setText(item.getName());
                            mType_tv_flag = item.getId();
                            mPop_Type.dismiss();
                            CommenPop.backgroundAlpha(0.5f, getActivity());
                        }
                    });
                }
            });
        }
    }
}
