/*
 * Defines the job detail states as one interface with nested implementations. These are singleton
 * progress states such as Loading, Idle and Pausing, plus an abstract JobDetailError carrying a
 * title and a message. Five error subclasses keep their own copies of both strings and supply
 * value equality, hashCode and toString, while UnknownJobError is a singleton with empty strings.
 * None of the singletons overrides equals, so they compare by identity. JobDetailSuccess and the
 * action classes in the package implement the same interface.
 */
package app.jobdetail;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

public interface JobDetailUiState { 
  /**
   * The private constructor makes INSTANCE the only Loading value, so checks against it are
   * identity checks.
   */
  public static final class Loading implements JobDetailUiState { public static final Loading INSTANCE = new Loading(); private Loading() { } }

  /**
   * The constructors set the base fields once. Every subclass except UnknownJobError shadows them
   * with its own fields and overrides both getters, so the base getters answer only for
   * UnknownJobError.
   */
  public static abstract class JobDetailError implements JobDetailUiState { private final String message;
        private final String title;
        /**
         * Ignores the marker and delegates to the private constructor, so the nested subclasses
         * can pass null for it.
         */
        public JobDetailError(String title, String message, DefaultConstructorMarker $constructor_marker) { this(title, message); }
        private JobDetailError(String title, String message) { this.title = title;
            this.message = message; }
        public String getMessage() { return this.message; }
        public String getTitle() { return this.title; }
        // Bits 1 and 2 of $mask replace title and message with empty strings.
        public JobDetailError(String title, String message, int $mask, DefaultConstructorMarker $constructor_marker) { this(($mask & 1) != 0 ? "" : title, ($mask & 2) != 0 ? "" : message, (DefaultConstructorMarker)null); }
        /**
         * Takes message before title but hands them to super in title, message order. Its own
         * copies back equals, hashCode and toString.
         */
        public static final class ResumeJobError extends JobDetailError { private final String message5;
            private final String title5;
            /**
             * The null checks run only after super has already stored both values in the base
             * fields.
             */
            public ResumeJobError(String message, String title) { super(title, message, null);  Intrinsics.checkNotNullParameter(message, "message"); Intrinsics.checkNotNullParameter(title, "title"); this.message5 = message; this.title5 = title; }
            public String getMessage() { return this.message5; }
            public String getTitle() { return this.title5; }
            public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof ResumeJobError)) { return false; } ResumeJobError resumeJobError = (ResumeJobError)other; if(!Intrinsics.areEqual(this.message5, resumeJobError.message5)) { return false; } if(!Intrinsics.areEqual(this.title5, resumeJobError.title5)) { return false; } return true; }
            /**
             * Combines message, then title. With message hash 1 and title hash 2, the result is
             * 1*31+2 = 33.
             */
            public int hashCode() { return this.message5.hashCode() * 31 + this.title5.hashCode(); }
            public String toString() { return "ResumeJobError(message=" + this.message5 + ", title=" + this.title5 + ")"; } }


        /**
         * Passes mask 3, which sets both bits, so title and message are both empty; mask 1 alone
         * would blank only the title. Equality falls back to identity.
         */
        public static final class UnknownJobError extends JobDetailError { public static final UnknownJobError INSTANCE = new UnknownJobError(); private UnknownJobError() { super(null, null, 3, null); }

        }
        /**
         * Unlike the other error types, this constructor takes title first, so callers must watch
         * argument order when switching between types.
         */
        public static final class StartJobError extends JobDetailError {
            private final String title6;
            private final String message6;
            public StartJobError(String title, String message) { super(title, message, null);  Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(message, "message");
                this.title6 = title; this.message6 = message; }
            public String getMessage() { return this.message6; }
            public String getTitle() { return this.title6; }
            public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof StartJobError)) { return false; }
                StartJobError startJobError = (StartJobError)other; if(!Intrinsics.areEqual(this.title6, startJobError.title6)) {
                    return false; } if(!Intrinsics.areEqual(this.message6, startJobError.message6)) { return false; } return true; }
            /**
             * The title hash leads here. Title hash 2 and message hash 1 give 2*31+1 = 63, whereas
             * the message-first types give 33 for the same strings.
             */
            public int hashCode() {
                return this.title6.hashCode() * 31 + this.message6.hashCode(); } public String toString() {
                return "StartJobError(title=" + this.title6 + ", message=" + this.message6 + ")"; } }

        /**
         * Same shape as ResumeJobError: message first in the constructor, and equality checks
         * message and then title.
         */
        public static final class PauseJobError extends JobDetailError { private final String message4;
            private final String title4;
            public PauseJobError(String message, String title) { super(title, message, null);  Intrinsics.checkNotNullParameter(message, "message"); Intrinsics.checkNotNullParameter(title, "title");
                this.message4 = message; this.title4 = title; }
            public String getMessage() { return this.message4; }
            public String getTitle() { return this.title4; }
            public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof PauseJobError)) { return false; } PauseJobError pauseJobError = (PauseJobError)other; if(!Intrinsics.areEqual(this.message4, pauseJobError.message4)) {
                    return false; } if(!Intrinsics.areEqual(this.title4, pauseJobError.title4)) { return false; } return true; }
            public int hashCode() { return this.message4.hashCode() * 31 + this.title4.hashCode();  } public String toString() {
                return "PauseJobError(message=" + this.message4 + ", title=" + this.title4 + ")"; } }

        /**
         * Message-first like PauseJobError, and toString lists message before title.
         */
        public static final class CompleteJobError extends JobDetailError { private final String message3;
            private final String title3; public CompleteJobError(String message, String title) { super(title, message, null);  Intrinsics.checkNotNullParameter(message, "message"); Intrinsics.checkNotNullParameter(title, "title"); this.message3 = message; this.title3 = title; }
            public String getMessage() { return this.message3; } public String getTitle() { return this.title3; }
            public boolean equals(Object other) {
                if(this == other) { return true; } if(!(other instanceof CompleteJobError)) { return false; } CompleteJobError completeJobError = (CompleteJobError)other; if(!Intrinsics.areEqual(this.message3, completeJobError.message3)) {
                    return false; } if(!Intrinsics.areEqual(this.title3, completeJobError.title3)) { return false; } return true; }
            public int hashCode() {
                return this.message3.hashCode() * 31 + this.title3.hashCode(); } public String toString() { return "CompleteJobError(message=" + this.message3 + ", title=" + this.title3 + ")"; } }

        /**
         * The instanceof check means an AcceptJobError never equals another error type, even one
         * holding the same strings.
         */
        public static final class AcceptJobError extends JobDetailError { private final String message2;
            private final String title2;
            public AcceptJobError(String message, String title) { super(title, message, null);
                Intrinsics.checkNotNullParameter(message, "message"); Intrinsics.checkNotNullParameter(title, "title"); this.message2 = message; this.title2 = title; }
            public String getMessage() { return this.message2; }
            public String getTitle() { return this.title2; }
            public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof AcceptJobError)) { return false; } AcceptJobError acceptJobError = (AcceptJobError)other; if(!Intrinsics.areEqual(this.message2, acceptJobError.message2)) {
                    return false; }
                if(!Intrinsics.areEqual(this.title2, acceptJobError.title2)) { return false; } return true; }
            public int hashCode() { return this.message2.hashCode() * 31 + this.title2.hashCode(); }
            public String toString() { return "AcceptJobError(message=" + this.message2 + ", title=" + this.title2 + ")"; } }



        }

    /**
     * Idle and the progress states below follow the same data-free singleton pattern.
     */
    public static final class Idle implements JobDetailUiState { public static final Idle INSTANCE = new Idle();
        private Idle() { }
    }

    public static final class Accepting implements JobDetailUiState { public static final Accepting INSTANCE = new Accepting();
        private Accepting() { }
    }

    public static final class Completing implements JobDetailUiState { public static final Completing INSTANCE = new Completing();
        private Completing() { }
    }

    public static final class Refreshing implements JobDetailUiState { public static final Refreshing INSTANCE = new Refreshing();
        private Refreshing() { }
    }

    public static final class Pausing implements JobDetailUiState { public static final Pausing INSTANCE = new Pausing();
        private Pausing() { }
    }
}
