package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

/**
 * Hilt calls this once per fragment instance to fill its injected fields; the fragment must be
 * annotated for Hilt or no component implements this method.
 */
public interface VehicleOverviewFragment_GeneratedInjector {
  void injectVehicleOverviewFragment(VehicleOverviewFragment vehicleOverviewFragment);
}
