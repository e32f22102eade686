package com.dranora.lawsandrules.module.book.bean;

import java.util.List;

/**
 * Answer of ruleItemChapter/itemChapterlist: the chapter tree of a law, top level in data, the
 * children of each node in its list.
 */
public class ChapterEntity {

    private String msg;
    private int code;
    private List<LawChapter> data;

    public List<LawChapter> getData() {
        return data;
    }
}
