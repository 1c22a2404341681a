/*
 * Defines a closed set of app-wide events, each a single shared instance: Logout and Default. The
 * private constructor lets only the nested classes extend it, so receivers can match on type or
 * compare references.
 */
package sg.bravetor.getgo_oms_android.data.model;

public abstract class GlobalEvent {
    private GlobalEvent() {}

    public static final int $stable = 0;

    public static final class Logout extends GlobalEvent {
        public static final Logout INSTANCE = new Logout();
        public static final int $stable = 0;

        private Logout() {
            super();
        }
    }

    public static final class Default extends GlobalEvent {
        public static final Default INSTANCE = new Default();
        public static final int $stable = 0;

        private Default() {
            super();
        }
    }
}
