/*
 * Keeps one shared composable lambda instance with a fixed key and the untracked flag, wrapping
 * LibrarySingletonLambdas.defaultSnackbar.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1548712596, false, LibrarySingletonLambdas.defaultSnackbar);

}
