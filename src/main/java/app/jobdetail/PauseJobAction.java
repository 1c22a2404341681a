/*
 * A singleton JobDetailUiState with no data, used through INSTANCE.
 */
package app.jobdetail;

public final class PauseJobAction implements JobDetailUiState { public static final PauseJobAction INSTANCE = new PauseJobAction(); private PauseJobAction() { } }
