package app.ui;

import java.net.Proxy;

public abstract class ProxyTypeMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    // Maps proxy type ordinals to switch case numbers; missing constants are skipped.
    static {
        // The array is sized by values().length so every ordinal has a slot. Types not listed,
        // such as SOCKS, stay 0.
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
