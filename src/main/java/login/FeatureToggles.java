/*
 * Reports a feature switch; isEnabled returns true on every call.
 */
package login;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
