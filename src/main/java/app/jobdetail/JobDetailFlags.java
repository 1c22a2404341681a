/*
 * A feature check whose isEnabled result is always true.
 */
package app.jobdetail;

public abstract class JobDetailFlags { public static final boolean isEnabled() { return true; } }
