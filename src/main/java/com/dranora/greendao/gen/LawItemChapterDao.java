/*
 * Maps LawItemChapter objects to and from the twelve-column LawItemChapter table for greenDAO.
 * Each Properties ordinal n is statement index n+1 in both bindValues overloads and cursor column
 * offset+n in both readEntity forms. Adding, removing or reordering a column therefore means
 * editing all five places together. Every column is bound and read without a NULL check, unlike
 * Law's optional date. The table has no primary key, so the key hooks return null or false and
 * insert row ids are not kept.
 */
package com.dranora.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranora.lawsandrules.bean.db.LawItemChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LawItemChapterDao extends AbstractDao<LawItemChapter, Void> {

    public static final String TABLENAME = "LawItemChapter";

    /**
     * Two entries are typed Float.class and the rest are Integer or String. None is flagged as a
     * primary key.
     */
    public static class Properties {
        public final static Property ILaw = new Property(0, Integer.class, "iLaw", false, "iLaw");
        public final static Property IChapter = new Property(1, Integer.class, "iChapter", false, "iChapter");
        public final static Property SList = new Property(2, String.class, "sList", false, "sList");
        public final static Property SLevel = new Property(3, String.class, "sLevel", false, "sLevel");
        public final static Property IOrder = new Property(4, Integer.class, "iOrder", false, "iOrder");
        public final static Property ILevel = new Property(5, Integer.class, "iLevel", false, "iLevel");
        public final static Property IParent = new Property(6, Integer.class, "iParent", false, "iParent");
        public final static Property IChapterType = new Property(7, Float.class, "iChapterType", false, "iChapterType");
        public final static Property ILevelMode = new Property(8, Float.class, "iLevelMode", false, "iLevelMode");
        public final static Property SContent = new Property(9, String.class, "sContent", false, "sContent");
        public final static Property SLevelList = new Property(10, String.class, "sLevelList", false, "sLevelList");
        public final static Property SLevelListOrder = new Property(11, String.class, "sLevelListOrder", false, "sLevelListOrder");
    }

    public LawItemChapterDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-aware constructor that DaoSession calls with its cloned, scoped config.
     */
    public LawItemChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawItemChapter entity) {
        // Clears every slot first, as the Law binder does, so nothing from a previous bind carries
        // over.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getILaw());
        stmt.bindLong(2, entity.getIChapter());
        stmt.bindString(3, entity.getSList());
        stmt.bindString(4, entity.getSLevel());
        stmt.bindLong(5, entity.getIOrder());
        stmt.bindLong(6, entity.getILevel());
        stmt.bindLong(7, entity.getIParent());
        // The two float fields widen to double for binding. For example, 2.5f binds as 2.5, and
        // readEntity narrows it back with getFloat.
        stmt.bindDouble(8, entity.getIChapterType());
        stmt.bindDouble(9, entity.getILevelMode());
        stmt.bindString(10, entity.getSContent());
        stmt.bindString(11, entity.getSLevelList());
        stmt.bindString(12, entity.getSLevelListOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LawItemChapter entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getILaw());
        stmt.bindLong(2, entity.getIChapter());
        stmt.bindString(3, entity.getSList());
        stmt.bindString(4, entity.getSLevel());
        stmt.bindLong(5, entity.getIOrder());
        stmt.bindLong(6, entity.getILevel());
        stmt.bindLong(7, entity.getIParent());
        stmt.bindDouble(8, entity.getIChapterType());
        stmt.bindDouble(9, entity.getILevelMode());
        stmt.bindString(10, entity.getSContent());
        stmt.bindString(11, entity.getSLevelList());
        stmt.bindString(12, entity.getSLevelListOrder());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LawItemChapter readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, cursor columns 0 to 11 fill the constructor arguments in
        // Properties order, and columns 7 and 8 are read as floats.
        LawItemChapter entity = new LawItemChapter(
                cursor.getInt(offset + 0), // iLaw
                cursor.getInt(offset + 1), // iChapter
                cursor.getString(offset + 2), // sList
                cursor.getString(offset + 3), // sLevel
                cursor.getInt(offset + 4), // iOrder
                cursor.getInt(offset + 5), // iLevel
                cursor.getInt(offset + 6), // iParent
                cursor.getFloat(offset + 7), // iChapterType
                cursor.getFloat(offset + 8), // iLevelMode
                cursor.getString(offset + 9), // sContent
                cursor.getString(offset + 10), // sLevelList
                cursor.getString(offset + 11) // sLevelListOrder
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawItemChapter entity, int offset) {
        entity.setILaw(cursor.getInt(offset + 0));
        entity.setIChapter(cursor.getInt(offset + 1));
        entity.setSList(cursor.getString(offset + 2));
        entity.setSLevel(cursor.getString(offset + 3));
        entity.setIOrder(cursor.getInt(offset + 4));
        entity.setILevel(cursor.getInt(offset + 5));
        entity.setIParent(cursor.getInt(offset + 6));
        entity.setIChapterType(cursor.getFloat(offset + 7));
        entity.setILevelMode(cursor.getFloat(offset + 8));
        entity.setSContent(cursor.getString(offset + 9));
        entity.setSLevelList(cursor.getString(offset + 10));
        entity.setSLevelListOrder(cursor.getString(offset + 11));
    }

    @Override
    protected final Void updateKeyAfterInsert(LawItemChapter entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(LawItemChapter entity) {
        return null;
    }

    @Override
    public boolean hasKey(LawItemChapter entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
