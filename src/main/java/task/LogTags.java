/*
 * Holds a public static tag string, a separate field from DebugTags.tag with the same literal.
 */
package task;

public abstract class LogTags {
    public static String tag = "Pa.z";
}
