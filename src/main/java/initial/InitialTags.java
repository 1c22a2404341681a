/*
 * Holds one public, non-final static string, so any caller can replace its value.
 */
package initial;

public abstract class InitialTags {
    public static String INSTANT_APPS_SPLIT_INSTALL_TAG = "ga.a";
}
