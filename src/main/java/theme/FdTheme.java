package theme;

import androidx.compose.runtime.Composer;

import material.MaterialTheme;

/**
 * The design system's theme object, read by the buttons, dialogs, text fields and dividers. Its
 * colors, shapes and text styles come from the Material theme that ProvideFdsTheme provides.
 */
public final class FdTheme {
    public static final FdTheme INSTANCE = new FdTheme();
    public static final int $stable = 0;

    private FdTheme() {
    }

    public final FdColors getColors(Composer composer, int changed) {
        return new FdColors(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
    }

    public final FdShapes getShapes(Composer composer, int changed) {
        return new FdShapes(MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable));
    }

    public final FdTypography getTypography(Composer composer, int changed) {
        return new FdTypography(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable));
    }
}
