/*
 * Entry point that HiltFragment.inject casts its component to, then calls with the fragment.
 */
package app.evnevo;

public interface PreJobInspectionFragment_GeneratedInjector {
  void injectPreJobInspectionFragment(PreJobInspectionFragment fragment);
}
