/*
 * Feature switch whose isEnabled check returns true on every call.
 */
package app.evnevo;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
