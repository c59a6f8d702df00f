package com.draronex.app.data.db;

import app.ui.ge0;
import app.ui.nx0;

/**
 * FeijipanAccountDao_Impl only reads and deletes the row whose id is 'feijipan'.
 */
public abstract interface FeijipanAccountDao {
    
    public abstract java.lang.Object getAccount(ge0 continuation);
    
    public abstract nx0 observeAccount();
    
    public abstract java.lang.Object upsert(com.draronex.app.data.db.FeijipanAccountEntity account, ge0 continuation);
    
    public abstract java.lang.Object clear(ge0 continuation);
}
