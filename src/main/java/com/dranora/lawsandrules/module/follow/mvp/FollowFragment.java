/*
 * Shows a screen with two tab pages of child fragments, a rotating banner with one page per
 * category, a pull-to-refresh list of follow entries fetched 20 per page, and a popup for adding a
 * problem. Presenter replies come back through returnFollow, returnCategory and
 * returnCategoryList. returnCategory stores the categories, asks for the per-category lists and
 * builds the type popup. returnCategoryList then fills the banner, and each banner page change
 * reloads the main list for that category. The fields page, adapterFlag, listFlag and listBean are
 * shared by refresh, load-more, banner selection and returnFollow, and together they decide
 * whether a reply replaces or extends the list.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.BaseRespose;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseFragment;
import com.dranora.lawsandrules.databinding.FragmentFollowBinding;
import com.dranora.lawsandrules.module.follow.adapter.FollowFraAdapter;
import com.dranora.lawsandrules.module.follow.adapter.VPFollowAdapter;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.utils.CommenPop;
import com.dranora.lawsandrules.utils.TabLayoutUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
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

public class FollowFragment extends BaseFragment<FollowPresenter, FragmentFollowBinding>
        implements FollowContract.IFollowView, TabLayout.OnTabSelectedListener {
    /**
     * The two child pages built by initFragmentList. Their order here is the tab order.
     */
    private ArrayList<BaseFragment> mFragmentList;
    /**
     * Rows shown by the main list. FollowFraAdapter wraps this same list object, so clearing or
     * appending here changes what the adapter shows after a notify.
     */
    private List<FollowEntity.ListBean> listBean = new ArrayList<>();
    /**
     * 1-based page number sent to getFollow. It resets to 1 on refresh and on banner page change,
     * and grows by one on each accepted load-more.
     */
    private int page = 1;
    /**
     * 0 means the next returnFollow binds a new adapter, and 1 means it appends to the current
     * one.
     */
    private int adapterFlag = 0;
    /**
     * 1-based index of the selected banner page, passed as the last argument of getFollow. Banner
     * position 0 gives 1.
     */
    private int listFlag = 1;

    private VPFollowAdapter mVPFollowAdapter;
    /**
     * Null until the first returnFollow, which is why onRefresh checks it before notifying.
     */
    private FollowFraAdapter mAdapter;
    private CommenPop mPop;
    /**
     * Shows the chosen category name. Empty text means no type is chosen, and the confirm button
     * checks for that.
     */
    private TextView mType_tv;
    /**
     * Null until returnCategory runs addpoptype.
     */
    private CommenPop mPop_Type;


    /**
     * Replaced, not copied, by returnCategory. Index i lines up with map key i + 1 in
     * returnCategoryList and with banner position i.
     */
    private List<CategoryEntity> listCategory = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // The fragment list must exist before VPFollowAdapter is built from it.
        initFragmentList();
        TabLayoutUtil.reflex(mBinding.followTab);
        mVPFollowAdapter = new VPFollowAdapter(getChildFragmentManager(), mFragmentList);
        // With two pages and a limit of 1, both child pages stay alive while either is shown.
        mBinding.followVp.setOffscreenPageLimit(1);
        mBinding.followVp.setAdapter(mVPFollowAdapter);
        // The tabs are created from the pager adapter's pages, so they must be linked after the
        // adapter is set.
        mBinding.followTab.setupWithViewPager(mBinding.followVp);
        mBinding.followTab.addOnTabSelectedListener(this);

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FollowSearchActivity.class);
                startActivity(intent);
            }
        });

        mBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FollowDetailsActivity.class);
                startActivity(intent);
            }
        });
        mBinding.followRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.followSv.setHeader(new DefaultHeader(getActivity()));
        mBinding.followSv.setFooter(new DefaultFooter(getActivity()));

        // Must run before the add button can be tapped, because that click uses mPop.
        addpop();

        mBinding.followAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the activity to half opacity behind the popup.
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop.showAtLocation(mBinding.follow, Gravity.CENTER, 0, 0);
            }
        });


        mBinding.followSv.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and adapterFlag makes the next returnFollow bind a fresh adapter
                // to page 1.
                page = 1;
                adapterFlag = 0;
                if (listBean != null && listBean.size() > 0) {
                    listBean.clear();
                }
                if (mPresenter != null) {
                    mPresenter.getFollow(page, 20, "",
                            "createTime", "", listFlag);
                }
                // Redraws the now-empty list while the request is in flight.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // The spinner closes at once and does not wait for the reply.
                mBinding.followSv.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // This counts all accumulated rows, not the size of the last page. If page 1
                // returned 12 rows, no more pages are asked for. If pages 1 and 2 gave 27 rows in
                // total, page 3 is still requested.
                if (listBean.size() >= 20) {
                    page++;
                    // The Handler is created on the UI thread, so the delayed request and the
                    // footer close both run there after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getFollow(page, 20, "",
                                    "createTime", "", listFlag);
                            mBinding.followSv.onFinishFreshAndLoad();
                        }
                    }, 1000);
                } else {
                    mBinding.followSv.onFinishFreshAndLoad();
                }

            }
        });

    }

    /**
     * Builds the category-picker popup from listCategory. If the list is empty, the RecyclerView
     * gets no adapter and the popup opens with nothing in it.
     */
    public void addpoptype() {
        mPop_Type = CommenPop.getNormalPopu(getActivity(), R.layout.add_pop_type, mBinding.follow);
        RecyclerView rlv = mPop_Type.getContentView().findViewById(R.id.add_pop_type_rlv);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        rlv.addItemDecoration(mDividerItemDecoration);

        if (listCategory.size() > 0) {
            // This local adapter shadows the mAdapter field, so the main follow list is left
            // untouched.
            BaseQuickAdapter<CategoryEntity, BaseViewHolder> mAdapter = new BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.add_problem_rlv_item, listCategory) {
                @Override
                protected void convert(BaseViewHolder helper, final CategoryEntity item) {
                    helper.setText(R.id.add_problem_rlv_item, item.getCategoryName());
                    helper.getView(R.id.add_problem_rlv_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mType_tv.setText(item.getCategoryName());
                            // The category id is kept here for the later addProblem call.
                            mType_tv_flag = item.getId();
                            mPop_Type.dismiss();
                            // The 0.5 dimming is applied again after the picker closes, because
                            // the add popup underneath is still showing.
                            CommenPop.backgroundAlpha(0.5f, getActivity());
                        }
                    });
                }
            };
            rlv.setAdapter(mAdapter);
        }
    }

    /**
     * Category id sent with a new problem. It stays 0 until a category is picked, and it is not
     * reset after a successful add; only mType_tv's text is cleared.
     */
    private int mType_tv_flag = 0;

    /**
     * Builds the add-problem popup. The confirm handler and the text watcher share
     * add_problem_rlv: the watcher shows it when matches exist, and the confirm handler blocks
     * submission while it is visible.
     */
    public void addpop() {
        mPop = CommenPop.getNormalPopu(getActivity(), R.layout.add_problem, mBinding.follow);
        View contentView = mPop.getContentView();
        //确定
        TextView yesView = contentView.findViewById(R.id.add_problem_yes);
        //取消
        TextView noView = contentView.findViewById(R.id.add_problem_no);
        //编辑内容
        EditText edittext = contentView.findViewById(R.id.add_problem_et);
        //问题分类
        LinearLayout layout = contentView.findViewById(R.id.add_problem_type_ll);
        //问题类型展示
        mType_tv = contentView.findViewById(R.id.add_problem_type_tv);
        //相似问题列表
        RecyclerView add_problem_rlv = contentView.findViewById(R.id.add_problem_rlv);
        add_problem_rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        add_problem_rlv.addItemDecoration(mDividerItemDecoration);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type popup exists only after returnCategory has run addpoptype.
                if (mPop_Type == null) {
                    return;
                }
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop_Type.showAtLocation(mBinding.follow, Gravity.CENTER, 0, 0);
            }
        });

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        //添加内容
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edittext.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容!");
                    return;
                }
                if (TextUtils.isEmpty(mType_tv.getText().toString())) {
                    ToastUtils.showShort("请选择问题类型!");
                    return;
                }
                // Only a GONE match list lets submission go on. The list is hidden when the text
                // is outside 2–8 characters or when a current lookup returned no rows. For
                // example, "ab" with 3 matches shows the list and blocks confirm. A failed lookup
                // or null data leaves the visibility unchanged.
                if (add_problem_rlv.getVisibility() != View.GONE) {
                    ToastUtils.showShort("已有以上相同类型的问题");
                    return;
                }

                addSubscription(ApiFactory.addProblem(content, mType_tv_flag).subscribe(new Consumer<CodeMessage>() {
                    @Override
                    public void accept(CodeMessage mCodeMessage) throws Exception {
                        // On code 0 the inputs are cleared so the popup opens empty next time.
                        // Because the type text is cleared, a new category must be picked before
                        // the next submission.
                        if (mCodeMessage.getCode() == 0) {
                            edittext.setText("");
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
        });
        //输入框监听
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captured as a fixed value so each reply can compare against the text it was sent
                // for.
                String keyword = s.toString();
                // Lookups run only for 2 to 8 characters, and shorter or longer text hides the
                // match list. Each qualifying keystroke sends its own request, and its reply
                // rebuilds the adapter while the text is still the same.
                if (keyword.length() >= 2 && keyword.length() <= 8) {

                    addSubscription(FollowApiFactory.getFollowByKeyWords(keyword).subscribe(new Consumer<BaseRespose<List<FollowEntity.ListBean>>>() {
                        @Override
                        public void accept(BaseRespose<List<FollowEntity.ListBean>> mEntity) throws Exception {
                            // A reply for text that has changed since is stale.
                            if (!keyword.equals(edittext.getText().toString())) {
                                return;
                            }
                            if (mEntity.code == 0) {
                                // When data is null, the match list keeps its previous visibility.
                                if (mEntity.data != null) {
                                    if (mEntity.data.size() > 0) {
                                        add_problem_rlv.setVisibility(View.VISIBLE);
                                        List<FollowEntity.ListBean> list = mEntity.getData();
                                        // A new local adapter is built for each reply. It does not
                                        // touch the mAdapter field.
                                        BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder>(R.layout.add_problem_rlv_item, list) {
                                            @Override
                                            protected void convert(BaseViewHolder helper, final FollowEntity.ListBean item) {
                                                helper.setText(R.id.add_problem_rlv_item, item.getContent());
                                                helper.getView(R.id.add_problem_rlv_item).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Choosing a match abandons the new problem: the
                                                        // inputs are cleared and the popup is closed before
                                                        // the existing entry's details open.
                                                        edittext.setText("");
                                                        mType_tv.setText("");
                                                        mPop.dismiss();

                                                        Intent intent = new Intent(getActivity(), FollowDetailsActivity.class);
                                                        // The item is passed as an Intent extra, which needs
                                                        // FollowEntity.ListBean to be Serializable or
                                                        // Parcelable.
                                                        intent.putExtra("follow_item", item);
                                                        startActivity(intent);

                                                    }
                                                });
                                            }
                                        };
                                        add_problem_rlv.setAdapter(mAdapter);
                                    } else {
                                        add_problem_rlv.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                ToastUtils.showShort("请求出错");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort("请求出错");
                        }
                    }));


                } else {
                    // Text that is too short or too long hides the list without sending a request.
                    add_problem_rlv.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_follow;
    }

    @Override
    protected FollowPresenter getPresenter() {
        return new FollowPresenter(this);
    }


    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable e) {

    }



    @Override
    public void returnFollow(FollowEntity mFollowEntity) {
        // A new adapter over the emptied list is bound only when adapterFlag is 0, which refresh and
        // banner page changes set. Otherwise the received page is appended to the pages shown.
        if (adapterFlag == 0) {
            // Clearing here also drops rows from an earlier category, because a banner page change
            // resets adapterFlag without clearing the list.
            listBean.clear();
            mAdapter = new FollowFraAdapter(R.layout.followfra_item, listBean, mContext);
            mBinding.followRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }
        // Pages accumulate. After a refresh, 20 rows from page 1 plus 7 from page 2 leave 27 rows
        // shown.
        listBean.addAll(mFollowEntity.getList());
        mAdapter.notifyDataSetChanged();

        // The empty-state image shows only when no rows have come back at all.
        if (listBean.size() == 0) {
            mBinding.followListNullIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.followListNullIv.setVisibility(View.GONE);
        }

    }

    @Override
    public void returnCategory(List<CategoryEntity> mCategoryEntityList) {
        // The type popup and the banner both read the categories stored here, so they must be
        // stored before the calls below.
        listCategory = mCategoryEntityList;
        // Asks for the per-category lists that arrive in returnCategoryList.
        mPresenter.getCategoryList(1, 5, 1);
        // Rebuilds the type popup on every call, so it reflects the newest categories.
        addpoptype();
    }

    @Override
    public void returnCategoryList(Map<Integer, FollowEntity> mMap) {
        // A single list is shared by every category. With map keys 1..3 it ends as [e1, e2, e3],
        // and categories 0–2 all hold that same list object.
        List<FollowEntity> listEntity = new ArrayList<>();
        for (int i = 0; i < mMap.size(); i++) {
            // This expects keys running from 1 with no gaps and at least mMap.size() categories. A
            // missing key adds null.
            listEntity.add(mMap.get(i + 1));
            listCategory.get(i).setEntityList(listEntity);
        }
        // The banner turns its page every 10000 ms.
        mBinding.followBanner.setDelayedTime(10000);
        mBinding.followBanner.setPages(listCategory, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mBinding.followBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position 当前页索引
            //positionOffset 当前页偏移量百分比【0,1）
            // positionPixelOffset 当前页偏移的像素位置
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionPixelOffset) {


            }

            @Override
            public void onPageSelected(int position) {
                // Selecting banner position 2 reloads the main list with listFlag 3 from page 1
                // into a freshly bound adapter.
                listFlag = position + 1;
                adapterFlag = 0;
                page = 1;
                mPresenter.getFollow(1, 20, "",
                        "createTime", "", listFlag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * This reply and the two below are not used by this screen.
     */
    @Override
    public void returnGDBanner(List<RuleFhEntity> mRuleFhEntityList) {

    }

    @Override
    public void returnGDContent(ViewContentEntity mViewContentEntity) {

    }

    @Override
    public void returnGDContentList(List<ViewContentEntity> mViewContentEntityList) {

    }

    /**
     * 从Assets 文件中获取图片
     */
    public Bitmap getImageFromAssetsFile(String fileName) {
        // Returns null if the asset cannot be opened or decoded. The exception is printed, and
        // setImageBitmap(null) then shows no image.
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
     * The whole stream is read into bytes first, because the bounds pass and the real decode both
     * need the data and a stream cannot be read twice.
     */
    public static Bitmap getFitSampleBitmap(InputStream inputStream) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        byte[] bytes = readStream(inputStream);
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // The sample size is fixed at 2 whatever bounds were read. A 1200x800 asset therefore
        // decodes to 600x400.
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams,
     * including the caller's.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inStream.close();
        return outputStream.toByteArray();
    }


    //banner中创建holder对象
    public class BannerViewHolder implements MZViewHolder<CategoryEntity> {
        private RoundedImageView banner_iv;
        private TextView banner_title;
        private RecyclerView mRecyclerView;
        private Context mContext;


        @Override
        public View createView(Context context) {
            //返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.follow_banner_item, null);
            banner_title = view.findViewById(R.id.follow_banner_item_title);
            banner_iv = view.findViewById(R.id.follow_banner_item_iv);
            mRecyclerView = view.findViewById(R.id.follow_banner_item_rlv);
            banner_iv.setCornerRadius(10f);
            return view;
        }

        @Override
        public void onBind(Context context, int position, CategoryEntity data) {
            banner_title.setText(data.getCategoryName());

            // Position 0 loads follow_banner0.png from the assets.
            Bitmap imageFromAssetsFile = getImageFromAssetsFile("follow_banner" + position + ".png");
            banner_iv.setImageBitmap(imageFromAssetsFile);

            //设置数据
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Because every category shares one list, get(position) picks the entry for map key
            // position + 1. Page 1 shows the entries that returnCategoryList received under key 2.
            BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder> mBaseQuickAdapter = new BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder>(R.layout.follow_banner_problem_item, data.getEntityList().get(position).getList()) {
                @Override
                protected void convert(BaseViewHolder helper, final FollowEntity.ListBean item) {
                    helper.setText(R.id.follow_banner_problem_tv, item.getContent());
                    helper.getView(R.id.follow_banner_problem_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the details screen for the tapped entry, passing it as the
                            // "follow_item" extra.
                            Intent intent = new Intent(getActivity(), FollowDetailsActivity.class);
                            intent.putExtra("follow_item", item);
                            startActivity(intent);
                        }
                    });
                }
            };
            mRecyclerView.setAdapter(mBaseQuickAdapter);


        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's timed page turning while the fragment is paused. onResume restarts
        // it.
        mBinding.followBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.followBanner.start();
    }

    /**
     * FollowGDFrag is the first tab and FollowWDFrag the second, following the order they are
     * added.
     */
    public void initFragmentList() {
        mFragmentList = new ArrayList<>();
        FollowGDFrag mFollowGDFrag = new FollowGDFrag();
        FollowWDFrag mFollowWDFrag = new FollowWDFrag();
        mFragmentList.add(mFollowGDFrag);
        mFragmentList.add(mFollowWDFrag);
    }


    /**
     * The tab listener is registered in initView, but no tab event does anything here.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }
}
