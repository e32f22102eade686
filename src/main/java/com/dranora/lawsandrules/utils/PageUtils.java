package com.dranora.lawsandrules.utils;

import java.util.List;

/**
 * One page of a list answer: the paging counters and the rows of this page.
 *
 * @param <T> the row type
 */
public class PageUtils<T> {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<T> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }
}
