/*
 * Builds one composable lambda when the class loads, wrapping the library's empty-content block,
 * so every caller shares that same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, LibrarySingletonLambdas.emptyContent);
}
