/*
 * Contract for storing, clearing and reading one QuarkAccountEntity: three suspending calls taking
 * a Continuation, plus a Flow of the entity.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface QuarkAccountDao {
  Object upsert(QuarkAccountEntity account, Continuation<? super kotlin.Unit> $completion);

  Object clear(Continuation<? super kotlin.Unit> $completion);

  Object getAccount(Continuation<? super QuarkAccountEntity> $completion);

  Flow<QuarkAccountEntity> observeAccount();
}
