/*
 * One-argument callback that, by kind, either hands back the captured WebView or builds a
 * WebViewDisposer for it.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

public final class WebViewLambda implements Lambda1 {
    public final int kind;
    public final WebView webView;

    public WebViewLambda(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0, 2 and 5, and the default, take a Context and return the same captured WebView
        // each time. Kinds 1, 3, 4 and 6 take a DisposableEffectScope and return a disposer with
        // variant 0, 1, 2 or 3. The cast and getClass() throw on an argument of the wrong type or
        // a null argument.
        switch (this.kind) {
            case 0:
                ((Context) arg).getClass();
                return this.webView;
            case 1:
                ((DisposableEffectScope) arg).getClass();
                return new WebViewDisposer(this.webView, 0);
            case 2:
                ((Context) arg).getClass();
                return this.webView;
            case 3:
                ((DisposableEffectScope) arg).getClass();
                return new WebViewDisposer(this.webView, 1);
            case 4:
                ((DisposableEffectScope) arg).getClass();
                return new WebViewDisposer(this.webView, 2);
            case 5:
                ((Context) arg).getClass();
                return this.webView;
            case 6:
                ((DisposableEffectScope) arg).getClass();
                return new WebViewDisposer(this.webView, 3);
            default:
                ((Context) arg).getClass();
                return this.webView;
        }
    }
}
