/*
 * Holds the identifier typed for a new vehicle, checks it and saves it on request.
 * setVehicleIdentifier stores the text, then validateVehicleIdentifier derives the validity flag
 * and the error from isValidVehicleName and the repository's current vehicle list. createVehicle
 * reads the stored text back, passes it to the repository and fires a one-shot event carrying it.
 * The starting text is read from the saved state key "vehicleId".
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository
import nl.jallavan.apps.rdwvoertuigbeeld.util.SingleLiveEvent
import nl.jallavan.apps.rdwvoertuigbeeld.util.isValidVehicleName

class VehicleIdentifierViewModel @ViewModelInject constructor(
    private val vehicleRepository: VehicleRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    enum class IdentifierErrors {
        None,
        AlreadyExists
    }

    /**
     * May start as null when the saved state has no "vehicleId"; createVehicle then does nothing
     * until a value is set.
     */
    private val _vehicleIdentifier: MutableLiveData<String> = MutableLiveData(savedStateHandle["vehicleId"])
    private val _vehicleIdentifierError = MutableLiveData(IdentifierErrors.None)
    private val _vehicleIdentifierIsValid = MutableLiveData<Boolean>()
    private val _savedVehicleEvent = SingleLiveEvent<String>()

    val savingVehicle: LiveData<Boolean> = vehicleRepository.saving
    val savedVehicleEvent: LiveData<String> = _savedVehicleEvent
    val vehicleIdentifier: LiveData<String> = _vehicleIdentifier
    val vehicleIdentifierIsValid: LiveData<Boolean> = _vehicleIdentifierIsValid
    val vehicleIdentifierError: LiveData<IdentifierErrors> = _vehicleIdentifierError

    fun createVehicle() {
        vehicleIdentifier.value?.let {
            vehicleRepository.addVehicle(it)
            // Sent after addVehicle has returned, carrying the same name.
            _savedVehicleEvent.value = it
        }
    }

    fun setVehicleIdentifier(vehicleIdentifier: String) {
        _vehicleIdentifierError.value = null
        _vehicleIdentifier.value = vehicleIdentifier

        validateVehicleIdentifier(vehicleIdentifier)
    }

    private fun validateVehicleIdentifier(identifier: String) {
        // A duplicate means a stored vehicle with exactly this name; a null list counts as no
        // duplicates.
        val alreadyExists = vehicleRepository.vehicles.value?.firstOrNull { it.name == identifier } != null

        _vehicleIdentifierIsValid.value = isValidVehicleName(identifier) && !alreadyExists
        _vehicleIdentifierError.value = when {
            // Checked before the duplicate case, so an empty entry never shows AlreadyExists, even
            // if a stored vehicle has an empty name.
            identifier.isEmpty() -> IdentifierErrors.None
            alreadyExists -> IdentifierErrors.AlreadyExists
            else -> IdentifierErrors.None
        }
    }
}
