/*
 * Binds a two-level expandable menu where level-two chapter rows (view type 1) and level-three
 * article rows (view type 2) share one flat list of MultiItemEntity. Tapping a chapter row calls
 * the base adapter's expand or collapse at the row's current position. On each bind, the row's
 * colors follow the chapter's expanded flag.
 */
package com.dranora.lawsandrules.module.book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranora.lawsandrules.R;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.module.book.bean.LawItemChapterLevelTwo;
import com.dranora.lawsandrules.module.book.bean.LawItemLevelThree;

import java.util.List;

public class BookMenuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Types 1 and 2 must match what each item's getItemType returns, because convert picks its
     * cast by view type. A mismatch throws ClassCastException.
     */
    public BookMenuAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1,R.layout.item_book_menu_two);
        addItemType(2,R.layout.item_book_menu_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case 1:
                final LawItemChapterLevelTwo two = (LawItemChapterLevelTwo) item;
                helper.setText(R.id.tv_book_menu_two, two.getsLevel());
                // Expanded chapters are drawn in white on the primary color. Closed ones use the
                // day text and day background colors.
                if(two.isExpanded()){
                    helper.setTextColor(R.id.tv_book_menu_two, MyApp.getAppContext().getResources().getColor(R.color.white));
                    helper.setBackgroundColor(R.id.tv_book_menu_two,MyApp.getAppContext().getResources().getColor(R.color.colorPrimary));
                }else {
                    helper.setTextColor(R.id.tv_book_menu_two, MyApp.getAppContext().getResources().getColor(R.color.colorDayTextLight));
                    helper.setBackgroundColor(R.id.tv_book_menu_two,MyApp.getAppContext().getResources().getColor(R.color.colorDayBg));
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing earlier rows shifts where this row sits.
                        int pos = helper.getAdapterPosition();
                        if (two.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 2:
                final LawItemLevelThree three = (LawItemLevelThree) item;
                // The title wraps the article number in fixed text and adds the subject after it.
                // Every "<br>" tag is stripped from the item title so it reads as plain text.
                helper.setText(R.id.tv_book_menu_three_title,"第"+three.getsList()+"条  "+ three.getsLawSubject())
                        .setText(R.id.tv_book_menu_three_content,three.getsLawItemTitle().replace("<br>",""));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }
}
