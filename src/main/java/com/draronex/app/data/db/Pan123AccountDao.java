/*
 * Declares the same four operations for its account entity: a suspending read, a Flow of it, an
 * upsert and a clear, each completing through a Kotlin continuation.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface Pan123AccountDao {
    
    public abstract java.lang.Object getAccount(Continuation<? super Pan123AccountEntity> continuation);
    
    public abstract Flow<Pan123AccountEntity> observeAccount();
    
    public abstract java.lang.Object upsert(com.draronex.app.data.db.Pan123AccountEntity account, Continuation<? super kotlin.Unit> continuation);
    
    public abstract java.lang.Object clear(Continuation<? super kotlin.Unit> continuation);
}
