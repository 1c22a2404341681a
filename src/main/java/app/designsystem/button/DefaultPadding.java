/*
 * Keeps one padding value, shared by every caller and created once at class load, with its
 * horizontal part from Dimension.dp(24) and its vertical part left at the library default.
 */
package app.designsystem.button;

import androidx.compose.foundation.layout.PaddingKt;
import layout.PaddingValues;

import app.unit.Dimension;

public final class DefaultPadding {
    public static final DefaultPadding INSTANCE = new DefaultPadding();

    private static final PaddingValues defaultPadding = (PaddingValues) PaddingKt.PaddingValues$default(Dimension.dp(24), 0.0f, 2, null);

    private DefaultPadding() {
    }

    public final PaddingValues getDefaultPadding() {
        return defaultPadding;
    }
}
