package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

/**
 * Implemented by the Hilt fragment component; the welcome fragment's injected fields stay null
 * until this method has run.
 */
public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
