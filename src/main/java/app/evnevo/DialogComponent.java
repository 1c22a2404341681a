package app.evnevo;

/**
 * Implemented by the component that HiltDialogFragment.inject casts to; it injects
 * ReportingFragment's dependencies.
 */
public interface DialogComponent {
  void inject(ReportingFragment fragment);
}
