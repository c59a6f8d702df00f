/*
 * Creates three composable lambda instances when the class loads, each pairing a fixed key with a
 * content block. The primary and tertiary lambdas wrap the same text context menu block under
 * different keys. The secondary lambda reuses a block taken from the library's dropdown provider
 * singletons.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(129995601, false, TextContextMenuLambda.INSTANCE);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(636288403, false, ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation());
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, TextContextMenuLambda.INSTANCE);
}
