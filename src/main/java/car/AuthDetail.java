/*
 * Holds the credentials for one of two ways to authenticate with a car: a plate with a token, or a
 * token with a session id and a qnr. Callers tell the variants apart with instanceof. Each variant
 * is an immutable value with field-wise equality, hashing and a readable string form.
 */
package car;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor means only the nested classes below can extend this type, so
 * SyleNoAuth and InversAuth are the only variants.
 */
public abstract class AuthDetail {
    private AuthDetail() {

    }
    public static final class SyleNoAuth extends AuthDetail {
        private final String carPlate;
        private final String token;

        public SyleNoAuth(String carPlate, String token) {
            super();
            this.carPlate = carPlate;
            this.token = token;
        }

        public final String getCarPlate() {
            return carPlate;
        }

        public final String getToken() {
            return token;
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal, so equals itself accepts null fields.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because the class is final, an instance never equals an InversAuth or any other
            // type, even one holding the same token.
            if (!(o instanceof SyleNoAuth)) return false;

            SyleNoAuth syleNoAuth = (SyleNoAuth) o;

            if (!Intrinsics.areEqual(carPlate, syleNoAuth.carPlate)) return false;
            if (!Intrinsics.areEqual(token, syleNoAuth.token)) return false;

            return true;
        }

        public int hashCode() {
            // hashCode needs both fields non-null, because it calls hashCode on them directly; the
            // result is 31 * hash(carPlate) + hash(token).
            int result = carPlate.hashCode();
            result = 31 * result + token.hashCode();
            return result;
        }

        public String toString() {
            // The printed label starts with "SyleNoAuthDetail(", not the class name.
            return "SyleNoAuthDetail(carPlate=" + this.carPlate + ", token=" + this.token + ')';
        }
    }
    public static final class InversAuth extends AuthDetail {
        private final String token;
        private final String sessionId;
        private final String qnr;


        public InversAuth(String token, String sessionId, String qnr) {
            super();
            this.token = token;
            this.sessionId = sessionId;
            this.qnr = qnr;
        }

        public final String getQnr() {
            return qnr;
        }

        public final String getSessionId() {
            return sessionId;
        }

        public final String getToken() {
            return token;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InversAuth)) return false;

            InversAuth that = (InversAuth) o;

            // Fields are compared in the same order that hashCode combines them: token, then
            // sessionId, then qnr.
            if (!Intrinsics.areEqual(token, that.token)) return false;
            if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
            return Intrinsics.areEqual(qnr, that.qnr);
        }

        public int hashCode() {
            // All three fields must be non-null here; the result is 31 * (31 * hash(token) +
            // hash(sessionId)) + hash(qnr).
            int result = token.hashCode();
            result = 31 * result + sessionId.hashCode();
            result = 31 * result + qnr.hashCode();
            return result;
        }

        public String toString() {
            return "InversAuthDetail(token=" + this.token + ", sessionId=" + this.sessionId + ", qnr=" + this.qnr + ')';
        }
    }
}
