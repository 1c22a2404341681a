/*
 * Names four pre-job progress states as singletons that carry no data at all. They have no id and
 * no Parcelable support. A state is told apart only by its class or by reference, for example with
 * instanceof or with == against the INSTANCE fields.
 */
package sg.bravetor.getgo_oms_android.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreJobStatus {
    public static final int $stable = 0;

    public static final class Completed extends PreJobStatus {
        public static final Completed INSTANCE = new Completed();
        public static final int $stable = 0;

        private Completed() {
            super(null);
        }
    }

    public static final class InProgress extends PreJobStatus {
        public static final InProgress INSTANCE = new InProgress();
        public static final int $stable = 0;

        private InProgress() {
            super(null);
        }
    }

    public static final class NotStarted extends PreJobStatus {
        public static final NotStarted INSTANCE = new NotStarted();
        public static final int $stable = 0;

        private NotStarted() {
            super(null);
        }
    }

    public static final class PartiallyCompleted extends PreJobStatus {
        public static final PartiallyCompleted INSTANCE = new PartiallyCompleted();
        public static final int $stable = 0;

        private PartiallyCompleted() {
            super(null);
        }
    }

    /**
     * Takes no arguments and sets nothing. The nested states reach it through the public marker
     * overload below, which ignores its argument.
     */
    private PreJobStatus() {
    }

    public PreJobStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
