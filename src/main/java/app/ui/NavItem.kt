package app.ui

import androidx.annotation.DrawableRes

/** A bottom-bar tab: its icon (a drawable) and label. */
class NavItem(@JvmField @DrawableRes val iconRes: Int, @JvmField val label: String)
