/*
 * Converts LawItem objects to and from rows of the law database for greenDAO. The ordinals in
 * Properties fix one column order that every method shares: a value binds at ordinal plus one, is
 * read from cursor column offset plus ordinal, and goes to the LawItem constructor in the same
 * position. The two bindValues methods write an entity into a prepared statement, one for
 * greenDAO's statement wrapper and one for Android's SQLiteStatement. The two readEntity methods
 * build a new entity or overwrite an existing one from a cursor row, and the four key methods
 * report that no key exists.
 */
package com.dranora.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranora.lawsandrules.bean.db.LawItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps LawItem to the "LawItem" table of the law database with fourteen columns and no primary
 * key. The key type is Void, so key lookups always yield null. The table is shipped with the app
 * (assets/laws.sql), so this DAO creates no table.
 */
public class LawItemDao extends AbstractDao<LawItem, Void> {

    /**
     * Must equal the table name inside the shipped law database, since this DAO never creates or
     * drops the table and so cannot make the names agree.
     */
    public static final String TABLENAME = "LawItem";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name, and no
     * property here has the key flag. Inserting or reordering a property means renumbering every
     * bind index and cursor offset below to match.
     */
    public static class Properties {
        public final static Property ILawItem = new Property(0, Integer.class, "iLawItem", false, "iLawItem");
        public final static Property ILaw = new Property(1, Integer.class, "iLaw", false, "iLaw");
        public final static Property IChapter = new Property(2, Integer.class, "iChapter", false, "iChapter");
        public final static Property IListMode = new Property(3, Integer.class, "iListMode", false, "iListMode");
        public final static Property ILawItemParent = new Property(4, Integer.class, "iLawItemParent", false, "iLawItemParent");
        public final static Property IAppendParent = new Property(5, Integer.class, "iAppendParent", false, "iAppendParent");
        /**
         * Ordinals 6 to 9 and 13 are String and all the others are Integer; that type decides
         * between bindString and bindLong when writing, and between getString and getInt when
         * reading.
         */
        public final static Property SList = new Property(6, String.class, "sList", false, "sList");
        public final static Property SLawItem = new Property(7, String.class, "sLawItem", false, "sLawItem");
        public final static Property SLawSubject = new Property(8, String.class, "sLawSubject", false, "sLawSubject");
        public final static Property SLevel = new Property(9, String.class, "sLevel", false, "sLevel");
        public final static Property IOrder = new Property(10, Integer.class, "iOrder", false, "iOrder");
        public final static Property ILevelOrder = new Property(11, Integer.class, "iLevelOrder", false, "iLevelOrder");
        public final static Property ILevel = new Property(12, Integer.class, "iLevel", false, "iLevel");
        public final static Property SLawItemTitle = new Property(13, String.class, "sLawItemTitle", false, "sLawItemTitle");
    }

    public LawItemDao(DaoConfig config) {
        super(config);
    }

