/*
 * A singleton JobDetailUiState holding no data.
 */
package app.jobdetail;

public final class StartJobAction implements JobDetailUiState { public static final StartJobAction INSTANCE = new StartJobAction(); private StartJobAction() { } }
