package com.syleno.blesdk.ctg;

/**
 * Constants used by SDK
 */
public final class Constants {

    /** The instance of Constants. */
    public static final Constants INSTANCE = new Constants();

    private Constants() {}

    /** The prefs key for authentication key. */
    public static final String PREFS_AUTH_KEY = "GETGO_AUTH_KEY_";
}
