/*
 * Feature switch whose isEnabled check returns true on every call.
 */
package task;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
