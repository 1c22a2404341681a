/*
 * Turns FdsColorPalette tokens into one light and one dark scheme object and into light and dark
 * success, pending and dim families, all fixed once in the static block. It also creates three
 * keys with x_2.f from the default factories. FdsTheme picks the scheme and families by darkTheme
 * and binds the families to these keys, and getCustomDimColorsPalette and
 * getCustomPendingColorsPalette read the dim and pending families back through the composer.
 */
package designsystem.theme;

import M0.k_2;
import M0.l_2;

import Q0.I0_2;
import Q0.x_2;

// Defines FDS color schemes (Material + custom families) for light and dark modes, plus CompositionLocals.
public abstract class FdsColors {

    private static final k_2 darkColorScheme;
    private static final DimColorFamily dimColorFamilyDark;
    private static final PendingColorFamily pendingColorFamilyDark;
    private static final SuccessColorFamily successColorFamilyDark;
    private static final k_2 lightColorScheme;
    private static final DimColorFamily dimColorFamilyLight;
    private static final PendingColorFamily pendingColorFamilyLight;
    private static final SuccessColorFamily successColorFamilyLight;
    private static final I0_2 dimColorsLocal;
    private static final I0_2 pendingColorsLocal;
    private static final I0_2 successColorsLocal;

    static {
        // Tokens are fetched through FdsColorPalette's getters, so that class is initialized
        // before any value is copied here.
        long lightPrimary = FdsColorPalette.getLightPrimary();
        long lightOnPrimary = FdsColorPalette.getLightOnPrimary();
        long lightPrimaryContainer = FdsColorPalette.getLightPrimaryContainer();
        long lightOnPrimaryContainer = FdsColorPalette.getLightOnPrimaryContainer();
        long lightSecondary = FdsColorPalette.getLightSecondary();
        long lightOnSecondary = FdsColorPalette.getLightOnSecondary();
        long lightSecondaryContainer = FdsColorPalette.getLightSecondaryContainer();
        long lightOnSecondaryContainer = FdsColorPalette.getLightOnSecondaryContainer();
        long lightTertiary = FdsColorPalette.getLightTertiary();
        long lightOnTertiary = FdsColorPalette.getLightOnTertiary();
        long lightTertiaryContainer = FdsColorPalette.getLightTertiaryContainer();
        long lightOnTertiaryContainer = FdsColorPalette.getLightOnTertiaryContainer();
        long lightError = FdsColorPalette.getLightError();
        long lightErrorContainer = FdsColorPalette.getLightErrorContainer();
        long lightOnError = FdsColorPalette.getLightOnError();
        long lightOnErrorContainer = FdsColorPalette.getLightOnErrorContainer();
        long lightBackground = FdsColorPalette.getLightBackground();
        // l_2.j takes its tokens by position, not by name: primary group first and
        // surfaceContainerHigh last, with 0L in positions five, twenty to twenty-two, thirty,
        // thirty-three and thirty-five, then the literals 540540944 and 5. Moving a token by one
        // slot shifts every later value.
        lightColorScheme = l_2.j(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, 0L,
                lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer, lightTertiary,
                lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer, lightBackground,
                FdsColorPalette.getLightOnBackground(), FdsColorPalette.getLightSurface(), FdsColorPalette.getLightOnSurface(),
                FdsColorPalette.getLightSurfaceVariant(), FdsColorPalette.getLightOnSurfaceVariant(), 0L, 0L, 0L, lightError, lightOnError,
                lightErrorContainer, lightOnErrorContainer, FdsColorPalette.getLightOutline(), FdsColorPalette.getLightOutlineVariant(), FdsColorPalette.getLightScrim(),
                0L, FdsColorPalette.getLightSurfaceBright(), FdsColorPalette.getLightSurfaceDim(), 0L, FdsColorPalette.getLightSurfaceContainerLow(),
                0L, FdsColorPalette.getLightSurfaceContainerHigh(), 540540944, 5, null);
        long darkPrimary = FdsColorPalette.getDarkPrimary();
        long darkOnPrimary = FdsColorPalette.getDarkOnPrimary();
        long darkPrimaryContainer = FdsColorPalette.getDarkPrimaryContainer();
        long darkOnPrimaryContainer = FdsColorPalette.getDarkOnPrimaryContainer();
        long darkSecondary = FdsColorPalette.getDarkSecondary();
        long darkOnSecondary = FdsColorPalette.getDarkOnSecondary();
        long darkSecondaryContainer = FdsColorPalette.getDarkSecondaryContainer();
        long darkOnSecondaryContainer = FdsColorPalette.getDarkOnSecondaryContainer();
        long darkTertiary = FdsColorPalette.getDarkTertiary();
        long darkOnTertiary = FdsColorPalette.getDarkOnTertiary();
        long darkTertiaryContainer = FdsColorPalette.getDarkTertiaryContainer();
        long darkOnTertiaryContainer = FdsColorPalette.getDarkOnTertiaryContainer();
        long darkError = FdsColorPalette.getDarkError();
        long darkErrorContainer = FdsColorPalette.getDarkErrorContainer();
        long darkOnError = FdsColorPalette.getDarkOnError();
        long darkOnErrorContainer = FdsColorPalette.getDarkOnErrorContainer();
        long darkBackground = FdsColorPalette.getDarkBackground();
        // The dark scheme goes through l_2.e instead of l_2.j but uses the same argument layout,
        // including the same 0L positions and the same trailing 540540944 and 5, so a token added
        // to one call belongs in the matching position of the other.
        darkColorScheme = l_2.e(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, 0L,
                darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary,
                darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, darkBackground,
                FdsColorPalette.getDarkOnBackground(), FdsColorPalette.getDarkSurface(), FdsColorPalette.getDarkOnSurface(),
                FdsColorPalette.getDarkSurfaceVariant(), FdsColorPalette.getDarkOnSurfaceVariant(), 0L, 0L, 0L, darkError, darkOnError,
                darkErrorContainer, darkOnErrorContainer, FdsColorPalette.getDarkOutline(), FdsColorPalette.getDarkOutlineVariant(), FdsColorPalette.getDarkScrim(),
                0L, FdsColorPalette.getDarkSurfaceBright(), FdsColorPalette.getDarkSurfaceDim(), 0L, FdsColorPalette.getDarkSurfaceContainerLow(),
                0L, FdsColorPalette.getDarkSurfaceContainerHigh(), 540540944, 5, null);
        // The marker-only constructor applies no defaults, so all four palette values are stored
        // as given; the same holds for every family built in this block.
        successColorFamilyDark = new SuccessColorFamily(FdsColorPalette.getDarkSuccess(), FdsColorPalette.getDarkOnSuccess(),
                FdsColorPalette.getDarkSuccessContainer(), FdsColorPalette.getDarkOnSuccessContainer(), null);
        // Each key is created from a default factory whose invoke builds a family with every color
        // replaced by v0_2.b.e(); the dark and light families built here are separate objects that
        // reach a key when FdsTheme binds them with d(...).
        successColorsLocal = x_2.f(SuccessColorFamilyDefault.INSTANCE);
        pendingColorFamilyDark = new PendingColorFamily(FdsColorPalette.getDarkPending(), FdsColorPalette.getDarkOnPending(),
                FdsColorPalette.getDarkPendingContainer(), FdsColorPalette.getDarkOnPendingContainer(), null);
        pendingColorsLocal = x_2.f(PendingColorFamilyDefault.INSTANCE);
        dimColorFamilyDark = new DimColorFamily(FdsColorPalette.getDimColorDark(), null);
        dimColorsLocal = x_2.f(DimColorFamilyDefault.INSTANCE);
        dimColorFamilyLight = new DimColorFamily(FdsColorPalette.getDimColorLight(), null);
        successColorFamilyLight = new SuccessColorFamily(FdsColorPalette.getLightSuccess(), FdsColorPalette.getLightOnSuccess(),
                FdsColorPalette.getLightSuccessContainer(), FdsColorPalette.getLightOnSuccessContainer(), null);
        pendingColorFamilyLight = new PendingColorFamily(FdsColorPalette.getLightPending(), FdsColorPalette.getLightOnPending(),
                FdsColorPalette.getLightPendingContainer(), FdsColorPalette.getLightOnPendingContainer(), null);
    }

