/*
 * Binds a UCAccountEntity to the four placeholders of an INSERT OR REPLACE on `uc_account`, so
 * upsert overwrites a conflicting row instead of failing.
 */
package com.draronex.app.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class UCAccountDao_Impl$1 extends EntityInsertAdapter<UCAccountEntity> {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `uc_account` (`id`,`cookie`,`nickname`,`updatedAt`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SQLiteStatement statement, final UCAccountEntity entity) {
    // Bind order must match the column list above.
    statement.bindText(1, entity.getId());
    statement.bindText(2, entity.getCookie());
    statement.bindText(3, entity.getNickname());
    statement.bindLong(4, entity.getUpdatedAt());
  }
}
