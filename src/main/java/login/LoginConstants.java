package login;

public abstract class LoginConstants {
    /**
     * Log tag for login code; public and non-final, so any code can reassign it.
     */
    public static String LOG_TAG = "La.x";

}