    public LawItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * clearBindings runs first because a statement keeps its earlier bindings until they are
     * cleared. If the statement is reused after an entity with sList "a" for one whose sList is
     * null, skipping the clear would store "a" again instead of NULL. This overload and the
     * SQLiteStatement one below must keep identical indexes and types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LawItem entity) {
        // Every field is boxed: a null one is left unbound, which stores SQL NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based: ordinal 0 (iLawItem) binds at 1 and ordinal 13 (sLawItemTitle)
        // binds at 14. The Integer is unboxed and widened to long for bindLong.
        Integer iLawItem = entity.getILawItem();
        if (iLawItem != null) {
            stmt.bindLong(1, iLawItem);
        }

        Integer iLaw = entity.getILaw();
        if (iLaw != null) {
            stmt.bindLong(2, iLaw);
        }

        Integer iChapter = entity.getIChapter();
        if (iChapter != null) {
            stmt.bindLong(3, iChapter);
        }

        Integer iListMode = entity.getIListMode();
        if (iListMode != null) {
            stmt.bindLong(4, iListMode);
        }

        Integer iLawItemParent = entity.getILawItemParent();
        if (iLawItemParent != null) {
            stmt.bindLong(5, iLawItemParent);
        }

        Integer iAppendParent = entity.getIAppendParent();
        if (iAppendParent != null) {
            stmt.bindLong(6, iAppendParent);
        }

        String sList = entity.getSList();
        if (sList != null) {
            stmt.bindString(7, sList);
        }

        String sLawItem = entity.getSLawItem();
        if (sLawItem != null) {
            stmt.bindString(8, sLawItem);
        }

        String sLawSubject = entity.getSLawSubject();
        if (sLawSubject != null) {
            stmt.bindString(9, sLawSubject);
        }

        String sLevel = entity.getSLevel();
        if (sLevel != null) {
            stmt.bindString(10, sLevel);
        }

        Integer iOrder = entity.getIOrder();
        if (iOrder != null) {
            stmt.bindLong(11, iOrder);
        }

        Integer iLevelOrder = entity.getILevelOrder();
        if (iLevelOrder != null) {
            stmt.bindLong(12, iLevelOrder);
        }

        Integer iLevel = entity.getILevel();
        if (iLevel != null) {
            stmt.bindLong(13, iLevel);
        }

        String sLawItemTitle = entity.getSLawItemTitle();
        if (sLawItemTitle != null) {
            stmt.bindString(14, sLawItemTitle);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; a change to an index or type in one overload
     * must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LawItem entity) {
        // Every field is boxed: a null one is left unbound, which stores SQL NULL.
        stmt.clearBindings();

        // The null check also keeps a null Integer from being unboxed, which would throw
        // NullPointerException before bindLong ran.
        Integer iLawItem = entity.getILawItem();
        if (iLawItem != null) {
            stmt.bindLong(1, iLawItem);
        }

        Integer iLaw = entity.getILaw();
        if (iLaw != null) {
            stmt.bindLong(2, iLaw);
        }

        Integer iChapter = entity.getIChapter();
        if (iChapter != null) {
            stmt.bindLong(3, iChapter);
        }

        Integer iListMode = entity.getIListMode();
        if (iListMode != null) {
            stmt.bindLong(4, iListMode);
        }

        Integer iLawItemParent = entity.getILawItemParent();
        if (iLawItemParent != null) {
            stmt.bindLong(5, iLawItemParent);
        }

        Integer iAppendParent = entity.getIAppendParent();
        if (iAppendParent != null) {
            stmt.bindLong(6, iAppendParent);
        }

        String sList = entity.getSList();
        if (sList != null) {
            stmt.bindString(7, sList);
        }

        String sLawItem = entity.getSLawItem();
        if (sLawItem != null) {
            stmt.bindString(8, sLawItem);
        }

        String sLawSubject = entity.getSLawSubject();
        if (sLawSubject != null) {
            stmt.bindString(9, sLawSubject);
        }

        String sLevel = entity.getSLevel();
        if (sLevel != null) {
            stmt.bindString(10, sLevel);
        }

        Integer iOrder = entity.getIOrder();
        if (iOrder != null) {
            stmt.bindLong(11, iOrder);
        }

        Integer iLevelOrder = entity.getILevelOrder();
        if (iLevelOrder != null) {
            stmt.bindLong(12, iLevelOrder);
        }

        Integer iLevel = entity.getILevel();
        if (iLevel != null) {
            stmt.bindLong(13, iLevel);
        }

        String sLawItemTitle = entity.getSLawItemTitle();
        if (sLawItemTitle != null) {
            stmt.bindString(14, sLawItemTitle);
        }
    }

    /**
     * With no key column there is nothing to read, so the cursor and offset are ignored.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * offset is the cursor index of this entity's first column: if the LawItem columns start at 5,
     * iLawItem comes from column 5 and sLawItemTitle from column 18.
     */
    @Override
    public LawItem readEntity(Cursor cursor, int offset) {
        // The order of the arguments is the order of LawItem's fourteen-argument constructor.
        LawItem entity = new LawItem(
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // iLawItem
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // iLaw
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // iChapter
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // iListMode
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // iLawItemParent
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // iAppendParent
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sList
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sLawItem
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sLawSubject
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sLevel
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // iOrder
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // iLevelOrder
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // iLevel
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // sLawItemTitle
        );
        return entity;
    }

    /**
     * Overwrites every field of the given instance from the row, setting a field to null where its
     * column is NULL, so no earlier value of that instance survives.
     */
    @Override
    public void readEntity(Cursor cursor, LawItem entity, int offset) {
        // isNull is tested before getInt because Android cursors can return 0 for a NULL column,
        // which would make a missing value look like a real 0.
        entity.setILawItem(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setILaw(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIChapter(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIListMode(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setILawItemParent(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIAppendParent(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSList(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSLawItem(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSLawSubject(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIOrder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setILevelOrder(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setILevel(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSLawItemTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    /**
     * The row id SQLite assigns on insert is dropped, because LawItem has no key property to hold
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(LawItem entity, long rowId) {
        return null;
    }

    /**
     * iLawItem is an ordinary column here (its key flag is false), so even an entity with iLawItem
     * set yields no key.
     */
    @Override
    public Void getKey(LawItem entity) {
        return null;
    }

    /**
     * Returns false whatever the fields hold, so no LawItem is ever reported as having a key.
     */
    @Override
    public boolean hasKey(LawItem entity) {
        return false;
    }

    /**
     * True because LawItem has the setters that the three-argument readEntity calls, so an
     * existing instance can be filled in place rather than replaced.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
