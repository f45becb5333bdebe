/*
 * Records through the preferences repository that the welcome screen should be skipped at startup;
 * setSkipWelcomeOnStartup only ever writes true, and nothing here turns the setting back off.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository

class WelcomeViewModel @ViewModelInject constructor(
    private val preferencesRepository: PreferencesRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    fun setSkipWelcomeOnStartup() {
        preferencesRepository.setSkipWelcome(true)
    }
}
