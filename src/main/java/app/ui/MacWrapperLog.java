// Written from its caller (PrefixedMacWrapper): Tink MacWrapper's private static logger, which is named after MacWrapper.
package app.ui;

import java.util.logging.Logger;

public final class MacWrapperLog {
    public static final Logger LOGGER = Logger.getLogger("com.google.crypto.tink.mac.MacWrapper");

    private MacWrapperLog() {
    }
}
