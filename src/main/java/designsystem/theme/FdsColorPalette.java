/*
 * Stores the design system's color tokens as static longs, one set for dark mode and one for
 * light, each computed once at class initialization by passing a long literal to x0_2.d. The
 * private fields are read through the getters: FdsColors copies them into two scheme objects and
 * the success, pending and dim families, and FdsTheme reads the light background for its default
 * BackgroundTheme. Each dark field uses the same literal as its light counterpart, so the two sets
 * are equal value for value, and a change to one mode has to be made in that mode's own field.
 */
package designsystem.theme;

import j1.x0_2;

// Defines raw color values for FDS light/dark mode including primary, surface, status, and dim tokens.
public abstract class FdsColorPalette {

    /**
     * Dark background, onTertiary, surface, surfaceContainerLow and surfaceVariant share one
     * literal with both dim colors, and the light set repeats it in the same fields; editing one
     * of them leaves the others as they are.
     */
    private static final long darkBackground = x0_2.d(4294967295L);
    private static final long darkError = x0_2.d(4292217868L);
    private static final long darkErrorContainer = x0_2.d(4294963440L);
    /**
     * darkOnBackground, darkOnPrimaryContainer, darkOnSurface and darkSurfaceContainerHigh share
     * this literal, and the light set repeats the same grouping, so each of these fields is edited
     * on its own.
     */
    private static final long darkOnBackground = x0_2.d(4278191903L);
    private static final long darkOnError = x0_2.d(4294966010L);
    private static final long darkOnErrorContainer = x0_2.d(4280222210L);
    /**
     * onPending and onPendingContainer share a literal in both modes, so a PendingColorFamily
     * built from them carries the same value in its second and fourth fields.
     */
    private static final long darkOnPending = x0_2.d(4280227584L);
    private static final long darkOnPendingContainer = x0_2.d(4280227584L);
    private static final long darkOnPrimary = x0_2.d(4294638591L);
    private static final long darkOnPrimaryContainer = x0_2.d(4278191903L);
    /**
     * onSecondary and onSecondaryContainer likewise share one literal in each mode.
     */
    private static final long darkOnSecondary = x0_2.d(4278394647L);
    private static final long darkOnSecondaryContainer = x0_2.d(4278394647L);
    private static final long darkOnSuccess = x0_2.d(4294639611L);
    private static final long darkOnSuccessContainer = x0_2.d(4278198024L);
    private static final long darkOnSurface = x0_2.d(4278191903L);
    private static final long darkOnSurfaceVariant = x0_2.d(4284045657L);
    private static final long darkOnTertiary = x0_2.d(4294967295L);
    private static final long darkOnTertiaryContainer = x0_2.d(4281405725L);
    private static final long darkOutline = x0_2.d(4289572530L);
    private static final long darkOutlineVariant = x0_2.d(4293454056L);
    private static final long darkPending = x0_2.d(4294953533L);
    private static final long darkPendingContainer = x0_2.d(4294965997L);
    private static final long darkPrimary = x0_2.d(4278205421L);
    private static final long darkPrimaryContainer = x0_2.d(4293323773L);
    private static final long darkScrim = x0_2.d(4279966496L);
    private static final long darkSecondary = x0_2.d(4279892409L);
    private static final long darkSecondaryContainer = x0_2.d(4290052073L);
    private static final long darkSuccess = x0_2.d(4280584765L);
    private static final long darkSuccessContainer = x0_2.d(4293522412L);
    private static final long darkSurface = x0_2.d(4294967295L);
    private static final long darkSurfaceBright = x0_2.d(4294375417L);
    private static final long darkSurfaceContainerHigh = x0_2.d(4278191903L);
    private static final long darkSurfaceContainerLow = x0_2.d(4294967295L);
    private static final long darkSurfaceDim = x0_2.d(4292861919L);
    private static final long darkSurfaceVariant = x0_2.d(4294967295L);
    private static final long darkTertiary = x0_2.d(4286403168L);
    private static final long darkTertiaryContainer = x0_2.d(4294957284L);
    /**
     * Read by FdsColors into the dark and light DimColorFamily as each family's single value.
     */
    private static final long dimColorDark = x0_2.d(4294967295L);
    private static final long dimColorLight = x0_2.d(4294967295L);
    /**
     * The light set lists the same token names in the same order as the dark set above, with the
     * same literal for each name.
     */
    private static final long lightBackground = x0_2.d(4294967295L);
    private static final long lightError = x0_2.d(4292217868L);
    private static final long lightErrorContainer = x0_2.d(4294963440L);
    private static final long lightOnBackground = x0_2.d(4278191903L);
    private static final long lightOnError = x0_2.d(4294966010L);
    private static final long lightOnErrorContainer = x0_2.d(4280222210L);
    private static final long lightOnPending = x0_2.d(4280227584L);
    private static final long lightOnPendingContainer = x0_2.d(4280227584L);
    private static final long lightOnPrimary = x0_2.d(4294638591L);
    private static final long lightOnPrimaryContainer = x0_2.d(4278191903L);
    private static final long lightOnSecondary = x0_2.d(4278394647L);
    private static final long lightOnSecondaryContainer = x0_2.d(4278394647L);
    private static final long lightOnSuccess = x0_2.d(4294639611L);
    private static final long lightOnSuccessContainer = x0_2.d(4278198024L);
    private static final long lightOnSurface = x0_2.d(4278191903L);
    private static final long lightOnSurfaceVariant = x0_2.d(4284045657L);
    private static final long lightOnTertiary = x0_2.d(4294967295L);
    private static final long lightOnTertiaryContainer = x0_2.d(4281405725L);
    private static final long lightOutline = x0_2.d(4289572530L);
    private static final long lightOutlineVariant = x0_2.d(4293454056L);
    private static final long lightPending = x0_2.d(4294953533L);
    private static final long lightPendingContainer = x0_2.d(4294965997L);
    private static final long lightPrimary = x0_2.d(4278205421L);
    private static final long lightPrimaryContainer = x0_2.d(4293323773L);
    private static final long lightScrim = x0_2.d(4279966496L);
    private static final long lightSecondary = x0_2.d(4279892409L);
    private static final long lightSecondaryContainer = x0_2.d(4290052073L);
    private static final long lightSuccess = x0_2.d(4280584765L);
    private static final long lightSuccessContainer = x0_2.d(4293522412L);
    private static final long lightSurface = x0_2.d(4294967295L);
    private static final long lightSurfaceBright = x0_2.d(4294375417L);
    private static final long lightSurfaceContainerHigh = x0_2.d(4278191903L);
    private static final long lightSurfaceContainerLow = x0_2.d(4294967295L);
    private static final long lightSurfaceDim = x0_2.d(4292861919L);
    private static final long lightSurfaceVariant = x0_2.d(4294967295L);
    private static final long lightTertiary = x0_2.d(4286403168L);
    private static final long lightTertiaryContainer = x0_2.d(4294957284L);
    private static final long unusedDarkSlot = x0_2.d(4278261841L);

