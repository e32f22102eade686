/*
 * Shows a paged list of follow entries, a rotating banner of categories and a popup for adding a
 * question. initView requests page 1 of category 1 and the category list; the presenter answers
 * through returnFollow and returnCategory. returnCategory then asks for the banner data and builds
 * the question-type picker, and returnCategoryList fills the banner. Selecting a banner page
 * switches the category, and refresh does the same kind of reset. Both do it through the shared
 * fields page, adapterFlag and listFlag, which returnFollow reads when a reply arrives. While the
 * add popup is typed in, each input of 2 to 8 characters fetches similar questions, and submission
 * is refused while any are listed.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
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
import com.dranora.lawsandrules.databinding.FragmentFollowWdBinding;
import com.dranora.lawsandrules.module.follow.adapter.FollowFraAdapter;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.CategoryEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.module.follow.bean.RuleFhEntity;
import com.dranora.lawsandrules.module.follow.bean.ViewContentEntity;
import com.dranora.lawsandrules.net.ApiFactory;
import com.dranora.lawsandrules.utils.CommenPop;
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

public class FollowWDFrag extends BaseFragment<FollowPresenter, FragmentFollowWdBinding> implements FollowContract.IFollowView {
    /**
     * The same list instance backs mAdapter, so clearing or appending here and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<FollowEntity.ListBean> listBean = new ArrayList<>();
    private FollowFraAdapter mAdapter;
    /**
     * Pages are 1-based; refresh and banner selection reset this to 1, and load-more increments
     * it.
     */
    private int page = 1;
    private CommenPop mPop;
    //0: 需要重新创建适配器
    private int adapterFlag = 0;
    /**
     * Category number sent as the last getFollow argument; it is the banner position plus one, so
     * banner page 0 is category 1.
     */
    private int listFlag = 1;
    /**
     * Replaced by returnCategory; both the banner pages and the type picker read it, and
     * returnCategoryList indexes it by position.
     */
    private List<CategoryEntity> listCategory = new ArrayList<>();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_follow__wd;
    }

    @Override
    protected FollowPresenter getPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.followRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.followSv.setHeader(new DefaultHeader(getActivity()));
        mBinding.followSv.setFooter(new DefaultFooter(getActivity()));
        // The first load uses listFlag 1, which matches banner page 0 before the banner exists.
        mPresenter.getFollow(1, 20, "", "createTime", "", listFlag);
        mPresenter.getCategory();
        // Builds mPop here so it exists before the add button can be clicked.
        addpop();
        mBinding.followAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop.showAtLocation(mBinding.follow, Gravity.CENTER, 0, 0);
            }
        });
        mBinding.followSv.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and adapterFlag makes the reply rebuild the adapter from page 1
                // instead of appending to the current pages.
                page = 1;
                adapterFlag = 0;
                if (listBean != null && listBean.size() > 0) {
                    listBean.clear();
                }
                if (mPresenter != null) {
                    mPresenter.getFollow(page, 20, "", "createTime", "", listFlag);
                }
                if (mAdapter != null) {
                    // Shows the emptied list at once; rows come back when returnFollow runs.
                    mAdapter.notifyDataSetChanged();
                }
                // Ends the pull animation right away, before the reply arrives.
                mBinding.followSv.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Checks the total rows shown, not the size of the last page. For example, 15 rows
                // never load more, while 45 rows still request page 3.
                if (listBean.size() >= 20) {
                    page++;
                    //利用handler延迟一秒执行
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // page was incremented before the delay, so this request uses the new
                            // page number.
                            mPresenter.getFollow(page, 20, "", "createTime", "", listFlag);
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
     * 加载问题类型选择弹出框
     */

    private CommenPop mPop_Type;

    /**
     * Builds the type picker over listCategory and sets no adapter when the list is empty. Tapping
     * a row puts its name in mType_tv and its id in mType_tv_flag, which the add popup's confirm
     * button sends with the question.
     */
    public void addpoptype() {
        mPop_Type = CommenPop.getNormalPopu(getActivity(), R.layout.add_pop_type, mBinding.follow);
        RecyclerView mRlv = mPop_Type.getContentView().findViewById(R.id.add_pop_type_rlv);
        mRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        if (listCategory.size() > 0) {
            mRlv.setAdapter(new BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.add_problem_rlv_item, listCategory) {
                @Override
                protected void convert(BaseViewHolder helper, CategoryEntity item) {
                    helper.setText(R.id.add_problem_rlv_item, item.getCategoryName());
                    helper.getView(R.id.add_problem_rlv_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mType_tv.setText(item.getCategoryName());
                            mType_tv_flag = item.getId();
                            mPop_Type.dismiss();
                            CommenPop.backgroundAlpha(0.5f, getActivity());
                        }
                    });
                }
            });
        }
    }

    /**
     * Its text also marks whether a type is chosen: empty text makes the confirm button refuse to
     * submit.
     */
    private TextView mType_tv;
    /**
     * Category id sent with a new question; it stays 0 until a type is picked, and a successful
     * add clears only the text.
     */
    private int mType_tv_flag = 0;

    /**
     * Builds the add-question popup once. The confirm button checks, in order, the content, the
     * chosen type and the suggestion list, and only then posts. The text watcher keeps the
     * suggestion list in step with the typed text.
     */
    public void addpop() {
        mPop = CommenPop.getNormalPopu(getActivity(), R.layout.add_problem, mBinding.follow);
        View view = mPop.getContentView();
        TextView yes = view.findViewById(R.id.add_problem_yes);
        TextView no = view.findViewById(R.id.add_problem_no);
        final EditText editText = view.findViewById(R.id.add_problem_et);
        LinearLayout add_problem_type_ll = view.findViewById(R.id.add_problem_type_ll);
        mType_tv = view.findViewById(R.id.add_problem_type_tv);

        //提问搜索相似问题
        final RecyclerView add_problem_rlv = view.findViewById(R.id.add_problem_rlv);
        add_problem_rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        add_problem_rlv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        add_problem_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker exists only after returnCategory has run addpoptype.
                if (mPop_Type == null) {
                    return;
                }
                CommenPop.backgroundAlpha(0.5f, getActivity());
                mPop_Type.showAtLocation(mBinding.follow, Gravity.CENTER, 0, 0);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容!");
                } else if (TextUtils.isEmpty(mType_tv.getText().toString())) {
                    ToastUtils.showShort("请选择问题类型!");
                } else if (add_problem_rlv.getVisibility() != View.GONE) {
                    ToastUtils.showShort("已有以上相同类型的问题");
                } else {
                    addSubscription(ApiFactory.addProblem(content, mType_tv_flag).subscribe(new Consumer<CodeMessage>() {
                        @Override
                        public void accept(CodeMessage codeMessage) throws Exception {
                            if (codeMessage.getCode() == 0) {
                                // Clearing the text fires the watcher with length 0, which hides
                                // the suggestion list for the next use.
                                editText.setText("");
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
        //添加实时搜索
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Only text lengths from 2 to 8 inclusive are queried. For example, "ab" sends a
                // request, while one character or nine hide the list.
                if (!(content.length() >= 2 && content.length() <= 8)) {
                    add_problem_rlv.setVisibility(View.GONE);
                    return;
                }
                // Every in-range change starts a new request, and each non-empty successful reply
                // for the text still typed replaces the suggestion adapter.
                addSubscription(FollowApiFactory.getFollowByKeyWords(content).subscribe(new Consumer<BaseRespose<List<FollowEntity.ListBean>>>() {
                    @Override
                    public void accept(BaseRespose<List<FollowEntity.ListBean>> listBaseRespose) throws Exception {
                        // A reply for text that has changed since is stale.
                        if (!content.equals(editText.getText().toString())) {
                            return;
                        }
                        if (listBaseRespose.code == 0) {
                            if (listBaseRespose.data != null) {
                                // An empty reply hides the list, which also allows the confirm
                                // button to submit.
                                if (listBaseRespose.data.size() > 0) {
                                    add_problem_rlv.setVisibility(View.VISIBLE);
                                    List<FollowEntity.ListBean> data = listBaseRespose.getData();
                                    add_problem_rlv.setAdapter(new BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder>(R.layout.add_problem_rlv_item, data) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, final FollowEntity.ListBean item) {
                                            helper.setText(R.id.add_problem_rlv_item, item.getContent());
                                            helper.getView(R.id.add_problem_rlv_item).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Clears the popup's fields before leaving so it
                                                    // opens empty next time; the cleared text also hides
                                                    // the suggestions.
                                                    editText.setText("");
                                                    mType_tv.setText("");
                                                    mPop.dismiss();
                                                    Intent in = new Intent(getActivity(), FollowDetailsActivity.class);
                                                    in.putExtra("follow_item", item);
                                                    startActivity(in);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    add_problem_rlv.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-zero code shows a toast and leaves the list's visibility
                            // unchanged.
                            ToastUtils.showShort("请求出错");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("请求出错");
                    }
                }));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showViewLoading() {

    }

    @Override
    public void returnFollow(FollowEntity followList) {
        // A new adapter over the emptied list is bound only when adapterFlag is 0. Refresh and banner
        // page changes reset the flag to 0; a load-more reply is appended to the pages shown.
        if (adapterFlag == 0) {
            listBean.clear();
            mAdapter = new FollowFraAdapter(R.layout.followfra_item, listBean, mContext);
            mBinding.followRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }
        // Appends after the optional rebuild, so load-more replies accumulate under the pages
        // already shown.
        listBean.addAll(followList.getList());
        mAdapter.notifyDataSetChanged();
        // An empty list shows the placeholder image.
        if (listBean.size() == 0) {
            mBinding.followListNullIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.followListNullIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnCategory(List<CategoryEntity> categoryEntityList) {
        // Replaces the category list before the banner request, because returnCategoryList and the
        // picker both read it.
        listCategory = categoryEntityList;
        mPresenter.getCategoryList(1, 5, 1);
        // Rebuilding the picker here is what makes the type row in the add popup respond, since
        // mPop_Type is null before this.
        addpoptype();
    }

    @Override
    public void returnGDBanner(List<RuleFhEntity> ruleFhEntityList) {
    }

    @Override
    public void returnGDContentList(List<ViewContentEntity> viewContentEntityList) {

    }

    @Override
    public void returnGDContent(ViewContentEntity viewContentEntity) {

    }

    /**
     * 获取问题列表
     */
    @Override
    public void returnCategoryList(Map<Integer, FollowEntity> map) {
        // Map keys are 1-based, so index i reads key i+1. Every category is given the same
        // listEntity instance, which ends up holding all map values in key order. For example, {1:
        // A, 2: B} gives categories 0 and 1 the list [A, B]. listCategory needs at least
        // map.size() entries.
        List<FollowEntity> listEntity = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            listEntity.add(map.get(i + 1));
            listCategory.get(i).setEntityList(listEntity);
        }


        //设置轮播间隔
        mBinding.followBanner.setDelayedTime(10000);
        //设置数据
        mBinding.followBanner.setPages(listCategory, new MZHolderCreator<BannerViewHolder>() {

            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        //对滚动的页面做监听
        mBinding.followBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to category 1, and resetting adapterFlag and page makes the
                // reply replace the list rather than append to it.
                listFlag = position + 1;
                adapterFlag = 0;
                page = 1;
                //获取banner滑动页面的数据
                mPresenter.getFollow(1, 20, "", "createTime", "", listFlag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 加载从assets里获取图片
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
     * Reads the whole stream into memory, then decodes at inSampleSize 2, which halves both sides.
     * For example, an 800x400 asset gives a 400x200 bitmap.
     */
    public static Bitmap getFitSampleBitmap(InputStream is) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] bytes = readStream(is);
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, and closes the input stream before
     * returning the bytes.
     */
    public static byte[] readStream(InputStream is) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        is.close();
        return bos.toByteArray();
    }

    /**
     * MZBanner calls createView once per page holder to inflate and keep the views, then calls
     * onBind with the page's category and position.
     */
    public class BannerViewHolder implements MZViewHolder<CategoryEntity> {
        private TextView banner_title;
        private RoundedImageView banner_iv;
        private RecyclerView mRecyclerView;
        private Context mContext;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.follow_banner_item, null);
            banner_title = view.findViewById(R.id.follow_banner_item_title);
            banner_iv = view.findViewById(R.id.follow_banner_item_iv);
            mRecyclerView = view.findViewById(R.id.follow_banner_item_rlv);
            //特殊设置：设置image 圆角的弧度
            banner_iv.setCornerRadius(10);
            return view;
        }

        @Override
        public void onBind(Context context, int position, CategoryEntity data) {
            // 数据绑定

            banner_title.setText(data.getCategoryName());
            // The asset name comes from the page position, so page 0 loads "follow_banner0.png".
            Bitmap bitmap = getImageFromAssetsFile("follow_banner" + position + ".png");
            banner_iv.setImageBitmap(bitmap);
            // getEntityList() is the shared list from returnCategoryList, indexed by banner
            // position, so page n shows the questions of the nth map entry.
            final List<FollowEntity.ListBean> listBean = data.getEntityList().get(position).getList();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The list's layout manager and adapter are replaced on every bind.
            mRecyclerView.setAdapter(new BaseQuickAdapter<FollowEntity.ListBean, BaseViewHolder>(R.layout.follow_banner_problem_item, listBean) {
                @Override
                protected void convert(BaseViewHolder helper, final FollowEntity.ListBean item) {
                    helper.setText(R.id.follow_banner_problem_tv, item.getContent());
                    helper.getView(R.id.follow_banner_problem_tv).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent in = new Intent(getActivity(), FollowDetailsActivity.class);
                            in.putExtra("follow_item", item);
                            startActivity(in);

                        }
                    });
                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播
        mBinding.followBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        mBinding.followBanner.start();
    }


    @Override
    public void showViewError(Throwable throwable) {

    }
}
