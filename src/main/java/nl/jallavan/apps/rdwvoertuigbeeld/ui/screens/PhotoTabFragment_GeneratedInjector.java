package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that connects PhotoTabFragment to the fragment-scoped component for member
 * injection.
 */
@OriginatingElement(
    topLevelClass = PhotoTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoTabFragment_GeneratedInjector {
  /**
   * The component implements this method to inject the fragment's annotated fields.
   */
  void injectPhotoTabFragment(PhotoTabFragment photoTabFragment);
}
