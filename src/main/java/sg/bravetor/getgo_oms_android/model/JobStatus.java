/*
 * Represents a job's status as five singleton states. Each pairs a string id with an Android
 * string resource for its label and a StatusChipStyle for its chip. Assigned, Ongoing and Open use
 * the Information style, Paused uses Pending, and Unknown uses Unavailable. Each state is
 * Parcelable, and its creator returns the shared instance instead of a new object, so states keep
 * reference identity after a Parcel round trip. All three values are fixed at construction and
 * read back through the getters.
 */
package sg.bravetor.getgo_oms_android.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import chip.StatusChipStyle;

import android.os.Parcel;
import android.os.Parcelable;

import sg.bravetor.getgo_oms_android.R;

public abstract class JobStatus implements Parcelable {
    public static final int $stable = 8;
    /**
     * This is the visual style of the status chip. Among the five states, only Paused and Unknown
     * use something other than Information.
     */
    private final StatusChipStyle chipStyle;
    private final String id;
    /**
     * Despite the name, this holds an Android string resource id from R.string, not a status code.
     * Resolve it with a Context to get the label text.
     */
    private final int jobStatus;

    public static final class Assigned extends JobStatus {
        public static final Assigned INSTANCE = new Assigned();
        public static final Parcelable.Creator<Assigned> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Assigned> {
            @Override
            public final Assigned createFromParcel(Parcel parcel) {
                // Reads back the single placeholder int that writeToParcel wrote, so the parcel
                // position stays in step. It then returns the singleton.
                parcel.readInt();
                return Assigned.INSTANCE;
            }

            @Override
            public final Assigned[] newArray(int size) {
                return new Assigned[size];
            }
        }

        private Assigned() {
            super("assigned", R.string.jobs_assigned_text, StatusChipStyle.Information.INSTANCE, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One placeholder int is the whole payload. The state is identified entirely by which
            // CREATOR reads it back.
            dest.writeInt(1);
        }
    }

    public static final class Ongoing extends JobStatus {
        public static final Ongoing INSTANCE = new Ongoing();
        public static final Parcelable.Creator<Ongoing> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Ongoing> {
            @Override
            public final Ongoing createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Ongoing.INSTANCE;
            }

            @Override
            public final Ongoing[] newArray(int size) {
                return new Ongoing[size];
            }
        }

        private Ongoing() {
            super("ongoing", R.string.generic_ongoing, StatusChipStyle.Information.INSTANCE, null);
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

    public static final class Open extends JobStatus {
        public static final Open INSTANCE = new Open();
        public static final Parcelable.Creator<Open> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Open> {
            @Override
            public final Open createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Open.INSTANCE;
            }

            @Override
            public final Open[] newArray(int size) {
                return new Open[size];
            }
        }

        private Open() {
            super("open", R.string.generic_open, StatusChipStyle.Information.INSTANCE, null);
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

    public static final class Paused extends JobStatus {
        public static final Paused INSTANCE = new Paused();
        public static final Parcelable.Creator<Paused> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Paused> {
            @Override
            public final Paused createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Paused.INSTANCE;
            }

            @Override
            public final Paused[] newArray(int size) {
                return new Paused[size];
            }
        }

        private Paused() {
            // Paused is the only state shown with the Pending chip style.
            super("paused", R.string.generic_paused, StatusChipStyle.Pending.INSTANCE, null);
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

    public static final class Unknown extends JobStatus {
        public static final Unknown INSTANCE = new Unknown();
        public static final Parcelable.Creator<Unknown> CREATOR = new Creator();
        public static final int $stable = 8;

        public static final class Creator implements Parcelable.Creator<Unknown> {
            @Override
            public final Unknown createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Unknown.INSTANCE;
            }

            @Override
            public final Unknown[] newArray(int size) {
                return new Unknown[size];
            }
        }

        private Unknown() {
            // Unlike the other ids, this one starts with a capital letter, so a case-sensitive
            // match on the id must use "Unknown" exactly. It is also the only state drawn with the
            // Unavailable style.
            super("Unknown", R.string.generic_unknown, StatusChipStyle.Unavailable.INSTANCE, null);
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

    /**
     * This is the one real initializer, and both public constructors end here.
     */
    private JobStatus(String str, int i4, StatusChipStyle statusChipStyle) {
        this.id = str;
        this.jobStatus = i4;
        this.chipStyle = statusChipStyle;
    }

    /**
     * The marker is ignored and the three values are forwarded unchanged. Every nested state calls
     * this overload with null.
     */
    public JobStatus(String str, int i4, StatusChipStyle statusChipStyle, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i4, statusChipStyle);
    }

    public final StatusChipStyle getChipStyle() {
        return this.chipStyle;
    }

    public static void getChipStyle$annotations() {
    }

    public final String getId() {
        return this.id;
    }

    public final int getJobStatus() {
        return this.jobStatus;
    }

    // When bit 4 of the mask is set, the chip style falls back to Information.
    public JobStatus(String str, int i4, StatusChipStyle statusChipStyle, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the bit worth 4 in i7 is tested. With i7 = 4 or 5, Information replaces whatever
        // style was passed. With i7 = 0 or 3, the passed style is kept. No other bit has any
        // effect.
        this(str, i4, (i7 & 4) != 0 ? StatusChipStyle.Information.INSTANCE : statusChipStyle, null);
    }
}
