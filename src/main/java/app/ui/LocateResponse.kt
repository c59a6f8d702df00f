package app.ui

/** Where a transferred file landed in the user's drive: its new fs_id and path. */
data class LocateResponse(val fsId: String, val path: String)
