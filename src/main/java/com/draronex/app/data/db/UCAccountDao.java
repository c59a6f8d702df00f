/*
 * Contract for one UCAccountEntity: suspending upsert, clear and one-shot read, each taking a
 * Continuation, and a Flow that streams it.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UCAccountDao {
  Object upsert(UCAccountEntity account, Continuation<? super kotlin.Unit> $completion);

  Object clear(Continuation<? super kotlin.Unit> $completion);

  Object getAccount(Continuation<? super UCAccountEntity> $completion);

  Flow<UCAccountEntity> observeAccount();
}
