/*
 * Declares suspending get, upsert and clear for a C139AccountEntity, plus a Flow of it; suspending
 * results come back through the Continuation argument.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface C139AccountDao {
   Object getAccount(Continuation<? super C139AccountEntity> completion);

   Flow<C139AccountEntity> observeAccount();

   Object upsert(C139AccountEntity account, Continuation<? super kotlin.Unit> completion);

   Object clear(Continuation<? super kotlin.Unit> completion);
}
