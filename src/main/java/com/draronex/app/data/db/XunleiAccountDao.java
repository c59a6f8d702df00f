/*
 * Contract for one XunleiAccountEntity: suspending upsert, clear and getAccount, each with a
 * Continuation, plus observeAccount returning a Flow.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface XunleiAccountDao {
  Object upsert(XunleiAccountEntity account, Continuation<? super kotlin.Unit> $completion);

  Object clear(Continuation<? super kotlin.Unit> $completion);

  Object getAccount(Continuation<? super XunleiAccountEntity> $completion);

  Flow<XunleiAccountEntity> observeAccount();
}
