package com.draronex.app.data.db;

import app.ui.ge0;
import app.ui.nx0;

/**
 * Mirrors FeijipanAccountDao: get, observe, upsert and clear an account.
 */
public abstract interface Pan123AccountDao {
    
    public abstract java.lang.Object getAccount(ge0 continuation);
    
    public abstract nx0 observeAccount();
    
    public abstract java.lang.Object upsert(com.draronex.app.data.db.Pan123AccountEntity account, ge0 continuation);
    
    public abstract java.lang.Object clear(ge0 continuation);
}
