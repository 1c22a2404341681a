/*
 * Holds one DataConstraints instance behind the DataConstraintsHolder interface and fixes the
 * reference at construction. The mask constructor can substitute a fresh DefaultDataConstraints
 * for the argument it is given. The main constructor rejects a null reference through
 * Intrinsics.checkNotNullParameter.
 */
package app.events;

import constraints.DataConstraints;
import constraints.DefaultDataConstraints;

import eventapi.DataConstraintsHolder;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class DataConstraintsWrapper implements DataConstraintsHolder {
    public static final Companion Companion = new Companion(null);
    private final DataConstraints dataConstraints;

    // Falls back to default constraints when bit 0 of the mask is set.
    public DataConstraintsWrapper(DataConstraints dataConstraints, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 1 or 3 the passed argument is ignored, and with mask 0 or 2 it is
        // kept.
        this((mask & 1) != 0 ? new DefaultDataConstraints() : dataConstraints);
    }

    public DataConstraintsWrapper(DataConstraints dataConstraints) {
        Intrinsics.checkNotNullParameter(dataConstraints, "dataConstraints");
        this.dataConstraints = dataConstraints;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
