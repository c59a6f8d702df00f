package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** FilePageBarOverlay's surface content (kind 8, the only kind its caller makes): the page bar inside. */
public final class FilePageBarOverlayLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final FilePager filePager;
    public final String str;

    public FilePageBarOverlayLambda(int kind, FilePager filePager, String str) {
        this.kind = kind;
        this.filePager = filePager;
        this.str = str;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return FilePagerKt.filePageBarOverlayContent(filePager, str, composer, changed);
    }
}
