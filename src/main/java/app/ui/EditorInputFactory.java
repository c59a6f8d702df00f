package app.ui;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class EditorInputFactory implements InputConnectionFactory {
    public final Editor bridge;
    public final CursorAnchorInfoUpdater cursorAnchorInfoBuilder;
    public final DataSource dataSource;
    public final EditorSession editor;
    public final EditorHolder helper;
    public final Callback0 onAction;
    public final LaunchScope scope;
    public final Callback1 view;

    public EditorInputFactory(EditorSession editorSession, DataSource dataSource, Editor bridge, Callback1 view, CursorAnchorInfoUpdater cursorAnchorInfoUpdater, EditorHolder editorHolder, Callback0 onAction, LaunchScope scope) {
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
        EditorSession editorSession = this.editor;
        InputSession inputSession = new InputSession(new SessionWrapper(editorSession), editorSession, this.bridge, this.view, this.cursorAnchorInfoBuilder, this.helper, this.onAction, this.scope);
        CoroutineDelay.configureEditorInfo(editorInfo, editorSession.currentValue(), editorSession.currentValue().selection, this.dataSource);
        return new InputConnectionWrapper(inputSession, editorInfo);
    }
}