    /**
     * The success and onSuccess getters fill the first two arguments of the dark and light
     * SuccessColorFamily in FdsColors; successContainer and onSuccessContainer fill the last two.
     */
    public static final long getDarkOnSuccess() {
        return darkOnSuccess;
    }

    public static final long getLightOnSuccess() {
        return lightOnSuccess;
    }

    public static final long getDarkOnSurface() {
        return darkOnSurface;
    }

    /**
     * Passed as the only value of the dark DimColorFamily, which FdsTheme binds to the dim key and
     * getCustomDimColorsPalette reads back.
     */
    public static final long getDimColorDark() {
        return dimColorDark;
    }

    public static final long getDimColorLight() {
        return dimColorLight;
    }

    public static final long getLightOnSurface() {
        return lightOnSurface;
    }

    public static final long getDarkOnSurfaceVariant() {
        return darkOnSurfaceVariant;
    }

    public static final long getLightOnSurfaceVariant() {
        return lightOnSurfaceVariant;
    }

    public static final long getDarkOnTertiaryContainer() {
        return darkOnTertiaryContainer;
    }

    public static final long getLightOnTertiaryContainer() {
        return lightOnTertiaryContainer;
    }

    public static final long getDarkOnTertiary() {
        return darkOnTertiary;
    }

    public static final long getLightOnTertiary() {
        return lightOnTertiary;
    }

    /**
     * Outline, outlineVariant and scrim fill arguments twenty-seven to twenty-nine of both scheme
     * calls in FdsColors.
     */
    public static final long getDarkOutline() {
        return darkOutline;
    }

    public static final long getLightOutline() {
        return lightOutline;
    }

    public static final long getDarkOutlineVariant() {
        return darkOutlineVariant;
    }

    public static final long getLightOutlineVariant() {
        return lightOutlineVariant;
    }

    public static final long getDarkPendingContainer() {
        return darkPendingContainer;
    }

    public static final long getLightPendingContainer() {
        return lightPendingContainer;
    }

    /**
     * The pending getters fill PendingColorFamily in the order pending, onPending,
     * pendingContainer, onPendingContainer, an order FdsColors keeps for both modes.
     */
    public static final long getDarkPending() {
        return darkPending;
    }

    public static final long getLightPending() {
        return lightPending;
    }

    public static final long getDarkPrimaryContainer() {
        return darkPrimaryContainer;
    }

    public static final long getLightPrimaryContainer() {
        return lightPrimaryContainer;
    }

    /**
     * The primary, onPrimary, primaryContainer and onPrimaryContainer getters fill the first four
     * arguments of l_2.j or l_2.e; position five receives 0L.
     */
    public static final long getDarkPrimary() {
        return darkPrimary;
    }

    public static final long getLightPrimary() {
        return lightPrimary;
    }

    public static final long getDarkScrim() {
        return darkScrim;
    }

    public static final long getLightScrim() {
        return lightScrim;
    }

    public static final long getDarkBackground() {
        return darkBackground;
    }

    public static final long getDarkSecondaryContainer() {
        return darkSecondaryContainer;
    }

