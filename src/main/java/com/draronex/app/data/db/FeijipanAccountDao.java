/*
 * Declares access to one stored account entity: a suspending read, a Flow of it, an upsert and a
 * clear, each completing through a Kotlin continuation.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface FeijipanAccountDao {
    
    public abstract java.lang.Object getAccount(Continuation<? super FeijipanAccountEntity> continuation);
    
    public abstract Flow<FeijipanAccountEntity> observeAccount();
    
    public abstract java.lang.Object upsert(com.draronex.app.data.db.FeijipanAccountEntity account, Continuation<? super kotlin.Unit> continuation);
    
    public abstract java.lang.Object clear(Continuation<? super kotlin.Unit> continuation);
}
