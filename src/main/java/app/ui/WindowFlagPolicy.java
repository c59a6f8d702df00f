/*
 * Turns popup options into a window flag integer plus an inherit-secure flag, and compares by
 * value so equal options give equal policies. The constructor starts from 262144 and ORs in 8 for
 * a non-focusable popup, 8192 for SecureOn and 512 when clipping is off; Inherit is recorded in
 * its own field instead of as a bit. The three option fields are always true.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowFlagPolicy {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean primaryOption = true;
    public final boolean secondaryOption = true;
    public final boolean tertiaryOption = true;

    public WindowFlagPolicy(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled) {
        ProvidableCompositionLocal providableCompositionLocal = AndroidPopup_androidKt.getLocalPopupTestTag();
        int mPopupFlags;
        // Example: not focusable, SecureOn and clipping on give 262144 | 8 | 8192 = 270344.
        if (!focusable) {
            mPopupFlags = 262144 | 8;
        } else {
            mPopupFlags = 262144;
        }
        if (securePolicy == SecureFlagPolicy.SecureOn) {
            mPopupFlags |= 8192;
        }
        // SecureOff sets neither the 8192 bit nor inheritance.
        boolean z = securePolicy == SecureFlagPolicy.Inherit;
        if (!clippingEnabled) {
            mPopupFlags |= 512;
        }

        this.flags = mPopupFlags;
        this.inheritSecurePolicy = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowFlagPolicy popupLayoutFlagPolicy) {
            return this.flags == popupLayoutFlagPolicy.flags && this.inheritSecurePolicy == popupLayoutFlagPolicy.inheritSecurePolicy &&
                    this.primaryOption == popupLayoutFlagPolicy.primaryOption && this.secondaryOption == popupLayoutFlagPolicy.secondaryOption && this.tertiaryOption == popupLayoutFlagPolicy.tertiaryOption;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines flags and the four booleans with factor 31, each boolean as 1231 for true and
        // 1237 for false, the same values as Boolean.hashCode.
        return (((((((((this.flags * 31) + (this.inheritSecurePolicy ? 1231 : 1237)) * 31) + (this.primaryOption ? 1231 : 1237)) * 31) + (this.secondaryOption ? 1231 : 1237)) * 31) + (!this.tertiaryOption ? 1237 : 1231)) * 31) + 1237;
    }

    public WindowFlagPolicy(int i, boolean z) {
        // Bit 0 of i forces a non-focusable popup, and otherwise z decides; security is always
        // Inherit and clipping is on. Example: i = 1 and z = true give flags 262152 with
        // inheritance.
        this((i & 1) != 0 ? false : z, SecureFlagPolicy.Inherit, true);
    }
}
