/*
 * Immutable holder of a single color, onSurfaceDim, whose equality, hash and text depend on that
 * field alone; FdsColors builds a light and a dark instance and DimColorFamilyDefault builds the
 * fallback.
 */
package designsystem.theme;

import F8.k_2;

import j1.v0_2;

// Groups the dim overlay color token for the theme system.
public final class DimColorFamily {
    private final long onSurfaceDim;

    public DimColorFamily(long onSurfaceDim, int i, k_2 defaultConstructorMarker) {
        // Bit 1 of i replaces the argument with v0_2.b.e(); DimColorFamilyDefault passes i = 1, so
        // its 0L is never stored.
        this((i & 1) != 0 ? v0_2.b.e() : onSurfaceDim, null);
    }

    public DimColorFamily(long onSurfaceDim, k_2 defaultConstructorMarker) {
        this(onSurfaceDim);
    }

    public final long getOnSurfaceDim() {
        return this.onSurfaceDim;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimColorFamily)) {
            return false;
        }
        return v0_2.m(this.onSurfaceDim, ((DimColorFamily) obj).onSurfaceDim);
    }

    public int hashCode() {
        return v0_2.s(this.onSurfaceDim);
    }

    public String toString() {
        return "DimColorFamily(onSurfaceDim=" + v0_2.t(this.onSurfaceDim) + ')';
    }

    private DimColorFamily(long onSurfaceDim) {
        this.onSurfaceDim = onSurfaceDim;
    }
}
