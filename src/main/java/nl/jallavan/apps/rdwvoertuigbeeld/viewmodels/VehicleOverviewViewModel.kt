/*
 * Drives the vehicle list screen through an edit mode flag, the vehicles picked while editing, and
 * whether the edit toggle can be offered. It watches the repository's vehicle list for its whole
 * life, so availability is recomputed on every list change, and each edit mode toggle recomputes
 * it too. Deleting hands the selection to the repository, empties it and toggles edit mode. It
 * also passes through the preference for skipping the welcome screen.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nl.jallavan.apps.rdwvoertuigbeeld.models.Vehicle
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository

class VehicleOverviewViewModel @ViewModelInject constructor(
    private val vehicleRepository: VehicleRepository,
    private val preferencesRepository: PreferencesRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _vehicleSelection: MutableLiveData<List<Vehicle>> = MutableLiveData(listOf())
    private val vehicleSelection: LiveData<List<Vehicle>> = _vehicleSelection
    private val _editMode: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _editModeAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    val editModeAvailable = _editModeAvailable

    val skipWelcomeScreen: LiveData<Boolean> = preferencesRepository.skipWelcome

    private val vehiclesObserver = Observer<List<Vehicle>> {
        determineEditModeAvailability()
    }

    init {
        // observeForever has no lifecycle owner, so onCleared removes it again.
        vehicleRepository.vehicles.observeForever(vehiclesObserver)
    }

    override fun onCleared() {
        vehicleRepository.vehicles.removeObserver(vehiclesObserver)
    }

    val vehicles: LiveData<List<Vehicle>>
        get() = vehicleRepository.vehicles

    fun getVehicleSelection() = vehicleSelection

    val editMode: LiveData<Boolean>
        get() = _editMode

    fun toggleEditMode() {
        // Leaving edit mode drops the selection, so the next edit session starts with nothing
        // picked.
        if (_editMode.value == true) {
            _editMode.value = false
            clearSelection()
        } else {
            _editMode.value = true
        }
        determineEditModeAvailability()
    }

    fun toggleVehicleSelection(vehicle: Vehicle) {
        // Builds a new list instead of changing the one already posted.
        val newSelection = mutableListOf<Vehicle>().apply {
            vehicleSelection.value?.let(::addAll)
        }

        vehicleSelection.value?.let {
            // Uses equality, so an unpicked vehicle is added and a picked one removed; picking A
            // twice gives [A], then [].
            if (!it.contains(vehicle)) {
                newSelection.add(vehicle)
                _vehicleSelection.value = newSelection
            } else {
                newSelection.remove(vehicle)
            }
        }

        _vehicleSelection.value = newSelection
    }

    fun deleteSelection() {
        vehicleSelection.value?.let {
            vehicleRepository.removeVehicles(it)
            clearSelection()
            // If edit mode is on, this turns it off and recomputes availability.
            toggleEditMode()
        }
    }

    private fun clearSelection() {
        _vehicleSelection.value = emptyList()
    }

    private fun determineEditModeAvailability() {
        // True only with at least one vehicle and edit mode off; for example, three vehicles while
        // editing gives false.
        _editModeAvailable.value = (!vehicles.value.isNullOrEmpty() && editMode.value != true)
    }
}
