package app.ui;

import androidx.compose.material3.TopAppBarState;

/**
 * Its only member is a constant referring to the TopAppBarState companion.
 */
public interface ProviderRegistry {
    public static final TopAppBarState.Companion DEFAULT = TopAppBarState.Companion;
}
