/*
 * Holds one public, mutable static TAG string, set to a fixed value.
 */
package app.jobdetail;

public abstract class JobDetailTags { public static String TAG = "Ka.X"; }
