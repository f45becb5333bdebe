/*
 * Tracks one vehicle, picked by name from the repository's vehicle list, and derives which
 * required photo to take next and whether sharing is allowed. The name starts from the saved state
 * key vehicleId and can be replaced with setVehicleIdentifier. A forever observer on the
 * repository list re-selects the vehicle on each list change and is removed in onCleared.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes
import nl.jallavan.apps.rdwvoertuigbeeld.models.Vehicle
import nl.jallavan.apps.rdwvoertuigbeeld.models.containsType
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository

class VehicleDetailViewModel @ViewModelInject constructor(
    private val vehicleRepository: VehicleRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _vehicleIdentifier = MutableLiveData<String>(savedStateHandle["vehicleId"])
    val vehicleIdentifier: LiveData<String>
        get() = _vehicleIdentifier

    private val _vehicle = MutableLiveData<Vehicle>()
    val vehicle: LiveData<Vehicle>
        get() = _vehicle

    private val _nextPhoto = MutableLiveData<PhotoTypes?>()
    val nextPhoto: LiveData<PhotoTypes?>
        get() = _nextPhoto

    private val _shareEnabled = MutableLiveData(false)
    val shareEnabled: LiveData<Boolean>
        get() = _shareEnabled

    /**
     * Matches by name against the current identifier; if no vehicle matches, vehicle, next photo
     * and share state all keep their previous values.
     */
    private val vehiclesObserver = object : Observer<List<Vehicle>> {
        override fun onChanged(allVehicles: List<Vehicle>?) {
            val relevantVehicle = allVehicles!!.firstOrNull {
                it.name == vehicleIdentifier.value
            }
            if (relevantVehicle != null) {
                setVehicle(relevantVehicle)
                setNextPhoto(relevantVehicle)
            }
        }
    }

    init {
        // Removed in onCleared, as the repository outlives this view model.
        vehicleRepository.vehicles.observeForever(vehiclesObserver)
    }

    override fun onCleared() {
        vehicleRepository.vehicles.removeObserver(vehiclesObserver)
    }

    /**
     * Selects the vehicle at once from the cached list if present, but unlike the observer it does
     * not update nextPhoto, which changes only on the next list emission.
     */
    fun setVehicleIdentifier(vehicleIdentifier: String) {
        _vehicleIdentifier.value = vehicleIdentifier
        val vehicleCache = vehicleRepository.vehicles.value
        if (vehicleCache != null) {
            val specificVehicle = vehicleCache.firstOrNull {
                it.name == vehicleIdentifier
            }
            if (specificVehicle != null) {
                setVehicle(specificVehicle)
            }
        }
    }

    private fun setVehicle(vehicle: Vehicle) {
        _vehicle.value = vehicle
        updateShareEnabled()
    }

    /**
     * Picks the first missing required type in a fixed order; a vehicle with only left front and
     * VIN photos gets VEHICLE_RIGHT_BACK, and one with all five gets null.
     */
    private fun setNextPhoto(vehicle: Vehicle) {
        val vehiclePhotos = vehicle.photos.map { it.type }
        _nextPhoto.value = when {
            !vehiclePhotos.contains(PhotoTypes.VEHICLE_LEFT_FRONT) -> PhotoTypes.VEHICLE_LEFT_FRONT
            !vehiclePhotos.contains(PhotoTypes.VEHICLE_RIGHT_BACK) -> PhotoTypes.VEHICLE_RIGHT_BACK
            !vehiclePhotos.contains(PhotoTypes.CONSTRUCTION_PLATE) -> PhotoTypes.CONSTRUCTION_PLATE
            !vehiclePhotos.contains(PhotoTypes.VIN) -> PhotoTypes.VIN
            !vehiclePhotos.contains(PhotoTypes.COUNTER) -> PhotoTypes.COUNTER
            else -> null
        }
    }

    /**
     * Sharing is true only when all five required types are present; postValue hands the update to
     * the main thread, so observers see it after the current call returns, unlike the direct value
     * assignments elsewhere.
     */
    private fun updateShareEnabled() {
        if (vehicle.value != null) {
            val allRequiredExist = vehicle.value!!.photos.containsType(PhotoTypes.VEHICLE_LEFT_FRONT) &&
                    vehicle.value!!.photos.containsType(PhotoTypes.VEHICLE_RIGHT_BACK) &&
                    vehicle.value!!.photos.containsType(PhotoTypes.CONSTRUCTION_PLATE) &&
                    vehicle.value!!.photos.containsType(PhotoTypes.VIN) &&
                    vehicle.value!!.photos.containsType(PhotoTypes.COUNTER)
            _shareEnabled.postValue(allRequiredExist)
        }
    }

}
