/*
 * Exposes one public, non-final static tag string that any caller may reassign.
 */
package task;

public abstract class DebugTags {
    public static String tag = "Pa.z";
}
