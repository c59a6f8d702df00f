package com.draronex.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.ComposeEmptyActivityTheme
import app.ui.RootRoute
import app.ui.RootScreen

/** The launcher: the app's theme around RootScreen; the settings' theme mode comes back through onAction. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val route = remember { mutableStateOf(RootRoute.SYSTEM) }
            ComposeEmptyActivityTheme(route.value) {
                RootScreen(route.value) { if (it is RootRoute) route.value = it }
            }
        }
    }
}
