/*
 * Defines the values a media task state can take: five stateless singletons reached through their
 * instance fields, and two failure states that carry a Throwable. Every subclass reaches the
 * private constructor by passing null to the marker constructor. The singletons have no equals
 * override, so they compare by identity, while the failure states compare by their error.
 */
package task;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

public abstract class MediaTaskState {
    private MediaTaskState() {
    }

    /**
     * Takes a DefaultConstructorMarker only so it differs from the private constructor; the nested
     * classes pass null for it.
     */
    public /* synthetic */ MediaTaskState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class DismissedState extends MediaTaskState {
        /**
         * The private constructors leave instance as the only object of each stateless state, so
         * == and instanceof give the same answer.
         */
        public static final DismissedState instance = new DismissedState();
        private DismissedState() { super(null); }
    }

    public static final class CompletedState extends MediaTaskState {
        public static final CompletedState instance = new CompletedState();
        private CompletedState() { super(null); }
    }

    public static final class EmptyState extends MediaTaskState {
        public static final EmptyState instance = new EmptyState();
        private EmptyState() { super(null); }
    }

    public static final class LoadingState extends MediaTaskState {
        public static final LoadingState instance = new LoadingState();
        private LoadingState() { super(null); }
    }

    public static final class ReadyState extends MediaTaskState {
        public static final ReadyState instance = new ReadyState();
        private ReadyState() { super(null); }
    }

    public static final class RemoveMediaFailed extends MediaTaskState {
        private final Throwable error;

        public RemoveMediaFailed(Throwable error) {
            super(null);
            // hashCode below dereferences error directly, so it relies on this check keeping the
            // field non-null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public String toString() {
            return "RemoveMediaFailed(error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of the instanceof test, a RemoveMediaFailed never equals an
            // UpdateTaskFailed, even when both wrap the same Throwable.
            if (!(obj instanceof RemoveMediaFailed)) {
                return false;
            }
            RemoveMediaFailed removeMediaFailed = (RemoveMediaFailed) obj;
            // Throwable keeps Object's identity equals, so two states built from separate
            // exceptions with the same message differ unless the exception class overrides equals.
            return Intrinsics.areEqual(this.error, removeMediaFailed.error);
        }
    }

    /**
     * Follows the same rules as RemoveMediaFailed: it equals only another UpdateTaskFailed that
     * holds an equal error.
     */
    public static final class UpdateTaskFailed extends MediaTaskState {
        private final Throwable error;

        public UpdateTaskFailed(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public String toString() {
            return "UpdateTaskFailed(error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTaskFailed)) {
                return false;
            }
            UpdateTaskFailed updateTaskFailed = (UpdateTaskFailed) obj;
            return Intrinsics.areEqual(this.error, updateTaskFailed.error);
        }
    }
}
