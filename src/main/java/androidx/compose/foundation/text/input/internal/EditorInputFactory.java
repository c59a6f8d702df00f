/*
 * Connects one text field's state to the input method when the platform asks for an input
 * connection. The constructor only stores its collaborators. Each createInputConnection call
 * builds a new session around the field state and fills the given EditorInfo from the field's
 * visual text, its selection and the stored ImeOptions. It then returns both wrapped in a
 * StatelessInputConnection. Repeated calls share the stored fields but get separate sessions and
 * connections.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;
import app.ui.Callback0;
import app.ui.Callback1;
import app.ui.CursorAnchorCallsKt;
import app.ui.EditorInputCallsKt;

public final class EditorInputFactory implements PlatformTextInputMethodRequest {
    public final ComposeInputMethodManager bridge;
    public final CursorAnchorInfoController cursorAnchorInfoBuilder;
    public final ImeOptions dataSource;
    public final TransformedTextFieldState editor;
    public final TextLayoutState helper;
    public final Callback0 onAction;
    public final ViewConfiguration scope;
    public final Callback1 view;

    public EditorInputFactory(TransformedTextFieldState editorSession, ImeOptions dataSource, ComposeInputMethodManager bridge, Callback1 view, CursorAnchorInfoController cursorAnchorInfoUpdater, TextLayoutState editorHolder, Callback0 onAction, ViewConfiguration scope) {
        this.editor = editorSession;
        this.dataSource = dataSource;
        this.bridge = bridge;
        this.view = view;
        this.cursorAnchorInfoBuilder = cursorAnchorInfoUpdater;
        this.helper = editorHolder;
        this.onAction = onAction;
        this.scope = scope;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TransformedTextFieldState editorSession = this.editor;
        // The field state is passed twice: once wrapped in a new DefaultImeEditCommandScope and
        // once directly. Two argument positions are given null.
        TextInputSession inputSession = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(new DefaultImeEditCommandScope(editorSession), editorSession, this.bridge, this.view, null, this.cursorAnchorInfoBuilder, this.helper, this.onAction, this.scope, null);
        // The text and the selection are both read from getVisualText.
        EditorInputCallsKt.configureEditorInfo(editorInfo, editorSession.getVisualText(), CursorAnchorCallsKt.selectionOf(editorSession.getVisualText()), this.dataSource);
        // The connection receives the same EditorInfo instance that was configured on the line
        // above.
        return new StatelessInputConnection(inputSession, editorInfo);
    }
}
