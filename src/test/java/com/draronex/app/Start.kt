package com.draronex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.AndroidKeyStoreStub
import stubs.BackendStub
import stubs.BaiduStub
import stubs.C139Stub
import stubs.FeijipanStub
import stubs.Pan123Stub
import stubs.QuarkStub
import stubs.UcStub
import stubs.XunleiStub
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start: boots Robolectric (the host), starts the backend and drive stand-ins and
 * MainActivity, prints the texts on screen once boot has decided and writes a PNG of the window to
 * target/start.png.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        System.out.flush()
        // Robolectric leaves non-daemon threads behind: end the JVM here
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        AndroidKeyStoreStub.install()
        val backend = BackendStub().start()
        val drives = listOf(BaiduStub(), QuarkStub(), UcStub(), Pan123Stub(), XunleiStub(), C139Stub(), FeijipanStub()).onEach { it.start() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the splash shows while boot runs against the backend stand-in; then the screen boot decides
        val splash = Screen.texts(activity)
        val end = System.currentTimeMillis() + 20_000
        do Screen.idle(200) while (Screen.texts(activity) == splash && System.currentTimeMillis() < end)
        Screen.idle(500)
        println("Texts on screen:")
        Screen.texts(activity).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        drives.forEach { it.stop() }
        backend.stop()
    }
}
