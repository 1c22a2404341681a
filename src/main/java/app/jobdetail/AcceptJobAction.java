/*
 * A stateless singleton JobDetailUiState, reached only through INSTANCE.
 */
package app.jobdetail;

public final class AcceptJobAction implements JobDetailUiState { public static final AcceptJobAction INSTANCE = new AcceptJobAction(); private AcceptJobAction() { } }
