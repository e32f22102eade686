/*
 * Converts LocalUser objects to and from the LOCAL_USER table of the user database, and creates or
 * drops that table for DaoMaster. createTable, both bindValues methods and both readEntity methods
 * share one column order set by the Properties ordinals, with USER_ID as the text primary key.
 * Because the key is the entity's own userId, the key methods read it from the entity and the row
 * id of an insert is not used.
 */
package com.dranora.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranora.lawsandrules.bean.db.LocalUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps LocalUser to the "LOCAL_USER" table of the user database. The key is the String userId,
 * so insertOrReplace replaces the row of the same user.
 */
public class LocalUserDao extends AbstractDao<LocalUser, String> {

    public static final String TABLENAME = "LOCAL_USER";

    public static class Properties {
        /**
         * Only UserId has the key flag; Yhzt is the one primitive int property, so it is never
         * null and is always bound.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property Yhzt = new Property(3, int.class, "yhzt", false, "YHZT");
        public final static Property Company = new Property(4, String.class, "company", false, "COMPANY");
    }

    public LocalUserDao(DaoConfig config) {
        super(config);
    }

    public LocalUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table; with false, as DaoMaster.OpenHelper.onCreate passes, it fails if the table
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID and YHZT are NOT NULL, so an entity whose userId is null leaves index 1 unbound
        // and its insert fails on that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_USER\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"USERNAME\" TEXT," + // 1: username
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"YHZT\" INTEGER NOT NULL ," + // 3: yhzt
                "\"COMPANY\" TEXT);"); // 4: company
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the statement fail; DevOpenHelper's upgrade
        // passes true so that it can drop the table before recreating it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_USER\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings stops a reused statement from keeping the previous user's values in columns
     * this entity leaves null. Bind indexes are ordinal plus one, from USER_ID at 1 to COMPANY at
     * 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalUser entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        stmt.bindLong(4, entity.getYhzt());

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; both overloads must keep the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalUser entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        stmt.bindLong(4, entity.getYhzt());

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * yhzt is read with getInt and no isNull check because its column is NOT NULL; the four text
     * columns keep NULL as null.
     */
    @Override
    public LocalUser readEntity(Cursor cursor, int offset) {
        LocalUser entity = new LocalUser(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
                cursor.getInt(offset + 3), // yhzt
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // company
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalUser entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYhzt(cursor.getInt(offset + 3));
        entity.setCompany(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Returns the userId the caller already set instead of anything derived from rowId.
     */
    @Override
    protected final String updateKeyAfterInsert(LocalUser entity, long rowId) {
        return entity.getUserId();
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(LocalUser entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Only a null userId makes an entity keyless.
     */
    @Override
    public boolean hasKey(LocalUser entity) {
        return entity.getUserId() != null;
    }

    /**
     * True because LocalUser has the setters that the three-argument readEntity calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
