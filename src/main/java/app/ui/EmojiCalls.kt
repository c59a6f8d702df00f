@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/**
 * Forwarders for the emoji2 copies (EmojiVariationReader = EmojiProcessor.ProcessorSm): the
 * rasterizer's private getMetadataItem and the flatbuffer Table's protected __offset / bb / bb_pos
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
}
