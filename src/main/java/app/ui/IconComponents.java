package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 Icon under the decompiled names (build/NAMES.md); the call goes to IconKt."Icon-ww6aTOc" (through MangledCalls.kt)
 * for the image's kind (ImageVector, ImageBitmap or Painter).
 */
public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon_ww6aTOc(Object image, String contentDescription, Modifier modifier, long tint,
                                    Composer composer, int changed, int defaults) {
        MangledCallsKt.icon(image, contentDescription,
                modifier, tint, composer, changed, defaults);
    }

    public static void Icon_ww6aTOc_3(Object image, String contentDescription, Modifier modifier, long tint,
                                      Composer composer, int changed, int defaults) {
        Icon_ww6aTOc(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
