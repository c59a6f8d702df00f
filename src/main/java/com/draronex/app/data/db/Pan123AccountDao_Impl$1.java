/*
 * Binds an account entity to an INSERT OR REPLACE statement on `pan123_account`; the DAO's upsert
 * uses it.
 */
package com.draronex.app.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class Pan123AccountDao_Impl$1 extends EntityInsertAdapter<Pan123AccountEntity> {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `pan123_account` (`id`,`accessToken`,`account`,`nickname`,`updatedAt`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(final SQLiteStatement statement, final Pan123AccountEntity entity) {
    // Indexes 1 to 5 follow the column list in createQuery, so changing one needs the same change
    // in the other.
    statement.bindText(1, entity.getId());
    statement.bindText(2, entity.getAccessToken());
    statement.bindText(3, entity.getAccount());
    statement.bindText(4, entity.getNickname());
    statement.bindLong(5, entity.getUpdatedAt());
  }
}
