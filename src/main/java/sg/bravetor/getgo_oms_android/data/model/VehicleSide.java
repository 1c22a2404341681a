/*
 * Describes the four sides of a vehicle, Front, DriverSide, Back and PassengerSide, as parcelable
 * singletons. Each one pairs a string id with a drawable resource id for its icon and a string
 * resource id for its title. A side can go through a Parcel and come back as the same INSTANCE:
 * writeToParcel stores a placeholder int, and the Creator reads it and returns the singleton. The
 * id and both resource ids therefore travel with the object rather than in the Parcel. The private
 * constructor keeps these four nested classes as the only subtypes.
 */
package sg.bravetor.getgo_oms_android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import sg.bravetor.getgo_oms_android.R;

public abstract class VehicleSide implements Parcelable {
    /**
     * icon and title are resource ids from R that still have to be resolved against app resources;
     * they are not the image or text themselves.
     */
    private VehicleSide(String id, int icon, int title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public static final int $stable = 0;

    /**
     * Mixed case, e.g. "driverSide" and "passengerSide", unlike the snake_case ids in
     * ReportingType.
     */
    private final String id;
    private final int icon;
    private final int title;

    public final int getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }

    public static final class Front extends VehicleSide {
        public static final Front INSTANCE = new Front();
        public static final Parcelable.Creator<Front> CREATOR = new Creator();
        private Front() {
            super("front", R.drawable.ic_car_front_side, R.string.generic_front);
        }
        public static final int $stable = 8;

        /**
         * Zero means no file descriptors are among the written contents.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        // Singleton: only a marker value is written, the instance is restored as INSTANCE.
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        /**
         * Bound to Front through the CREATOR field, which Android finds by that exact public
         * static name when unparcelling.
         */
        public static final class Creator implements Parcelable.Creator<Front> {
            @Override
            public final Front createFromParcel(Parcel parcel) {
                // Reads back the placeholder int so the Parcel position matches what writeToParcel
                // advanced; without it, any value written after this side would be read one int
                // too early.
                parcel.readInt();
                // Returns the shared object instead of a new one, so == against Front.INSTANCE
                // holds after a round trip.
                return Front.INSTANCE;
            }

            @Override
            public final Front[] newArray(int size) {
                // Elements start as null; newArray only sizes the array.
                return new Front[size];
            }
        }
    }

    public static final class DriverSide extends VehicleSide {
        public static final DriverSide INSTANCE = new DriverSide();
        public static final Parcelable.Creator<DriverSide> CREATOR = new Creator();
        private DriverSide() {
            super("driverSide", R.drawable.ic_car_driver_side, R.string.generic_driver_side);
        }
        public static final int $stable = 8;

        @Override
        public final int describeContents() {
            return 0;
        }

        // Singleton: only a marker value is written, the instance is restored as INSTANCE.
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DriverSide> {
            @Override
            public final DriverSide createFromParcel(Parcel parcel) {
                parcel.readInt();
                return DriverSide.INSTANCE;
            }

            @Override
            public final DriverSide[] newArray(int size) {
                return new DriverSide[size];
            }
        }
    }

    public static final class Back extends VehicleSide {
        public static final Back INSTANCE = new Back();
        public static final Parcelable.Creator<Back> CREATOR = new Creator();
        /**
         * Same pattern as the other sides; only the id and the two resource ids differ.
         */
        private Back() {
            super(
                    "back",
                    R.drawable.ic_car_back_side,
                    R.string.generic_back
            );
        }
        public static final int $stable = 8;

        @Override
        public final int describeContents() {
            return 0;
        }

        // Singleton: only a marker value is written, the instance is restored as INSTANCE.
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Back> {
            @Override
            public final Back createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Back.INSTANCE;
            }

            @Override
            public final Back[] newArray(int size) {
                return new Back[size];
            }
        }
    }

    /**
     * Parcels exactly like the other sides: one int out, one int in, and INSTANCE back.
     */
    public static final class PassengerSide extends VehicleSide {
        public static final PassengerSide INSTANCE = new PassengerSide();
        public static final Parcelable.Creator<PassengerSide> CREATOR = new Creator();
        private PassengerSide() {
            super(
                    "passengerSide",
                    R.drawable.ic_car_passenger_side,
                    R.string.generic_passenger_side
            );
        }
        public static final int $stable = 8;

        @Override
        public final int describeContents() {
            return 0;
        }

        // Singleton: only a marker value is written, the instance is restored as INSTANCE.
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<PassengerSide> {
            @Override
            public final PassengerSide createFromParcel(Parcel parcel) {
                parcel.readInt();
                return PassengerSide.INSTANCE;
            }

            @Override
            public final PassengerSide[] newArray(int size) {
                return new PassengerSide[size];
            }
        }
    }
}
