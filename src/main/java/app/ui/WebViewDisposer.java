/*
 * Destroys the held WebView when the disposable effect is disposed. Every kind does the same work.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewDisposer implements DisposableEffectResult {
    public final int kind;
    public final WebView webView;

    public WebViewDisposer(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // After destroy the WebView must not be used again.
                this.webView.destroy();
                return;
            case 1:
                this.webView.destroy();
                return;
            case 2:
                this.webView.destroy();
                return;
            default:
                this.webView.destroy();
                return;
        }
    }
}
