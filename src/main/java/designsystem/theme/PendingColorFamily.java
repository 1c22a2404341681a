/*
 * Immutable set of four pending-state colors whose equality, hash and text cover all four fields
 * in declaration order; getters exist only for pending and onPending. FdsColors builds a dark and
 * a light instance from the palette, and PendingColorFamilyDefault builds the fallback with every
 * color defaulted.
 */
package designsystem.theme;

import F8.k_2;

import j1.v0_2;

// Groups status colors for a "pending" state: pending, on-pending, and their containers.
public final class PendingColorFamily {
    private final long pending;
    private final long onPending;
    private final long pendingContainer;
    private final long onPendingContainer;

    public PendingColorFamily(long pending, long onPending, long pendingContainer, long onPendingContainer, int i, k_2 defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 of i each replace one argument, in declaration order, with
        // v0_2.b.e(). i = 15 sets all four, so PendingColorFamilyDefault's 0L values are never
        // stored, while i = 5 would keep onPending and onPendingContainer.
        this((i & 1) != 0 ? v0_2.b.e() : pending, (i & 2) != 0 ? v0_2.b.e() : onPending, (i & 4) != 0 ? v0_2.b.e() : pendingContainer, (i & 8) != 0 ? v0_2.b.e() : onPendingContainer, null);
    }

    public PendingColorFamily(long pending, long onPending, long pendingContainer, long onPendingContainer, k_2 defaultConstructorMarker) {
        this(pending, onPending, pendingContainer, onPendingContainer);
    }

    public final long getOnPending() {
        return this.onPending;
    }

    public final long getPending() {
        return this.pending;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingColorFamily)) {
            return false;
        }
        PendingColorFamily pendingColorFamily = (PendingColorFamily) obj;
        // Stops at the first field pair for which v0_2.m returns false.
        if (!v0_2.m(this.pending, pendingColorFamily.pending)) {
            return false;
        }
        if (!v0_2.m(this.onPending, pendingColorFamily.onPending)) {
            return false;
        }
        if (!v0_2.m(this.pendingContainer, pendingColorFamily.pendingContainer)) {
            return false;
        }
        return v0_2.m(this.onPendingContainer, pendingColorFamily.onPendingContainer);
    }

    public int hashCode() {
        // For per-field values a, b, c and d, the result is a*29791 + b*961 + c*31 + d, wrapping
        // on int overflow.
        return (((((v0_2.s(this.pending) * 31) + v0_2.s(this.onPending)) * 31) + v0_2.s(this.pendingContainer)) * 31) + v0_2.s(this.onPendingContainer);
    }

    public String toString() {
        return "PendingColorFamily(pending=" + v0_2.t(this.pending) + ", onPending=" + v0_2.t(this.onPending) + ", pendingContainer=" + v0_2.t(this.pendingContainer) + ", onPendingContainer=" + v0_2.t(this.onPendingContainer) + ')';
    }

    private PendingColorFamily(long pending, long onPending, long pendingContainer, long onPendingContainer) {
        this.pending = pending;
        this.onPending = onPending;
        this.pendingContainer = pendingContainer;
        this.onPendingContainer = onPendingContainer;
    }
}
