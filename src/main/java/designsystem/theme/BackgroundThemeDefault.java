package designsystem.theme;

import E8.a_2;

import F8.u_2;

// Default factory: constructs a BackgroundTheme using default color and elevation.
final class BackgroundThemeDefault extends u_2 implements a_2 {

    public static final BackgroundThemeDefault INSTANCE = new BackgroundThemeDefault();

    BackgroundThemeDefault() {
        super(0);
    }

    @Override
    public final BackgroundTheme invoke() {
        // Mask 3 sets bits 1 and 2, so both 0L and 0.0f are replaced by defaults and never used.
        return new BackgroundTheme(0L, 0.0f, 3, null);
    }
}
