/*
 * Holds a log tag string in a public static field that any code may reassign.
 */
package login;

public abstract class AuthConstants {
    public static String AUTH_LOG_TAG = "La.x";

}
