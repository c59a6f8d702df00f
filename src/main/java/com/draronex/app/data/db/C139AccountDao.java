package com.draronex.app.data.db;

import app.ui.ge0;
import app.ui.nx0;

/**
 * Same four operations and signatures as BaiduAccountDao, for C139AccountEntity.
 */
public interface C139AccountDao {
   Object getAccount(ge0 completion);

   nx0 observeAccount();

   Object upsert(C139AccountEntity account, ge0 completion);

   Object clear(ge0 completion);
}
