/*
 * Immutable set of four success-state colors, compared, hashed and printed field by field in
 * declaration order. FdsColors builds a dark and a light instance from the palette, and
 * SuccessColorFamilyDefault builds the fallback with every color defaulted.
 */
package designsystem.theme;

import F8.k_2;

import j1.v0_2;

// Groups status colors for a "success" state: success, on-success, and their containers.
public final class SuccessColorFamily {
    private final long success;
    private final long onSuccess;
    private final long successContainer;
    private final long onSuccessContainer;

    public SuccessColorFamily(long success, long onSuccess, long successContainer, long onSuccessContainer, int i, k_2 defaultConstructorMarker) {
        // Each of bits 1, 2, 4 and 8 in i swaps the matching argument for v0_2.b.e(). For example,
        // i = 15, as SuccessColorFamilyDefault passes, replaces all four 0L arguments, and i = 0
        // keeps every value.
        this((i & 1) != 0 ? v0_2.b.e() : success, (i & 2) != 0 ? v0_2.b.e() : onSuccess, (i & 4) != 0 ? v0_2.b.e() : successContainer, (i & 8) != 0 ? v0_2.b.e() : onSuccessContainer, null);
    }

    public SuccessColorFamily(long success, long onSuccess, long successContainer, long onSuccessContainer, k_2 defaultConstructorMarker) {
        this(success, onSuccess, successContainer, onSuccessContainer);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessColorFamily)) {
            return false;
        }
        SuccessColorFamily successColorFamily = (SuccessColorFamily) obj;
        // Returns false at the first field pair that v0_2.m rejects, checking success first, then
        // onSuccess, then the two containers.
        if (!v0_2.m(this.success, successColorFamily.success)) {
            return false;
        }
        if (!v0_2.m(this.onSuccess, successColorFamily.onSuccess)) {
            return false;
        }
        if (!v0_2.m(this.successContainer, successColorFamily.successContainer)) {
            return false;
        }
        return v0_2.m(this.onSuccessContainer, successColorFamily.onSuccessContainer);
    }

    public int hashCode() {
        // For the four v0_2.s results a, b, c and d, this equals a*29791 + b*961 + c*31 + d,
        // wrapping on int overflow.
        return (((((v0_2.s(this.success) * 31) + v0_2.s(this.onSuccess)) * 31) + v0_2.s(this.successContainer)) * 31) + v0_2.s(this.onSuccessContainer);
    }

    public String toString() {
        return "SuccessColorFamily(success=" + v0_2.t(this.success) + ", onSuccess=" + v0_2.t(this.onSuccess) + ", successContainer=" + v0_2.t(this.successContainer) + ", onSuccessContainer=" + v0_2.t(this.onSuccessContainer) + ')';
    }

    private SuccessColorFamily(long success, long onSuccess, long successContainer, long onSuccessContainer) {
        this.success = success;
        this.onSuccess = onSuccess;
        this.successContainer = successContainer;
        this.onSuccessContainer = onSuccessContainer;
    }
}
