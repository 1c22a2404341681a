/*
 * Models a fixed set of reporting kinds, Task, PreJob and ActiveJob, each a parcelable singleton
 * carrying a string id. Writing one to a Parcel stores a placeholder int, and its Creator reads
 * that int back and returns the shared INSTANCE. A value passed through a Bundle or Intent
 * therefore comes back as the same object, and reference comparison still holds. The private
 * constructor leaves the nested classes as the only subtypes.
 */
package sg.bravetor.getgo_oms_android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReportingType implements Parcelable {
    /**
     * Callable only from within this class body, so no subtype beyond the three below can be
     * created.
     */
    private ReportingType(String id) {
        this.id = id;
    }

    public static final int $stable = 0;

    /**
     * Not written to the Parcel; it comes back with INSTANCE, e.g. an unparcelled PreJob still
     * reports "pre_job".
     */
    private final String id;

    public final String getId() {
        return this.id;
    }

    public static final class Task extends ReportingType {
        public static final Task INSTANCE = new Task();
        public static final Parcelable.Creator<Task> CREATOR = new Creator();
        private Task() {
            super("task");
        }
        public static final int $stable = 8;

        /**
         * Zero means the parcel contents hold no file descriptors or other special objects.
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
         * Android looks this up through the public static CREATOR field; its methods hand back the
         * singleton or an array to hold it.
         */
        public static final class Creator implements Parcelable.Creator<Task> {
            @Override
            public final Task createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel so the read position stays in step;
                // skipping it would shift every later read from the same Parcel by one int.
                parcel.readInt();
                return Task.INSTANCE;
            }

            @Override
            public final Task[] newArray(int size) {
                // Returns an array of size empty slots for the caller to fill.
                return new Task[size];
            }
        }
    }

    public static final class PreJob extends ReportingType {
        public static final PreJob INSTANCE = new PreJob();
        public static final Parcelable.Creator<PreJob> CREATOR = new Creator();
        private PreJob() {
            super("pre_job");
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

        public static final class Creator implements Parcelable.Creator<PreJob> {
            @Override
            public final PreJob createFromParcel(Parcel parcel) {
                parcel.readInt();
                return PreJob.INSTANCE;
            }

            @Override
            public final PreJob[] newArray(int size) {
                return new PreJob[size];
            }
        }
    }

    public static final class ActiveJob extends ReportingType {
        public static final ActiveJob INSTANCE = new ActiveJob();
        public static final Parcelable.Creator<ActiveJob> CREATOR = new Creator();
        private ActiveJob() {
            super("active_job");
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

        public static final class Creator implements Parcelable.Creator<ActiveJob> {
            @Override
            public final ActiveJob createFromParcel(Parcel parcel) {
                parcel.readInt();
                return ActiveJob.INSTANCE;
            }

            @Override
            public final ActiveJob[] newArray(int size) {
                return new ActiveJob[size];
            }
        }
    }
}
