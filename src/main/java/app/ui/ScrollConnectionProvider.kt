package app.ui

/** What the main screen hands the drive tab screens (their scroll connection); the screens keep it. */
class ScrollConnectionProvider
