package com.draronex.app.data.db;

import app.ui.Continuation;
import app.ui.Flow;

/**
 * Each method taking a Continuation may return the suspend marker instead of a result.
 */
public interface UCAccountDao {
  Object upsert(UCAccountEntity account, Continuation $completion);

  Object clear(Continuation $completion);

  Object getAccount(Continuation $completion);

  Flow observeAccount();
}
