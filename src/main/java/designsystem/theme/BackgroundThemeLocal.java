package designsystem.theme;

import Q0.I0_2;
import Q0.x_2;

// Local composition key for the background theme — defaults to BackgroundThemeDefault.
public abstract class BackgroundThemeLocal {

    /**
     * Readers outside any provider get the theme built by BackgroundThemeDefault.invoke.
     */
    private static final I0_2 backgroundThemeLocal =
            x_2.f(BackgroundThemeDefault.INSTANCE);

    public static final I0_2 getBackgroundThemeLocal() {
        return backgroundThemeLocal;
    }
}
