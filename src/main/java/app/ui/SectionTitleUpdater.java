package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a 「我的」 section title (kind 0). */
public final class SectionTitleUpdater implements Function2 {
    private final int changed;
    private final String title;
    private final String subtitle;

    public SectionTitleUpdater(int changed, int kind, String title, String subtitle) {
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        MineScreenKt.recomposeMineSectionTitle(this.title, this.subtitle, (Composer) composer, this.changed);
        return Unit.INSTANCE;
    }
}
