package com.draronex.app.data.db;

import app.ui.Continuation;
import app.ui.Flow;

/**
 * Suspending methods return either their result or the coroutine suspend marker.
 */
public interface QuarkAccountDao {
  Object upsert(QuarkAccountEntity account, Continuation $completion);

  Object clear(Continuation $completion);

  Object getAccount(Continuation $completion);

  Flow observeAccount();
}
