// Stand-in for com.liaoinstan.springview.widget.SpringView of SpringView (not served by any registry).
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

/**
 * 包住一个可滚动的子 View（布局里写在它里面的那一个），提供下拉刷新和上拉加载更多。
 * <ul>
 * <li>子 View 已在顶部时向下拖：内容随手指下移（移动距离为手指的一半），露出头部；松手时若头部已完全
 * 露出，就进入刷新（{@link #callFresh()}），否则弹回。</li>
 * <li>子 View 已在底部时向上拖：同样露出底部，松手时完全露出则加载更多（{@link #callLoadmore()}）。</li>
 * <li>刷新/加载期间头部或底部保持露出，直到调用方调 {@link #onFinishFreshAndLoad()}；这期间不再响应拖动。</li>
 * </ul>
 * 没有设头部时不能下拉，没有设底部时不能上拉。
 */
public class SpringView extends FrameLayout {

    /** 刷新与加载更多的回调（在主线程） */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final float DRAG_RATE = 0.5f;
    /**
     * One fixed 60 dp height serves both header and footer. The library instead takes its drag and
     * spring limits from each header or footer view.
     */
    private static final int HOLDER_HEIGHT_DP = 60;
    private static final long SPRING_BACK_MS = 200;

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private static final String HEADER_PULL = "下拉刷新";
    private static final String HEADER_RELEASE = "松开刷新";
    private static final String HEADER_BUSY = "正在刷新…";
    private static final String FOOTER_PULL = "上拉加载更多";
    private static final String FOOTER_RELEASE = "松开加载更多";
    private static final String FOOTER_BUSY = "正在加载…";

    private final int mTouchSlop;
    /** 头部/底部的高度，也是触发刷新/加载要拖出的距离 */
    private final int mHolderHeight;

    private DefaultHeader mHeader;
    private DefaultFooter mFooter;
    private OnFreshListener mListener;

    private int mState = IDLE;
    /** 内容的位移：大于 0 露出头部，小于 0 露出底部 */
    private float mOffset;
    private boolean mDragging;
    private boolean mPullDown;
    private float mDownY;
    private float mDragStartY;
    private ValueAnimator mAnimator;

    public SpringView(Context context, AttributeSet attrs) {
        // The attrs reach only FrameLayout. The library's own SpringView attributes, such as type,
        // give, header and footer, are not read here.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHolderHeight = (int) (HOLDER_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only this stub's DefaultHeader, a plain text view, is accepted here. The library accepts any
     * BaseHeader with its own view and drag callbacks.
     */
    public void setHeader(DefaultHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        if (header != null) {
            header.setText(mState == REFRESHING ? HEADER_BUSY : HEADER_PULL);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, mHolderHeight, Gravity.TOP));
        }
        applyOffset();
    }

    public void setFooter(DefaultFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        if (footer != null) {
            footer.setText(mState == LOADING ? FOOTER_BUSY : FOOTER_PULL);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, mHolderHeight, Gravity.BOTTOM));
        }
        applyOffset();
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /**
     * 进入刷新：露出并停住头部，回调 onRefresh()。下拉松手时走的就是这里。正在刷新或加载时不做任何事。
     */
    public void callFresh() {
        if (mState != IDLE) {
            return;
        }
        mDragging = false;
        mState = REFRESHING;
        if (mHeader != null) {
            mHeader.setText(HEADER_BUSY);
        }
        animateTo(mHeader != null ? mHolderHeight : 0);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /**
     * 进入加载更多：露出并停住底部，回调 onLoadmore()。上拉松手时走的就是这里。正在刷新或加载时不做任何事。
     */
    public void callLoadmore() {
        if (mState != IDLE) {
            return;
        }
        mDragging = false;
        mState = LOADING;
        if (mFooter != null) {
            mFooter.setText(FOOTER_BUSY);
        }
        animateTo(mFooter != null ? -mHolderHeight : 0);
        if (mListener != null) {
            mListener.onLoadmore();
        }
    }

    /** 结束刷新/加载：头部或底部收回，可以再次拖动。没有在刷新或加载时不做任何事。 */
    public void onFinishFreshAndLoad() {
        if (mState == IDLE) {
            return;
        }
        mState = IDLE;
        if (mHeader != null) {
            mHeader.setText(HEADER_PULL);
        }
        if (mFooter != null) {
            mFooter.setText(FOOTER_PULL);
        }
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != IDLE || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != IDLE || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 子 View 没接住这次按下（例如列表为空）：由这里接住，后续的拖动也归这里
                onDown(ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !tryStartDrag(ev.getY())) {
                    return true;
                }
                float offset = (ev.getY() - mDragStartY) * DRAG_RATE;
                mOffset = mPullDown ? Math.max(0f, offset) : Math.min(0f, offset);
                if (mPullDown && mHeader != null) {
                    mHeader.setText(mOffset >= mHolderHeight ? HEADER_RELEASE : HEADER_PULL);
                } else if (!mPullDown && mFooter != null) {
                    mFooter.setText(-mOffset >= mHolderHeight ? FOOTER_RELEASE : FOOTER_PULL);
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    if (mPullDown && mOffset >= mHolderHeight) {
                        callFresh();
                    } else if (!mPullDown && -mOffset >= mHolderHeight) {
                        callLoadmore();
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    private void onDown(float y) {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
        mDownY = y;
        mDragging = false;
    }

    /** 手指已移过 touchSlop 且子 View 在该方向已到头时开始拖动 */
    private boolean tryStartDrag(float y) {
        float dy = y - mDownY;
        if (Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        View content = content();
        if (dy > 0 && mHeader != null && !content.canScrollVertically(-1)) {
            mPullDown = true;
        } else if (dy < 0 && mFooter != null && !content.canScrollVertically(1)) {
            mPullDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mDragStartY = y;
        return true;
    }

    /** 被包住的可滚动子 View：头部、底部之外的第一个子 View */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mOffset == target) {
            applyOffset();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(SPRING_BACK_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.start();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(mOffset - mHolderHeight);
            mHeader.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(mOffset + mHolderHeight);
            mFooter.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }
}
