package app.update;

import F8.DefaultConstructorMarker;

/**
 * Named state of an update.
 */
public abstract class UpdateResult {
    /**
     * Set once from the constructor and never changed afterwards.
     */
    private final String statusName;

    /**
     * Subclasses pass null for the marker; it only selects this overload, which forwards the name.
     */
    public UpdateResult(String name, DefaultConstructorMarker $constructor_marker) {
        this(name);
    }

    /**
     * No update activity.
     */
    public static final class IdleResult extends UpdateResult {
        /**
         * Each state is one shared instance, so comparing by identity is enough.
         */
        public static final IdleResult instance = new IdleResult();
        private IdleResult() { super("Idle", null); }
    }

    /**
     * An update condition was not met.
     */
    public static final class UpdateConditionNotMetResult extends UpdateResult {
        public static final UpdateConditionNotMetResult instance = new UpdateConditionNotMetResult();
        private UpdateConditionNotMetResult() { super("UpdateConditionNotMet", null); }
    }

    /**
     * Not enough storage to install the update.
     */
    public static final class InsufficientStorageResult extends UpdateResult {
        public static final InsufficientStorageResult instance = new InsufficientStorageResult();
        private InsufficientStorageResult() { super("InsufficientStorage", null); }
    }

    private UpdateResult(String name) {
        this.statusName = name;
    }
}