    /**
     * Returned by reference, so FdsTheme hands the same scheme object to G_2.a in every dark
     * composition.
     */
    public static final k_2 getDarkColorScheme() {
        return darkColorScheme;
    }

    public static final DimColorFamily getDimColorFamilyDark() {
        return dimColorFamilyDark;
    }

    public static final PendingColorFamily getPendingColorFamilyDark() {
        return pendingColorFamilyDark;
    }

    public static final SuccessColorFamily getSuccessColorFamilyDark() {
        return successColorFamilyDark;
    }

    /**
     * Selected when darkTheme is false, together with the light success, pending and dim families.
     */
    public static final k_2 getLightColorScheme() {
        return lightColorScheme;
    }

    public static final DimColorFamily getDimColorFamilyLight() {
        return dimColorFamilyLight;
    }

    public static final PendingColorFamily getPendingColorFamilyLight() {
        return pendingColorFamilyLight;
    }

    public static final SuccessColorFamily getSuccessColorFamilyLight() {
        return successColorFamilyLight;
    }

    /**
     * FdsTheme binds the selected DimColorFamily to this key, and getCustomDimColorsPalette reads
     * it with composer.C and casts the result to DimColorFamily.
     */
    public static final I0_2 getDimColorsLocal() {
        return dimColorsLocal;
    }

    /**
     * FdsTheme binds the selected PendingColorFamily here, and getCustomPendingColorsPalette reads
     * it back with the same cast pattern.
     */
    public static final I0_2 getPendingColorsLocal() {
        return pendingColorsLocal;
    }

    /**
     * FdsTheme binds the selected SuccessColorFamily to this key alongside the dim and pending
     * ones.
     */
    public static final I0_2 getSuccessColorsLocal() {
        return successColorsLocal;
    }
}
