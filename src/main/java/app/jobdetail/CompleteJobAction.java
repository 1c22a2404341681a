/*
 * A data-free singleton JobDetailUiState with a private constructor.
 */
package app.jobdetail;

public final class CompleteJobAction implements JobDetailUiState { public static final CompleteJobAction INSTANCE = new CompleteJobAction(); private CompleteJobAction() { } }
