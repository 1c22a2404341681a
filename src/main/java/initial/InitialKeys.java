/*
 * Holds one public static string that is not final, so any code can reassign it.
 */
package initial;

public abstract class InitialKeys {
    public static String DYNAMIC_ONDEMAND_NEEDSUBSET_KEY = "ga.a";
}
