package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored Baidu account: the single row of baidu_account whose id is 'baidu'.
 */
public interface BaiduAccountDao {
   Object getAccount(Continuation<? super BaiduAccountEntity> completion);

   Flow<BaiduAccountEntity> observeAccount();

   Object upsert(BaiduAccountEntity account, Continuation<? super kotlin.Unit> completion);

   Object clear(Continuation<? super kotlin.Unit> completion);
}
