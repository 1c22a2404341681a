/*
 * Defines the connection states as a ConnectionState hierarchy. Failure subclasses carry either a
 * Throwable or a title and message, and they compare by value within their own class. Unspecified,
 * Disconnected, Inactive, Connected, Locked and Unlocked are data-free single instances, so Object
 * identity serves as their equality. getError() is null for the data-free failures and for
 * EndSessionFailure, and is declared non-null for the four failures that take a Throwable.
 */
package app.jobdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ConnectionState {
    /**
     * Keeps whatever error its constructor received; the Throwable-carrying subclasses also store
     * their own copy and return that from getError.
     */
    abstract class Failure implements ConnectionState {

        @Nullable
        private final Throwable error;

        /**
         * Delegates straight to the private constructor with the same error.
         */
        public Failure(Throwable error, DefaultConstructorMarker marker) {
            this(error);
        }

        private Failure(Throwable error) {
            this.error = error;
        }

        // Bit 1 of the mask means the error argument was left at its default (null)
        public Failure(Throwable error, int mask, DefaultConstructorMarker marker) {
            // Example: mask 3 also gives a null error, since only bit 1 is tested, while mask 2
            // keeps the given error.
            this((mask & 1) != 0 ? null : error, null);
        }

        @Nullable
        public Throwable getError() {
            return error;
        }

        /**
         * Equality and hash rest on the error alone, and getError returns this class's own
         * non-null field rather than the superclass one.
         */
        public final static class ConnectFailure extends Failure {
            @NonNull
            private final Throwable error;

            public ConnectFailure(@NonNull Throwable error) {
                super(error);
                this.error = error;
            }

            @Override
            @NonNull
            public Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                // The class is final and checked with instanceof, so a ConnectFailure never equals
                // a LockFailure holding the same Throwable.
                if (!(other instanceof ConnectFailure)) return false;
                ConnectFailure that = (ConnectFailure) other;
                if (!Intrinsics.b(error, that.error)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                // The printed label is ConnectError, not the class name, so anything matching on
                // toString must use it.
                return "ConnectError(error=" + error + ")";
            }
        }

        /**
         * Passes null to Failure and does not override getError, so getError() returns null; its
         * data is the title and message.
         */
        public final static class EndSessionFailure extends Failure {

            @NonNull
            private final String title;
            @NonNull
            private final String message;

            public EndSessionFailure(@NonNull String title, @NonNull String message) {
                super(null);
                Intrinsics.f(title, "title");
                Intrinsics.f(message, "message");
                this.title = title;
                this.message = message;
            }

            @NonNull
            public final String getTitle() {
                return title;
            }

            @NonNull
            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof EndSessionFailure)) return false;
                EndSessionFailure that = (EndSessionFailure) other;
                if (!Intrinsics.b(title, that.title)) return false;
                if (!Intrinsics.b(message, that.message)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Example: title hash 10 and message hash 3 give 31*10 + 3 = 313; swapping title
                // and message changes the result.
                int result = title.hashCode();
                result = 31 * result + message.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "EndSessionError(title=" + title + ", message=" + message + ")";
            }

        }

        /**
         * Same pattern as ConnectFailure: its own error drives getError, equals and hashCode, and
         * it prints as LockError.
         */
        public final static class LockFailure extends Failure {
            @NonNull
            private final Throwable error;

            public LockFailure(@NonNull Throwable error) {
                super(error);
                this.error = error;
            }

            @Override
            @NonNull
            public Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof LockFailure)) return false;
                LockFailure that = (LockFailure) other;
                if (!Intrinsics.b(error, that.error)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "LockError(error=" + error + ")";
            }
        }

        /**
         * Same pattern as ConnectFailure, printed as UnlockError.
         */
        public final static class UnlockFailure extends Failure {
            @NonNull
            private final Throwable error;

            public UnlockFailure(@NonNull Throwable error) {
                super(error);
                this.error = error;
            }

            @Override
            @NonNull
            public Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof UnlockFailure)) return false;
                UnlockFailure that = (UnlockFailure) other;
                if (!Intrinsics.b(error, that.error)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "UnlockError(error=" + error + ")";
            }
        }

        /**
         * Same pattern as ConnectFailure, printed as RefreshTokenError.
         */
        public final static class RefreshTokenFailure extends Failure {
            @NonNull
            private final Throwable error;

            public RefreshTokenFailure(@NonNull Throwable error) {
                super(error);
                this.error = error;
            }

            @Override
            @NonNull
            public Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof RefreshTokenFailure)) return false;
                RefreshTokenFailure that = (RefreshTokenFailure) other;
                if (!Intrinsics.b(error, that.error)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "RefreshTokenError(error=" + error + ")";
            }
        }

        /**
         * The private constructor leaves INSTANCE as the only value; its getError() is null.
         */
        public final static class Unspecified extends Failure {
            public final static Unspecified INSTANCE = new Unspecified();

            private Unspecified() {
                super(null);
            }
        }

        /**
         * Data-free failure singleton, like Unspecified.
         */
        public final static class Disconnected extends Failure {
            public final static Disconnected INSTANCE = new Disconnected();

            private Disconnected() {
                super(null);
            }
        }

        /**
         * Data-free failure singleton, like Unspecified.
         */
        public final static class Inactive extends Failure {
            public final static Inactive INSTANCE = new Inactive();

            private Inactive() {
                super(null);
            }
        }

    }


    /**
     * Declared inside an interface, so this class is implicitly public and static; INSTANCE is its
     * only instance.
     */
    final class Connected implements ConnectionState {
        public final static Connected INSTANCE = new Connected();

        private Connected() {
        }
    }

    /**
     * Data-free singleton state, like Connected.
     */
    final class Locked implements ConnectionState {
        public final static Locked INSTANCE = new Locked();

        private Locked() {
        }
    }

    /**
     * Data-free singleton state, like Connected.
     */
    final class Unlocked implements ConnectionState {
        public final static Unlocked INSTANCE = new Unlocked();

        private Unlocked() {
        }
    }
}
