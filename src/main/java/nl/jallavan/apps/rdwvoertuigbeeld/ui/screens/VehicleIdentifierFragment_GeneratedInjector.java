package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for VehicleIdentifierFragment in the fragment component, used to inject its
 * members.
 */
@OriginatingElement(
    topLevelClass = VehicleIdentifierFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleIdentifierFragment_GeneratedInjector {
  /**
   * The component implements this method; it fills the fragment's annotated fields when called.
   */
  void injectVehicleIdentifierFragment(VehicleIdentifierFragment vehicleIdentifierFragment);
}
