/*
 * A data-free JobDetailUiState singleton exposed as INSTANCE.
 */
package app.jobdetail;

public final class ResumeJobAction implements JobDetailUiState { public static final ResumeJobAction INSTANCE = new ResumeJobAction(); private ResumeJobAction() { } }
