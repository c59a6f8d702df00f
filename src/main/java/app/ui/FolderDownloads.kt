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
    maxDepth: Int = 12,
    list: suspend (String) -> List<ShareFile>,
) {
    // Starting from depth 0, at most 13 levels are listed, and deeper folders are skipped
    // without notice.
    if (depth > maxDepth) return
    // A failed or cancelled listing stops the walk, so no folder's files go missing unseen.
    val files = list(fid)
    for (file in files.filter { !it.isdir }) {
        out.add(Pair(file, "$basePath/${file.fname}"))
    }
    for (file in files.filter { it.isdir }) {
        collectFolderFiles(file.fid, "$basePath/${file.fname}", out, depth + 1, maxDepth, list)
    }
}

/**
 * What a download of [targets] takes: a file under its own name, a folder's files ([collect]) under their
 * paths, each as the drive's [entry] of file and path.
 */
suspend fun <T> filesToDownload(
    targets: List<ShareFile>,
    entry: (ShareFile, String) -> T,
    collect: suspend (folder: ShareFile, out: MutableList<T>) -> Unit,
): List<T> {
    val out = mutableListOf<T>()
    for (f in targets) {
        if (f.isdir) collect(f, out) else out.add(entry(f, f.fname))
    }
    return out
}
