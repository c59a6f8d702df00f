package app.ui

/** A stack of folder ids or names (root first), as the drive view models push and pop them. */
class StringStack : java.util.ArrayDeque<String>()
