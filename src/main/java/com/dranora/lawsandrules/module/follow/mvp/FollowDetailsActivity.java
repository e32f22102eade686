/*
 * Shows one follow item's content and its replies. initEventAndData reads the item from the launch
 * intent, fills the header and follow button, and asks the presenter for page 1 of 20 replies. The
 * presenter calls returnFollowDetails, which builds the adapter once and then appends each page to
 * listBean. Pull-to-refresh and a successful reply reset page and adapterFlag so the next result
 * rebuilds the list from empty, while load-more appends. Following, unfollowing and posting a
 * reply call FollowApiFactory directly and update the screen in their own callbacks, not through
 * the presenter.
 */
package com.dranora.lawsandrules.module.follow.mvp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.bean.CodeMessage;
import com.dranora.lawsandrules.common.BaseActivity;
import com.dranora.lawsandrules.databinding.ActivityFollowDetailsBinding;
import com.dranora.lawsandrules.module.follow.adapter.FollowDetailsAdapter;
import com.dranora.lawsandrules.module.follow.api.FollowApiFactory;
import com.dranora.lawsandrules.module.follow.bean.ExplainEntity;
import com.dranora.lawsandrules.module.follow.bean.FollowEntity;
import com.dranora.lawsandrules.utils.CommenPop;
import com.dranora.lawsandrules.utils.MyDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.setsuna.rbase.utils.base.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FollowDetailsActivity extends BaseActivity<FollowDetailsPresenter, ActivityFollowDetailsBinding> implements FollowDetailsContract.IFollowDetailsView {

    /**
     * Item passed in the intent extra "follow_item". When it is null the header stays empty, no
     * replies are requested, and the follow and reply-submit buttons get no listeners.
     */
    private FollowEntity.ListBean mFollow_item;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place and never
     * reassigned, so the adapter and this field share one instance.
     */
    private List<ExplainEntity.ListBean> listBean = new ArrayList<>();
    /**
     * 1-based number of the last requested reply page. Load-more increments it before requesting,
     * and refresh and a successful reply set it back to 1.
     */
    private int page = 1;
    private FollowDetailsAdapter mAdapter;
    /**
     * 0 means the adapter is not built yet. returnFollowDetails builds it once and sets 1. Refresh
     * and a reply reset this to 0, so the next result builds a fresh adapter.
     */
    private int adapterFlag = 0;
    /**
     * Follow action for the next request: 1 follows and 2 unfollows. The click handler sets it
     * from the button text, and the response callback reads it again to pick the new button state.
     */
    private int flag = 1;
    private int mHeight;
    /**
     * Popup built by addPop, kept in a field so its close and submit listeners can dismiss it.
     */
    private CommenPop mPop;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_follow_details;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mFollow_item = (FollowEntity.ListBean) getIntent().getSerializableExtra("follow_item");
        mBinding.followDetailsRlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.followDetailsSv.setHeader(new DefaultHeader(this));
        mBinding.followDetailsSv.setFooter(new DefaultFooter(this));
        if (mFollow_item != null) {
            mBinding.followDetailsProblem.setText(mFollow_item.getContent());
            mBinding.followDetailsLl.setText(mFollow_item.getVisitNum() + " 浏览");
            // Keeps the first ten characters of the creation time, so a value in yyyy-MM-dd
            // HH:mm:ss form shows only its date part. The string must have at least ten
            // characters, or substring throws.
            mBinding.followDetailsProblemTime.setText(mFollow_item.getCreateTime().substring(0, 10));
            // The button text and background mirror the item's visit flag: true shows the followed
            // label on the grey shape, and false shows "+关注" on bg_logout. The click handler later
            // reads this text back as the follow state.
            if (mFollow_item.getVisit()) {
                mBinding.followDetailsFollow.setText("已关注");
                mBinding.followDetailsFollow.setBackgroundResource(R.drawable.shape_bt_bk_b6b6b6);
            } else {
                mBinding.followDetailsFollow.setText("+关注");
                mBinding.followDetailsFollow.setBackgroundResource(R.drawable.bg_logout);
            }

            mPresenter.getFollowDetails(1, 20, mFollow_item.getId());
            mBinding.followDetailsFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button text is the only record of the current state. "+关注" means not
                    // followed, so flag 1 requests a follow; any other text sends 2 to unfollow.
                    if ((mBinding.followDetailsFollow.getText().toString()).equals("+关注")) {
                        flag = 1;
                    } else {
                        flag = 2;
                    }
                    mFollow_item.getId();
                    Log.e("s", flag + "");
                    Log.e("s", flag + "");
                    addSubscription(FollowApiFactory.saveUserFollow(mFollow_item.getId(), flag)
                            .subscribe(new Consumer<CodeMessage>() {
                                @Override
                                public void accept(CodeMessage codeMessage) throws Exception {
                                    // The button changes only on code 0. Any other code, or a
                                    // failed request, leaves it as it was, so the next click sends
                                    // the same action again.
                                    if (codeMessage.getCode() == 0) {
                                        if (flag == 1) {
                                            mBinding.followDetailsFollow.setText("已关注");
                                            mBinding.followDetailsFollow.setBackgroundResource(R.drawable.shape_bt_bk_b6b6b6);
                                        } else {
                                            mBinding.followDetailsFollow.setText("+关注");
                                            mBinding.followDetailsFollow.setBackgroundResource(R.drawable.bg_logout);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtils.showShort("网络出错");
                                }
                            }));
                }
            });
        }
        mBinding.followDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog();
            }
        });


        mBinding.followDetailsSv.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging and adapterFlag and clears the rows at once, so the page-1
                // result builds a fresh adapter instead of appending to old rows.
                page = 1;
                adapterFlag = 0;
                if (listBean != null && listBean.size() > 0) {
                    listBean.clear();
                }
                if (mFollow_item != null) {
                    mPresenter.getFollowDetails(page, 20, mFollow_item.getId());
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // The spinner closes right after the request is sent, not when its result arrives.
                mBinding.followDetailsSv.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Another page is requested only once at least 20 rows are loaded. With 15 rows
                // after page 1 the footer just closes; with 20 rows, page becomes 2 and the
                // request goes out after a one-second delay.
                if (listBean.size() >= 20) {
                    page++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getFollowDetails(page, 20, mFollow_item.getId());
                            mBinding.followDetailsSv.onFinishFreshAndLoad();
                        }
                    }, 1000);
                } else {
                    mBinding.followDetailsSv.onFinishFreshAndLoad();
                }
            }
        });
    }

    @Override
    protected FollowDetailsPresenter getPresenter() {
        return new FollowDetailsPresenter(this);
    }

    /**
     * Moves focus to the view and then asks the input method to show the keyboard for it. If the
     * service lookup returns null, nothing happens.
     */
    public static void showKeyboard(View v) {

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }


    /**
     * Loading and error states are left empty here, and the presenter shows its own toasts for
     * failed requests.
     */
    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError(Throwable throwable) {

    }

    @Override
    public void returnFollowDetails(ExplainEntity explainEntity) {
        // The adapter is built over the emptied list only on the first result after start, refresh
        // or reply; later results (load-more) are appended to the pages shown.
        if (adapterFlag == 0) {
            listBean.clear();
            mAdapter = new FollowDetailsAdapter(R.layout.followdetails_item, listBean, this);
            mBinding.followDetailsRlv.setAdapter(mAdapter);
            adapterFlag = 1;
        }
        listBean.addAll(explainEntity.getList());
        mAdapter.notifyDataSetChanged();
        // The empty-state image shows whenever the list has no items.
        if (listBean.size() == 0) {
            mBinding.followDetailsListNullIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.followDetailsListNullIv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the presenter's reply result as a toast. The dialog and popup in this class post
     * replies themselves and toast directly.
     */
    @Override
    public void returnReply(String msg) {
        ToastUtils.showShort(msg);
    }
    /**
     * Opens the reply editor as a top-aligned, cancelable dialog titled with the item's content.
     * Empty input only shows a prompt. Otherwise the reply is posted; on code 0, page and
     * adapterFlag are reset and page 1 is reloaded so the new reply shows in a rebuilt list, then
     * the dialog closes. A non-zero code or a failed request keeps the dialog open with its text.
     */
    public void getDialog(){
        View inflate = getLayoutInflater().inflate(R.layout.add_reply, null);
        MyDialog dialog = new MyDialog(this, 0, 0, inflate, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
        ImageView imageView = inflate.findViewById(R.id.add_reply_close);
        ImageView tv = inflate.findViewById(R.id.add_reply_release);
        TextView title = inflate.findViewById(R.id.add_reply_title);
        EditText editText = inflate.findViewById(R.id.add_reply_et);
        if (mFollow_item != null) {
            title.setText(mFollow_item.getContent());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = editText.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showShort("请输入内容");
                    } else {
                        addSubscription(FollowApiFactory.addReply(mFollow_item.getId(), s).subscribe(new Consumer<CodeMessage>() {
                            @Override
                            public void accept(CodeMessage codeMessage) throws Exception {
                                if (codeMessage.getCode() == 0) {
                                    ToastUtils.showShort("回复成功");
                                    page = 1;
                                    adapterFlag = 0;
                                    mPresenter.getFollowDetails(1, 20, mFollow_item.getId());
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.showShort("回复失败");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort("网络出错");
                            }
                        }));
                    }

                }
            });
        }
    }
    /**
     * Same reply editor as getDialog, but shown in a popup built by CommenPop.getNormalPopu with
     * the followDetails view. A successful post reloads page 1 the same way and then dismisses
     * mPop.
     */
    public void addPop() {
        mPop = CommenPop.getNormalPopu(this, R.layout.add_reply, mBinding.followDetails);
        View contentView = mPop.getContentView();
        ImageView imageView = contentView.findViewById(R.id.add_reply_close);
        ImageView tv = contentView.findViewById(R.id.add_reply_release);
        TextView title = contentView.findViewById(R.id.add_reply_title);
        EditText editText = contentView.findViewById(R.id.add_reply_et);
        if (mFollow_item != null) {
            title.setText(mFollow_item.getContent());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPop.dismiss();
                }
            });
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = editText.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showShort("请输入内容");
                    } else {
                        addSubscription(FollowApiFactory.addReply(mFollow_item.getId(), s).subscribe(new Consumer<CodeMessage>() {
                            @Override
                            public void accept(CodeMessage codeMessage) throws Exception {
                                if (codeMessage.getCode() == 0) {
                                    ToastUtils.showShort("回复成功");
                                    page = 1;
                                    adapterFlag = 0;
                                    mPresenter.getFollowDetails(1, 20, mFollow_item.getId());
                                    mPop.dismiss();
                                } else {
                                    ToastUtils.showShort("回复失败");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort("网络出错");
                            }
                        }));
                    }

                }
            });
        }
    }
}
