/*
 * Lists four task states (assigned, completed, created and deleted) as singletons, each holding a
 * lowercase string id read through getId. Unlike JobStatus and CarAvailabilityStatus, these do not
 * implement Parcelable, so they cannot be written to a Parcel as they are.
 */
package sg.bravetor.getgo_oms_android.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TaskStatus {
    public static final int $stable = 0;
    /**
     * One of "assigned", "completed", "created" or "deleted", fixed by the subclass. This class
     * has no lookup from an id string back to a state.
     */
    private final String id;

    public static final class Assigned extends TaskStatus {
        public static final Assigned INSTANCE = new Assigned();
        public static final int $stable = 0;

        private Assigned() {
            super("assigned", null);
        }
    }

    public static final class Completed extends TaskStatus {
        public static final Completed INSTANCE = new Completed();
        public static final int $stable = 0;

        private Completed() {
            super("completed", null);
        }
    }

    public static final class Created extends TaskStatus {
        public static final Created INSTANCE = new Created();
        public static final int $stable = 0;

        private Created() {
            super("created", null);
        }
    }

    public static final class Deleted extends TaskStatus {
        public static final Deleted INSTANCE = new Deleted();
        public static final int $stable = 0;

        private Deleted() {
            super("deleted", null);
        }
    }

    private TaskStatus(String str) {
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The marker is ignored and only the id is forwarded. Each nested state calls this with null.
     */
    public TaskStatus(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}
