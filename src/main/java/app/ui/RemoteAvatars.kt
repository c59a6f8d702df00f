package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** A round avatar loaded from a URL (the 「我的」 tab's QQ-mail avatar); the placeholder icon shows while none is loaded. */
object RemoteAvatars {
    /** The client the avatars load with. */
    @JvmField
    val defaultConfig: OkHttpClient = OkHttpClient()

    /** GET [url] and decode it; null when it can't be had. */
    private fun load(url: String): Bitmap? = runCatching {
        defaultConfig.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) null else response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    }.getOrNull()

    /** [url] (null: none) as a circle of [size] dp; [placeholder] until (or unless) it loads. */
    @JvmStatic
    @Composable
    fun RemoteAvatar_942rkJo(url: String?, placeholder: ImageVector, size: Float, modifier: Modifier? = null) {
        val bitmap by produceState<Bitmap?>(null, url) {
            value = url?.let { withContext(Dispatchers.IO) { load(it) } }
        }
        val m = (modifier ?: Modifier).size(size.dp).clip(CircleShape)
        val image = bitmap
        if (image != null) {
            Image(image.asImageBitmap(), null, m, contentScale = ContentScale.Crop)
        } else {
            Surface(m, color = MaterialTheme.colorScheme.surface) {
                Icon(placeholder, null, Modifier.padding(10.dp), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
