/*
 * Carries a nullable Boolean ignition reading as a ConnectionState and is compared by value rather
 * than as a singleton.
 */
package app.jobdetail;

import kotlin.jvm.internal.Intrinsics;

public final class IgnitionState implements ConnectionState {
    private final Boolean ignition;

    public IgnitionState(Boolean ignition) {
        this.ignition = ignition;
    }

    public final Boolean getIgnition() {
        return ignition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IgnitionState)) return false;
        IgnitionState that = (IgnitionState) other;
        if (!Intrinsics.b(ignition, that.ignition)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Boolean result = ignition;
        // A null ignition hashes to 0, so null, TRUE and FALSE each get a distinct hash consistent
        // with equals.
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public String toString() {
        // Prints as GetVehicleStatsSuccess, not IgnitionState.
        return "GetVehicleStatsSuccess(ignition=" + ignition + ")";
    }
}
