package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in the fragment component, so the component can inject
 * PhotoExampleFragment's fields after it is attached.
 */
@OriginatingElement(
    topLevelClass = PhotoExampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoExampleFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected members; the name matches the
   * originating class.
   */
  void injectPhotoExampleFragment(PhotoExampleFragment photoExampleFragment);
}
