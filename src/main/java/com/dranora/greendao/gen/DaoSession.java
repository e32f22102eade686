/*
 * Builds one session over a database that holds a DAO for each of four entity types: Law, LawItem,
 * LawItemChapter and LocalUser. For each type, the constructor copies the shared config from the
 * map and gives the copy an identity scope of the requested type. It then creates the DAO bound to
 * this session and registers it under its entity class, so that generic session calls made with an
 * entity reach the right DAO. The getters hand out those DAOs, and clear() empties all four scopes
 * together.
 */
package com.dranora.greendao.gen;

import com.dranora.lawsandrules.bean.db.Law;
import com.dranora.lawsandrules.bean.db.LawItem;
import com.dranora.lawsandrules.bean.db.LawItemChapter;
import com.dranora.lawsandrules.bean.db.LocalUser;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

  private final DaoConfig lawDaoConfig;
  private final DaoConfig lawItemDaoConfig;
  private final DaoConfig lawItemChapterDaoConfig;
  private final DaoConfig localUserDaoConfig;

  private final LawDao lawDao;
  private final LawItemDao lawItemDao;
  private final LawItemChapterDao lawItemChapterDao;
  private final LocalUserDao localUserDao;

  public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
      daoConfigMap) {
    super(db);

    // Cloning keeps the identity scope on this session's copy rather than on the shared config in
    // the map. A map without LawDao.class makes get return null, and the clone call then throws.
    lawDaoConfig = daoConfigMap.get(LawDao.class).clone();
    lawDaoConfig.initIdentityScope(type);

    lawItemDaoConfig = daoConfigMap.get(LawItemDao.class).clone();
    lawItemDaoConfig.initIdentityScope(type);

    lawItemChapterDaoConfig = daoConfigMap.get(LawItemChapterDao.class).clone();
    lawItemChapterDaoConfig.initIdentityScope(type);

    localUserDaoConfig = daoConfigMap.get(LocalUserDao.class).clone();
    localUserDaoConfig.initIdentityScope(type);

    lawDao = new LawDao(lawDaoConfig, this);
    lawItemDao = new LawItemDao(lawItemDaoConfig, this);
    lawItemChapterDao = new LawItemChapterDao(lawItemChapterDaoConfig, this);
    localUserDao = new LocalUserDao(localUserDaoConfig, this);

    registerDao(Law.class, lawDao);
    registerDao(LawItem.class, lawItemDao);
    registerDao(LawItemChapter.class, lawItemChapterDao);
    registerDao(LocalUser.class, localUserDao);
  }
    
  /**
   * Drops the cached entities from all four scopes, so later loads read from the database again.
   */
  public void clear() {
    lawDaoConfig.clearIdentityScope();
    lawItemDaoConfig.clearIdentityScope();
    lawItemChapterDaoConfig.clearIdentityScope();
    localUserDaoConfig.clearIdentityScope();
  }

  public LawDao getLawDao() {
    return lawDao;
  }

  public LawItemDao getLawItemDao() {
    return lawItemDao;
  }

  public LawItemChapterDao getLawItemChapterDao() {
    return lawItemChapterDao;
  }

  public LocalUserDao getLocalUserDao() {
    return localUserDao;
  }

}