    /**
     * Read in two places: as argument fourteen of the light scheme call, and by FdsTheme as the
     * color of its default BackgroundTheme, whose mask 2 keeps this value.
     */
    public static final long getLightBackground() {
        return lightBackground;
    }

    public static final long getLightSecondaryContainer() {
        return lightSecondaryContainer;
    }

    public static final long getDarkErrorContainer() {
        return darkErrorContainer;
    }

    /**
     * The secondary group fills arguments six to nine of both scheme calls, and the tertiary group
     * fills arguments ten to thirteen.
     */
    public static final long getDarkSecondary() {
        return darkSecondary;
    }

    public static final long getLightErrorContainer() {
        return lightErrorContainer;
    }

    public static final long getLightSecondary() {
        return lightSecondary;
    }

    /**
     * Error tokens are passed as error, onError, errorContainer, onErrorContainer in arguments
     * twenty-three to twenty-six, an order that differs from the order in which FdsColors declares
     * its locals.
     */
    public static final long getDarkError() {
        return darkError;
    }

    public static final long getDarkSuccessContainer() {
        return darkSuccessContainer;
    }

    public static final long getLightError() {
        return lightError;
    }

    public static final long getLightSuccessContainer() {
        return lightSuccessContainer;
    }

    /**
     * Argument fifteen of the dark scheme call, directly after background.
     */
    public static final long getDarkOnBackground() {
        return darkOnBackground;
    }

    public static final long getDarkSuccess() {
        return darkSuccess;
    }

    public static final long getLightOnBackground() {
        return lightOnBackground;
    }

    public static final long getLightSuccess() {
        return lightSuccess;
    }

    public static final long getDarkOnErrorContainer() {
        return darkOnErrorContainer;
    }

    /**
     * surfaceBright and surfaceDim go to arguments thirty-one and thirty-two, with a 0L at thirty
     * and at thirty-three.
     */
    public static final long getDarkSurfaceBright() {
        return darkSurfaceBright;
    }

    public static final long getLightOnErrorContainer() {
        return lightOnErrorContainer;
    }

    public static final long getDarkSurfaceDim() {
        return darkSurfaceDim;
    }

    public static final long getDarkOnError() {
        return darkOnError;
    }

    public static final long getLightSurfaceDim() {
        return lightSurfaceDim;
    }

    public static final long getLightOnError() {
        return lightOnError;
    }

    public static final long getLightSurfaceBright() {
        return lightSurfaceBright;
    }

    public static final long getDarkOnPendingContainer() {
        return darkOnPendingContainer;
    }

    /**
     * surfaceContainerLow and surfaceContainerHigh go to arguments thirty-four and thirty-six,
     * separated by a 0L at thirty-five.
     */
    public static final long getDarkSurfaceContainerLow() {
        return darkSurfaceContainerLow;
    }

    public static final long getLightOnPendingContainer() {
        return lightOnPendingContainer;
    }

    public static final long getLightSurfaceContainerLow() {
        return lightSurfaceContainerLow;
    }

    public static final long getDarkOnPending() {
        return darkOnPending;
    }

    /**
     * Surface, onSurface, surfaceVariant and onSurfaceVariant fill arguments sixteen to nineteen,
     * followed by three 0L arguments.
     */
    public static final long getDarkSurface() {
        return darkSurface;
    }

    public static final long getLightOnPending() {
        return lightOnPending;
    }

    public static final long getDarkSurfaceContainerHigh() {
        return darkSurfaceContainerHigh;
    }

    public static final long getDarkOnPrimaryContainer() {
        return darkOnPrimaryContainer;
    }

    public static final long getLightSurfaceContainerHigh() {
        return lightSurfaceContainerHigh;
    }

    public static final long getLightOnPrimaryContainer() {
        return lightOnPrimaryContainer;
    }

    public static final long getLightSurface() {
        return lightSurface;
    }

    public static final long getDarkOnPrimary() {
        return darkOnPrimary;
    }

    public static final long getDarkSurfaceVariant() {
        return darkSurfaceVariant;
    }

    public static final long getLightOnPrimary() {
        return lightOnPrimary;
    }

    public static final long getLightSurfaceVariant() {
        return lightSurfaceVariant;
    }

    public static final long getDarkOnSecondaryContainer() {
        return darkOnSecondaryContainer;
    }

    public static final long getDarkTertiaryContainer() {
        return darkTertiaryContainer;
    }

    public static final long getLightOnSecondaryContainer() {
        return lightOnSecondaryContainer;
    }

    public static final long getLightTertiaryContainer() {
        return lightTertiaryContainer;
    }

    public static final long getDarkOnSecondary() {
        return darkOnSecondary;
    }

    public static final long getDarkTertiary() {
        return darkTertiary;
    }

    public static final long getLightOnSecondary() {
        return lightOnSecondary;
    }

    public static final long getLightTertiary() {
        return lightTertiary;
    }

    public static final long getDarkOnSuccessContainer() {
        return darkOnSuccessContainer;
    }

    public static final long getLightOnSuccessContainer() {
        return lightOnSuccessContainer;
    }
}
