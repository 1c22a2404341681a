/*
 * Models a car's availability as one of three singleton states, each carrying a fixed string id
 * and able to pass through an Android Parcel. Each subclass has exactly one instance, and its
 * Parcel creator returns that instance rather than building a new object. States can therefore be
 * compared by reference even after being written to and read back from a Parcel. The base class
 * holds only the id, which each subclass supplies through the constructor chain.
 */
package sg.bravetor.getgo_oms_android.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public abstract sealed class CarAvailabilityStatus implements Parcelable {
    public static final int $stable = 0;
    /**
     * Fixed per subclass as "available", "certainTime" or "fullyBooked". It is set once in the
     * constructor and never changed.
     */
    private final String id;

    private CarAvailabilityStatus(String str) {
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The marker argument is ignored, and this overload only forwards the id. Each nested subclass
     * calls it with null.
     */
    public CarAvailabilityStatus(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public static final class Available extends CarAvailabilityStatus {
        public static final Available INSTANCE = new Available();
        public static final Parcelable.Creator<Available> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Available> {
            @Override
            public final Available createFromParcel(Parcel parcel) {
                // The int written by writeToParcel is read and discarded only to advance the
                // parcel past it, keeping any values that follow correctly aligned. The singleton
                // is returned instead of a new object, so reference identity survives the round
                // trip.
                parcel.readInt();
                return Available.INSTANCE;
            }

            @Override
            public final Available[] newArray(int size) {
                return new Available[size];
            }
        }

        private Available() {
            super("available", null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The whole payload is one placeholder int, and flags is not consulted. The concrete
            // class, not the payload, decides which CREATOR rebuilds the value.
            dest.writeInt(1);
        }
    }

    public static final class CertainTime extends CarAvailabilityStatus {
        public static final CertainTime INSTANCE = new CertainTime();
        public static final Parcelable.Creator<CertainTime> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<CertainTime> {
            @Override
            public final CertainTime createFromParcel(Parcel parcel) {
                // Same as Available: the marker int is consumed and the shared instance is
                // returned.
                parcel.readInt();
                return CertainTime.INSTANCE;
            }

            @Override
            public final CertainTime[] newArray(int size) {
                return new CertainTime[size];
            }
        }

        private CertainTime() {
            super("certainTime", null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class FullyBooked extends CarAvailabilityStatus {
        public static final FullyBooked INSTANCE = new FullyBooked();
        public static final Parcelable.Creator<FullyBooked> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<FullyBooked> {
            @Override
            public final FullyBooked createFromParcel(Parcel parcel) {
                // Same as Available: the marker int is consumed and the shared instance is
                // returned.
                parcel.readInt();
                return FullyBooked.INSTANCE;
            }

            @Override
            public final FullyBooked[] newArray(int size) {
                return new FullyBooked[size];
            }
        }

        private FullyBooked() {
            super("fullyBooked", null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }
}
