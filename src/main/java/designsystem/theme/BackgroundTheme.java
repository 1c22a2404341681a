/*
 * Immutable pair of a background color and a tonal elevation; FdsTheme builds one from the
 * palette's light background and binds it to BackgroundThemeLocal. Equality, hashing and text go
 * through v0_2 for the color and V1.h_2 for the elevation.
 */
package designsystem.theme;

import F8.k_2;

import j1.v0_2;

// Holds the surface color and tonal elevation for a themed background.
public final class BackgroundTheme {
    private final long color;
    private final float tonalElevation;

    public BackgroundTheme(long color, float tonalElevation, int i, k_2 defaultConstructorMarker) {
        // Each set bit of i swaps in a computed default: bit 1 replaces color with v0_2.b.e(), and
        // bit 2 replaces tonalElevation with V1.h_2.w.c(). FdsTheme passes i = 2, so its color is
        // kept and its 0.0f is dropped; i = 3 drops both.
        this((i & 1) != 0 ? v0_2.b.e() : color, (i & 2) != 0 ? V1.h_2.w.c() : tonalElevation, null);
    }

    public BackgroundTheme(long color, float tonalElevation, k_2 defaultConstructorMarker) {
        this(color, tonalElevation);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundTheme)) {
            return false;
        }
        BackgroundTheme backgroundTheme = (BackgroundTheme) obj;
        if (!v0_2.m(this.color, backgroundTheme.color)) {
            return false;
        }
        return V1.h_2.p(this.tonalElevation, backgroundTheme.tonalElevation);
    }

    public int hashCode() {
        return (v0_2.s(this.color) * 31) + V1.h_2.q(this.tonalElevation);
    }

    public String toString() {
        return "BackgroundTheme(color=" + v0_2.t(this.color) + ", tonalElevation=" + V1.h_2.r(this.tonalElevation) + ')';
    }

    private BackgroundTheme(long color, float tonalElevation) {
        this.color = color;
        this.tonalElevation = tonalElevation;
    }
}
