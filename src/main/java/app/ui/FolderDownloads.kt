package app.ui

import com.draronex.app.data.network.model.ShareFile

/**
 * Collects all files below [fid] into [out], paired with their paths below [basePath]; [list] lists one
 * folder of the drive. The walk behind the folder downloads of the 123pan and 139 screens.
 */
suspend fun collectFolderFiles(
    fid: String,
    basePath: String,
    out: MutableList<Pair<ShareFile, String>>,
    depth: Int,
    list: suspend (String) -> List<ShareFile>,
) {
    // Starting from depth 0, at most 13 levels are listed, and deeper folders are skipped
    // without notice.
    if (depth > 12) return
    // A failed listing counts as an empty folder, so one bad folder does not stop the walk.
    val files = runCatching { list(fid) }.getOrDefault(emptyList())
    for (file in files.filter { !it.isdir }) {
        out.add(Pair(file, "$basePath/${file.fname}"))
    }
    for (file in files.filter { it.isdir }) {
        collectFolderFiles(file.fid, "$basePath/${file.fname}", out, depth + 1, list)
    }
}

/** What a download of [targets] takes: a file under its own name, a folder's files ([collect]) under their paths. */
suspend fun filesToDownload(
    targets: List<ShareFile>,
    collect: suspend (folder: ShareFile, out: MutableList<Pair<ShareFile, String>>) -> Unit,
): List<Pair<ShareFile, String>> {
    val out = mutableListOf<Pair<ShareFile, String>>()
    for (f in targets) {
        if (f.isdir) collect(f, out) else out.add(Pair(f, f.fname))
    }
    return out
}
