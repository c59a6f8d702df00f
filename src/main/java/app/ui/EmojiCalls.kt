@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/**
 * Forwarders for the emoji2 copies (EmojiVariationReader = EmojiProcessor.ProcessorSm,
 * CmapSubtableReader = TypefaceEmojiRasterizer): the rasterizer's private getMetadataItem, the
 * flatbuffer Table's protected __offset / bb / bb_pos and private vtable_start / vtable_size
 * (emoji2's libs/repackaged.jar). Reached through the file-level INVISIBLE suppression: they
 * compile to access$ accessor calls the library lacks, so they throw NoSuchMethodError if run, as
 * the other INVISIBLE-suppressed forwarders.
 */
object EmojiCalls {
    @JvmStatic
    fun metadataItemOf(rasterizer: TypefaceEmojiRasterizer): MetadataItem = rasterizer.getMetadataItem()

    @JvmStatic
    fun tableOffset(table: Table, vtableOffset: Int): Int = table.__offset(vtableOffset)

    @JvmStatic
    fun tableBuffer(table: Table): ByteBuffer = table.bb

    @JvmStatic
    fun tablePosition(table: Table): Int = table.bb_pos

    @JvmStatic
    fun vtableStart(table: Table): Int = table.vtable_start

    @JvmStatic
    fun setVtableStart(table: Table, value: Int) {
        table.vtable_start = value
    }

    @JvmStatic
    fun setVtableSize(table: Table, value: Int) {
        table.vtable_size = value
    }
}
