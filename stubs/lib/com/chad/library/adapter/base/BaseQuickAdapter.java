// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x
// (not served by any registry).
package com.chad.library.adapter.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * 单布局列表适配器：每行用 layoutResId 生成，由子类的 {@link #convert} 绑定数据。
 * <p>
 * 适配器直接使用传入的 List（不复制），调用方改动这个 List 后调 notifyXxx() 即可刷新；传 null 时为空列表。
 * 可展开的行（{@link IExpandable}）用 {@link #expand(int)} / {@link #collapse(int)} 在其后插入/移除子项。
 *
 * @param <T> 行数据
 * @param <K> ViewHolder，调用方都用 BaseViewHolder
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * 显示这个列表的 Activity（从 RecyclerView 的 Context 取得，生成第一行时即已赋值）。
     * 类型是 Activity：匿名子类里的 mContext 指的就是这个字段，调用方把它传给要 Activity 的参数
     * （如 BookMenuAct.start(mContext, mContext)）。
     */
    protected Activity mContext;

    private final int mLayoutResId;
    private List<T> mData;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** 供多布局子类使用：布局按类型另行登记 */
    BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /** 把数据 item 绑定到 helper 这一行 */
    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** 这种行类型的布局；单布局时所有行都用构造时给的布局 */
    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        mContext = findActivity(context);
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        // This is always a plain BaseViewHolder, whatever K is. The library instead creates an
        // instance of K's own class by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /**
     * 展开 position 处的行：把它的子项插在它后面，并刷新这一行。
     *
     * @return 插入的行数；该行不可展开或已展开时为 0
     */
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        int count = 0;
        List<?> subItems = expandable.getSubItems();
        if (subItems != null && !subItems.isEmpty()) {
            List<T> rows = new ArrayList<>();
            for (Object sub : subItems) {
                @SuppressWarnings("unchecked")
                T row = (T) sub;
                rows.add(row);
            }
            // Only the direct sub-items go in. The library also inserts, in turn, the children of
            // sub-items already flagged expanded. It also first subtracts its header rows from
            // position, and this stub has no header rows.
            mData.addAll(position + 1, rows);
            count = rows.size();
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /**
     * 收起 position 处的行：移除它后面的子项（已展开的子项连同其子项一并移除并收起），并刷新这一行。
     *
     * @return 移除的行数；该行不可展开或未展开时为 0
     */
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        int count = removeSubRows(expandable, position);
        expandable.setExpanded(false);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /** 从 mData 中移除 parent（在 parentPosition 处）展开出来的所有行，返回移除的行数 */
    private int removeSubRows(IExpandable<?> parent, int parentPosition) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int removed = 0;
        for (Object sub : subItems) {
            // 子项依次紧跟在父行后；前一个子项移除后，下一个就在 parentPosition + 1
            int pos = parentPosition + 1;
            if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                removed += removeSubRows((IExpandable<?>) sub, pos);
                ((IExpandable<?>) sub).setExpanded(false);
            }
            mData.remove(pos);
            removed++;
        }
        return removed;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
