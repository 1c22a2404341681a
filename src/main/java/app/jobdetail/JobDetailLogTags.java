/*
 * Holds one public, mutable static TAG string with a fixed initial value.
 */
package app.jobdetail;

public abstract class JobDetailLogTags { public static String TAG = "Ka.X"; }
