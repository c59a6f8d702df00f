package com.draronex.app.data.db;

import app.ui.Continuation;
import app.ui.Flow;

/**
 * Suspending methods may return the suspend marker. observeAccount does not suspend.
 */
public interface XunleiAccountDao {
  Object upsert(XunleiAccountEntity account, Continuation $completion);

  Object clear(Continuation $completion);

  Object getAccount(Continuation $completion);

  Flow observeAccount();
}
