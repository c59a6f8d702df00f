/*
 * Saves a downloaded payload into a public Download location. It tries three destinations in
 * order: a user-granted document tree, then the MediaStore Downloads collection on Android 10+,
 * then a plain file under the legacy public Downloads directory. Both public entry points go
 * through saveInternal, which splits the relative path into a sanitized directory chain and a file
 * name. Each destination creates a target, passes its OutputStream to the caller's writer, checks
 * the written length against the expected size, and deletes the target on failure. Cancellation is
 * rethrown after that cleanup, while any other failure moves on to the next destination.
 */
package com.draronex.app.data.download

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * 把下载结果写到系统公共下载目录（Download/...）。
 *
 * - 有 OpenDocumentTree 授权 → 写到用户授权目录（SAF）；否则 → MediaStore（Android 10+），最后退回 legacy 文件。
 */
object DownloadSaver {

    /**
     * Shared tag for every log line written by the save and cleanup paths.
     */
    private const val TAG = "Draronex-DL"

    /**
     * @param relPath       收集生成的相对路径，如「节点ID/sub/a.jpg」。
     * @param file          要保存的源文件，写入后按其长度校验。
     * @param downloadTreeUri 设置页保存的「下载」文件夹（OpenDocumentTree）；非空优先走它。
     * @return 可对外展示的结果字符串（SAF/MediaStore→content URI，legacy→绝对路径）；失败 null
     */
    fun save(
        context: Context,
        relPath: String,
        file: File,
        downloadTreeUri: String? = null,
    ): String? = saveInternal(
        context = context,
        relPath = relPath,
        downloadTreeUri = downloadTreeUri,
        expectedSizeBytes = file.length(),
    ) { stream -> FileInputStream(file).use { it.copyTo(stream) } }

    /**
     * 流式保存：由 writer 直接写入目标输出流，失败回滚。
     */
    fun saveStreaming(
        context: Context,
        relPath: String,
        expectedSizeBytes: Long,
        downloadTreeUri: String? = null,
        writer: (OutputStream) -> Unit,
    ): String? = saveInternal(
        context = context,
        relPath = relPath,
        downloadTreeUri = downloadTreeUri,
        expectedSizeBytes = expectedSizeBytes,
        writer = writer,
    )

    /**
     * Splits at the last slash after backslashes become slashes. For example, "abc\sub/a?.jpg"
     * becomes "abc/sub/a?.jpg", with the last slash at index 7, nodeId "abc/sub" and fileName
     * "a_.jpg". "a.jpg" (index -1) and "/a.jpg" (index 0) both give an empty nodeId and the file
     * name "a.jpg".
     */
    private fun saveInternal(
        context: Context,
        relPath: String,
        downloadTreeUri: String?,
        expectedSizeBytes: Long,
        writer: (OutputStream) -> Unit,
    ): String? {
        val normalizedRel = relPath.replace('\\', '/')
        val split = normalizedRel.lastIndexOf('/')
        val nodeId = if (split > 0) normalizedRel.substring(0, split) else ""
        val fileName = sanitizeFileName(if (split >= 0) normalizedRel.substring(split + 1) else normalizedRel)
        // Blank segments are dropped, so "a//b/" gives "a/b". Each remaining segment is sanitized
        // on its own, so the joining slashes are the only ones left.
        val directory = nodeId.split('/').filter { it.isNotBlank() }.joinToString("/") { sanitizeFileName(it) }

        // 1) 用户已授权的「下载」文件夹（OpenDocumentTree）：直接写进用户选的位置
        if (!downloadTreeUri.isNullOrBlank()) {
            // Parse errors, directory-creation errors, or a null result from saveViaTree all fall
            // through to MediaStore. CancellationException is rethrown so a cancelled caller is
            // not turned into a fallback.
            try {
                val treeUri = Uri.parse(downloadTreeUri)
                val output = saveViaTree(context, treeUri, fileName, directory, expectedSizeBytes, writer)
                if (output != null) return output
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "授权目录保存失败，回退系统下载目录: ${e.message}")
            }
        }

