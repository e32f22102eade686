/*
 * Maps Law objects to and from the seven-column Law table for greenDAO. Property ordinals fix the
 * column order: bindValues writes field n at statement index n+1, and both readEntity forms read
 * field n from cursor column offset+n. Any column change must therefore touch the Properties list,
 * both binders and both readers in step. The table has no primary key, so the key hooks return
 * null or false.
 */
package com.dranora.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranora.lawsandrules.bean.db.Law;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LawDao extends AbstractDao<Law, Void> {

    public static final String TABLENAME = "Law";

    /**
     * Column metadata used to build queries. Every entry passes false as the primary-key flag,
     * which matches the Void key type.
     */
    public static class Properties {
        public final static Property ILaw = new Property(0, Integer.class, "iLaw", false, "iLaw");
        public final static Property SLawCode = new Property(1, String.class, "sLawCode", false, "sLawCode");
        public final static Property SLaw = new Property(2, String.class, "sLaw", false, "sLaw");
        public final static Property SDatePublish = new Property(3, String.class, "sDatePublish", false, "sDatePublish");
        public final static Property IOrder = new Property(4, Integer.class, "iOrder", false, "iOrder");
        public final static Property IListMode = new Property(5, Integer.class, "iListMode", false, "iListMode");
        public final static Property IShowLawItem = new Property(6, Integer.class, "iShowLawItem", false, "iShowLawItem");
    }

    public LawDao(DaoConfig config) {
        super(config);
    }

    public LawDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Law entity) {
        // The statement is reused across entities. Clearing it first makes a skipped sDatePublish
        // slot bind NULL instead of the previous entity's date.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getILaw());
        stmt.bindString(2, entity.getSLawCode());
        stmt.bindString(3, entity.getSLaw());

        // Only this column is optional. A null date leaves index 4 unbound, which after
        // clearBindings means NULL.
        String sDatePublish = entity.getSDatePublish();
        if (sDatePublish != null) {
            stmt.bindString(4, sDatePublish);
        }
        stmt.bindLong(5, entity.getIOrder());
        stmt.bindLong(6, entity.getIListMode());
        stmt.bindLong(7, entity.getIShowLawItem());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Law entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getILaw());
        stmt.bindString(2, entity.getSLawCode());
        stmt.bindString(3, entity.getSLaw());

        String sDatePublish = entity.getSDatePublish();
        if (sDatePublish != null) {
            stmt.bindString(4, sDatePublish);
        }
        stmt.bindLong(5, entity.getIOrder());
        stmt.bindLong(6, entity.getIListMode());
        stmt.bindLong(7, entity.getIShowLawItem());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Law readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, cursor columns 0 to 6 feed the constructor in Properties order.
        // Only column 3 is checked for NULL before it is read.
        Law entity = new Law(
                cursor.getInt(offset + 0), // iLaw
                cursor.getString(offset + 1), // sLawCode
                cursor.getString(offset + 2), // sLaw
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sDatePublish
                cursor.getInt(offset + 4), // iOrder
                cursor.getInt(offset + 5), // iListMode
                cursor.getInt(offset + 6) // iShowLawItem
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Law entity, int offset) {
        entity.setILaw(cursor.getInt(offset + 0));
        entity.setSLawCode(cursor.getString(offset + 1));
        entity.setSLaw(cursor.getString(offset + 2));
        entity.setSDatePublish(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIOrder(cursor.getInt(offset + 4));
        entity.setIListMode(cursor.getInt(offset + 5));
        entity.setIShowLawItem(cursor.getInt(offset + 6));
    }

    @Override
    protected final Void updateKeyAfterInsert(Law entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(Law entity) {
        return null;
    }

    @Override
    public boolean hasKey(Law entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
