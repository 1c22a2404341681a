/*
 * Wraps a Material color scheme and hands out its role colors as packed longs, reading the scheme
 * again on each call. Three getters reuse roles that other getters also read: the border reads
 * primary, text primary reads onSurface, and the divider reads outlineVariant. A change to one of
 * those roles therefore changes every getter that reads it.
 */
package theme;

import material.ColorScheme;

/**
 * The design system's colors as packed longs, taken from the Material color scheme's roles.
 */
public final class FdColors {
    private final ColorScheme scheme;

    public FdColors(ColorScheme scheme) {
        this.scheme = scheme;
    }

    public final long getSurface() {
        return scheme.getSurface();
    }

    public final long getOnSurface() {
        return scheme.getOnSurface();
    }

    public final long getBackground() {
        return scheme.getBackground();
    }

    public final long getOnBackground() {
        return scheme.getOnBackground();
    }

    public final long getPrimary() {
        return scheme.getPrimary();
    }

    public final long getOnPrimary() {
        return scheme.getOnPrimary();
    }

    // The outlined button's border when enabled.
    public final long getPrimaryBorder() {
        // Same value as getPrimary.
        return scheme.getPrimary();
    }

    public final long getTextPrimary() {
        // Same value as getOnSurface.
        return scheme.getOnSurface();
    }

    public final long getDividerColor() {
        return scheme.getOutlineVariant();
    }
}
