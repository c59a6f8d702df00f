package com.draronex.app.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ui.BaiduCloudScreen
import app.ui.Callback0
import app.ui.ComposeSlotLambda
import app.ui.ListHolder
import app.ui.LoadingState
import app.ui.ScrollConnectionProvider
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.network.BaiduApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub

/** ComposeSlotLambda's kind 2 over the Baidu screen: Baidu's rename dialog renames the file in the drive. */
@RunWith(RobolectricTestRunner::class)
class ComposeSlotLambdaTest : DriveTest<BaiduStub>(BaiduStub()) {
    @Test
    fun kind2RenamesABaiduFile() {
        val user = stub.addAccount("me")
        stub.put(user, "/note.txt", "hello".toByteArray())
        val dao = stored(DriveUi.db.baiduAccountDao()) { upsert(BaiduAccountEntity(cookie = "BDUSS=me")) }
        val vm = ListHolder(BaiduApi(), { dao.getAccount()?.cookie }, DriveUi.dm)
        val open = mutableStateOf(true)
        val close = object : Callback0 { override fun invoke(): Any { open.value = false; return Unit } }
        show {
            BaiduCloudScreen(vm, ScrollConnectionProvider(), {}, {})
            val file = (vm.filesState.value as? LoadingState.ListSource)?.items?.firstOrNull { it.fname == "note.txt" }
            if (open.value && file != null) ComposeSlotLambda(file, vm, close, 0, 2).invoke(currentComposer, 0)
        }
        ui.type("note.txt", "memo.txt")
        ui.walk("确定" to "memo.txt")
        ui.waitUntil("renamed in the drive") { "/memo.txt" in stub.filesOf(user).keys && !open.value }
    }
}
