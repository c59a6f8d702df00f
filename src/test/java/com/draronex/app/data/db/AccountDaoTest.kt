/*
 * Checks each per-drive account DAO of the app's Room database with the same round trip under
 * Robolectric. A helper drives a DAO only through lambdas passed to it: upsert a row and read it
 * back, upsert a changed row and wait for the observe flow to emit it, then clear and expect both
 * the direct read and the flow to give null. The test builds two entities per DAO and hands the
 * helper that DAO's methods, so all seven DAOs must report the latest upserted row and nothing
 * once cleared.
 */
package com.draronex.app.data.db

import androidx.test.core.app.ApplicationProvider
import com.draronex.app.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDaoTest {
    private val db = ApplicationProvider.getApplicationContext<App>().database

    /**
     * row and changed must differ in a field the entity's equals compares, otherwise the wait at
     * the second step would already be met by the first row.
     */
    private suspend fun <T> check(
        row: T, changed: T,
        upsert: suspend (T) -> Unit, get: suspend () -> T?, observe: () -> Flow<T?>, clear: suspend () -> Unit,
    ) {
        upsert(row)
        assertEquals(row, get())
        upsert(changed)
        // first with a predicate suspends until a matching emission, and withTimeout turns a flow
        // that never reports the change into a failure after 10 s instead of a hung test.
        assertEquals(changed, withTimeout(10_000) { observe().first { it == changed } })
        clear()
        assertNull(get())
        withTimeout(10_000) { observe().first { it == null } }
    }

    @Test
    fun eachAccountDaoUpsertsObservesAndClearsItsRow() = runBlocking {
        // Each line pairs two entities that differ in their token or cookie field; the Pan123
        // entity is the only one built with positional arguments.
        db.baiduAccountDao().let { d -> check(BaiduAccountEntity(cookie = "BDUSS=1", nickname = "a"), BaiduAccountEntity(cookie = "BDUSS=2", nickname = "b"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.ucAccountDao().let { d -> check(UCAccountEntity(cookie = "c1", nickname = "a"), UCAccountEntity(cookie = "c2", nickname = "b"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.quarkAccountDao().let { d -> check(QuarkAccountEntity(cookie = "c1", nickname = "a"), QuarkAccountEntity(cookie = "c2", nickname = "b"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.pan123AccountDao().let { d -> check(Pan123AccountEntity("pan123", "t1", "u@x", "a"), Pan123AccountEntity("pan123", "t2", "u@x", "b"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.feijipanAccountDao().let { d -> check(FeijipanAccountEntity(appToken = "t1", userId = "9"), FeijipanAccountEntity(appToken = "t2", userId = "9"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.c139AccountDao().let { d -> check(C139AccountEntity(authorization = "Basic 1"), C139AccountEntity(authorization = "Basic 2"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
        db.xunleiAccountDao().let { d -> check(XunleiAccountEntity(accessToken = "t1", deviceId = "d"), XunleiAccountEntity(accessToken = "t2", deviceId = "d"), { d.upsert(it) }, { d.getAccount() }, d::observeAccount, { d.clear() }) }
    }
}
