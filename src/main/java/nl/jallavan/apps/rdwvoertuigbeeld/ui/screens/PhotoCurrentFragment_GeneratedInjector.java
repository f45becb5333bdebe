package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

/**
 * Hilt entry point that injects fields into PhotoCurrentFragment.
 */
public interface PhotoCurrentFragment_GeneratedInjector {
  void injectPhotoCurrentFragment(PhotoCurrentFragment photoCurrentFragment);
}