        // 2) MediaStore（Android 10+，无需授权也能写公共 Download）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val out = saveViaMediaStore(context, fileName, directory, expectedSizeBytes, writer)
            if (out != null) return out
            Log.e(TAG, "MediaStore 失败: $directory/$fileName")
        }

        // 3) 最后 legacy File
        val legacy = saveLegacy(context, fileName, directory, expectedSizeBytes, writer)
        if (legacy != null) return legacy

        Log.e(TAG, "所有下载路径都失败")
        return null
    }

    /**
     * Walks from the tree's root document, reusing a child whose display name matches each
     * directory segment or creating a folder for it. A failed folder creation throws, which
     * saveInternal catches.
     */
    private fun saveViaTree(
        context: Context, treeUri: Uri, fileName: String, directory: String, expectedSizeBytes: Long, writer: (OutputStream) -> Unit,
    ): String? {
        val resolver = context.contentResolver
        var parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        val dirs = directory.split('/').filter { it.isNotBlank() }
        for (dir in dirs) {
            val child = findChildDocument(resolver, parent, dir)
            parent = child ?: (DocumentsContract.createDocument(
                resolver, parent, DocumentsContract.Document.MIME_TYPE_DIR, dir
            ) ?: error("无法创建下载子目录"))
        }
        // Tries the original name first, then three timestamped variants. A name that already
        // exists is skipped rather than overwritten, so at most four documents are attempted.
        val names = mutableListOf<String>()
        names.add(fileName)
        for (index in 0 until 3) names.add(timestampedName(fileName, index))
        for (candidate in names) {
            if (findChildDocument(resolver, parent, candidate) != null) continue
            // If the provider refuses to create the document, the next candidate is tried without
            // any cleanup, because nothing was created.
            val document = DocumentsContract.createDocument(resolver, parent, mimeOf(candidate), candidate) ?: continue
            try {
                resolver.openOutputStream(document)?.use(writer) ?: error("无法打开下载目录文件")
                val length = resolver.openAssetFileDescriptor(document, "r")?.use { it.length } ?: -1L
                // The size check is skipped when the expected size is zero or negative, or when
                // the provider reports an unknown length (-1).
                if (expectedSizeBytes > 0L && length >= 0L && length != expectedSizeBytes) {
                    error("保存后的文件大小不匹配")
                }
                return document.toString()
            } catch (e: CancellationException) {
                // Removes the partly written document before propagating the cancellation.
                resolver.delete(document, null, null)
                throw e
            } catch (e: Exception) {
                resolver.delete(document, null, null)
                Log.e(TAG, "授权目录写入失败: $candidate ${e.message}")
            }
        }
        return null
    }

    /**
     * Lists the children of the given document within its tree, filtered by exact display name,
     * and returns the URI of the first match. It returns null when the query yields no cursor or
     * no rows.
     */
    private fun findChildDocument(resolver: ContentResolver, tree: Uri, name: String): Uri? {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(
            tree,
            DocumentsContract.getDocumentId(tree),
        )
        resolver.query(
            children,
            arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
            "${DocumentsContract.Document.COLUMN_DISPLAY_NAME}=?",
            arrayOf(name),
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return DocumentsContract.buildDocumentUriUsingTree(tree, cursor.getString(0))
            }
        }
        return null
    }

    /**
     * MediaStore 写入 Download/<directory>/。
     * Android 10+ 用 IS_PENDING 两阶段写：先挂起，全部成功再置已完成，对其他 app 不可见中间态；
     * 失败删除占位，不留半截文件。
     */
    private fun saveViaMediaStore(
        context: Context, fileName: String, directory: String, expectedSizeBytes: Long, writer: (OutputStream) -> Unit,
    ): String? {
        val resolver = context.contentResolver
        // With directory "abc/sub", this gives "Download/abc/sub". A blank directory writes
        // directly into Download.
        val relativePath = if (directory.isBlank()) {
            Environment.DIRECTORY_DOWNLOADS
        } else {
            "${Environment.DIRECTORY_DOWNLOADS}/$directory"
        }
        // 进入 TRY 前先清一次同名记录，防残留死记录干扰
        removeMediaStoreDuplicates(resolver, fileName, relativePath)

        val namesToTry = mutableListOf<String>()
        namesToTry.add(fileName)
        for (i in 0 until 3) namesToTry.add(timestampedName(fileName, i))

        for (name in namesToTry) {
            var uri: Uri? = null
            try {
                // 确保不命中幽灵
                removeMediaStoreDuplicates(resolver, name, relativePath)
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, name)
                    put(MediaStore.Downloads.MIME_TYPE, mimeOf(name))
                    put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }
                // A null insert skips to the next name. uri stays null there, so the catch blocks
                // have nothing to delete.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: continue

                // A null stream becomes an error, so the pending row just inserted is deleted in
                // the catch below.
                resolver.openOutputStream(uri)?.use(writer)
                    ?: error("无法打开下载文件")
                val length = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
                if (expectedSizeBytes > 0L && length >= 0L && length != expectedSizeBytes) {
                    error("保存后的文件大小不匹配")
                }

                // Only IS_PENDING is sent in the update, so the name, path and MIME type stay as
                // inserted. Setting it to 0 is what makes the entry visible.
                values.clear()
                values.put(MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                return uri.toString()
            } catch (e: CancellationException) {
                uri?.let { resolver.delete(it, null, null) }
                throw e
            } catch (e: Exception) {
                uri?.let { resolver.delete(it, null, null) }
                Log.e(TAG, "MediaStore 写入失败: $name ${e.message}")
            }
        }
        return null
    }

    /** 删同名记录，防重复；含未完成占位。 */
    @Suppress("DEPRECATION")
    private fun removeMediaStoreDuplicates(resolver: ContentResolver, displayName: String, relPath: String) {
        // Any query or delete failure is only logged, so the save continues. Every row matching
        // the name and path is deleted, which means the MediaStore path replaces an existing file
        // of the same name rather than falling to a timestamped name.
        runCatching {
            resolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID),
                "${MediaStore.Downloads.DISPLAY_NAME}=? AND ${MediaStore.Downloads.RELATIVE_PATH}=?",
                arrayOf(displayName, relPath),
                null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                    resolver.delete(uri, null, null)
                }
            }
        }.onFailure { Log.e(TAG, "清理 MediaStore 同名记录失败: ${it.message}") }
    }

    /**
     * Tries only the one name, and FileOutputStream overwrites an existing file there. The mkdirs
     * result is not checked, so a missing directory surfaces as a write exception. The size check
     * uses File.length directly, so there is no unknown-length case.
     */
    @Suppress("DEPRECATION")
    private fun saveLegacy(
        context: Context, fileName: String, directory: String, expectedSizeBytes: Long, writer: (OutputStream) -> Unit,
    ): String? {
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val targetDir = if (directory.isBlank()) root else File(root, directory)
        if (!targetDir.exists()) targetDir.mkdirs()
        val outFile = File(targetDir, fileName)
        return try {
            FileOutputStream(outFile).use(writer)
            if (expectedSizeBytes > 0L && outFile.length() != expectedSizeBytes) error("保存后的文件大小不匹配")
            outFile.absolutePath
        } catch (e: CancellationException) {
            outFile.delete(); throw e
        } catch (e: Exception) {
            outFile.delete()
            Log.e(TAG, "Legacy 写入失败: $fileName ${e.message}")
            null
        }
    }

    /** 最小 MIME 映射。 */
    private fun mimeOf(name: String): String {
        // A name without a dot yields an empty extension and therefore application/octet-stream.
        // Lowercasing maps "PHOTO.JPG" to image/jpeg.
        val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when (ext) {
            "jpg", "jpeg" -> "image/jpeg"
            "png", "webp", "gif" -> "image/$ext"
            "mp4", "webm" -> "video/$ext"
            "mov" -> "video/quicktime"
            "mkv" -> "video/x-matroska"
            "avi" -> "video/x-msvideo"
            "mp3" -> "audio/mpeg"
            "wav" -> "audio/x-wav"
            "aac", "flac" -> "audio/$ext"
            "pdf" -> "application/pdf"
            "txt", "log", "md" -> "text/plain"
            "zip" -> "application/zip"
            "7z" -> "application/x-7z-compressed"
            "rar" -> "application/rar"
            else -> "application/octet-stream"
        }
    }

    /** 生成带时间戳（及序号）的候选文件名，避开已存在的同名文件。 */
    private fun timestampedName(name: String, index: Int): String {
        val dot = name.lastIndexOf('.')
        // dot > 0 keeps a leading-dot name such as ".cfg" whole as the base. With "a.jpg" and a
        // clock of 1000, index 0 gives "a_1000.jpg" and index 2 gives "a_1000_3.jpg". The clock is
        // read on every call.
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        val now = System.currentTimeMillis()
        return if (index == 0) "${base}_$now$ext" else "${base}_${now}_${index + 1}$ext"
    }

    fun delete(context: Context, resultUri: String) {
        if (resultUri.isBlank()) return
        runCatching {
            if (resultUri.startsWith("content://")) {
                context.contentResolver.delete(Uri.parse(resultUri), null, null)
            } else {
                @Suppress("DEPRECATION") File(resultUri).delete()
            }
        }
    }

    private fun sanitizeFileName(name: String): String {
        // Control characters below code 32 and the characters <>:"/\|?* become '_', then the
        // result is trimmed.
        val cleaned = name
            .map { ch -> if (ch.code < 32 || ch in "<>:\"/\\|?*") '_' else ch }
            .joinToString("").trim()
        // A name longer than 120 characters keeps at most 100 base characters and 10 extension
        // characters. For example, a 150-character "x…x.jpg" becomes 100 x's plus ".jpg", which is
        // 104 characters. Without a dot, the name is simply cut to 120.
        if (cleaned.length > 120) {
            val ext = cleaned.substringAfterLast('.', "").take(10)
            val base = cleaned.substringBeforeLast('.').take(100)
            return if (ext.isNotBlank() && ext != cleaned) "$base.$ext" else cleaned.take(120)
        }
        // An all-blank result, such as an empty or whitespace-only segment, falls back to
        // "download_" plus the current milliseconds.
        return cleaned.ifBlank { "download_${System.currentTimeMillis()}" }
    }
}
