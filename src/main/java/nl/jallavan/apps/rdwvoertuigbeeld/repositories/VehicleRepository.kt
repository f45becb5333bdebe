package nl.jallavan.apps.rdwvoertuigbeeld.repositories

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes
import nl.jallavan.apps.rdwvoertuigbeeld.models.Vehicle
import nl.jallavan.apps.rdwvoertuigbeeld.models.fullImageName
import nl.jallavan.apps.rdwvoertuigbeeld.util.withSpacesReplacedByUnderscores

class VehicleRepository @Inject constructor(private val appContext: Context) {

    private val cache = MutableLiveData<List<Vehicle>>()
    private val _saving = MutableLiveData<Boolean>(false)
    val saving: LiveData<Boolean> = _saving

    /**
     * The cache is filled at construction, so vehicles has a value before any change is made.
     */
    init {
        updateVehicleList()
    }

    /**
     * Temporary file in the cache directory for each newly taken photo
     */
    val tempPhotoFile = File(appContext.cacheDir, "temp-photo.jpeg")

    /**
     * Shortcut to get URI for a newly created image in [tempPhotoFile]
     */
    val tempPhotoUri: Uri = FileProvider.getUriForFile(appContext, "com.example.android.fileprovider", tempPhotoFile)

    /**
     * Fetch the current list of vehicles.
     * If this needs an update, call [addVehicle] or [removeVehicles]
     */
    val vehicles: LiveData<List<Vehicle>>
        // The same LiveData instance is always returned; updates arrive through observation.
        get() = cache

    /**
     * Create a directory and notify all observers
     */
    fun addVehicle(vehicleName: String) {
        createVehicleDirectory(vehicleName)
        updateVehicleList()
    }

    /**
     * Remove all the requested vehicles and notify all observers
     */
    fun removeVehicles(vehicles: List<Vehicle>) {
        // Each vehicle directory is deleted with its photos; a missing directory is skipped
        // without error.
        val directory = ContextWrapper(appContext).filesDir
        vehicles.forEach { vehicle ->
            File(directory.absolutePath, vehicle.name).deleteRecursively()
        }

        updateVehicleList()
    }

    /**
     * Save the provided photo for the provided vehicle, then update the vehicle list.
     */
    fun savePhotoForVehicle(vehicleName: String, photoType: PhotoTypes, photo: Bitmap) {
        // A failed write is only printed, and the vehicle list is still refreshed afterwards.
        try {
            FileOutputStream(getPhotoFile(vehicleName, photoType)).use { out ->
                photo.compress(
                    Bitmap.CompressFormat.JPEG,
                    80,
                    out
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        tempPhotoFile.delete()

        updateVehicleList()
    }

    /**
     * Get a bitmap for the requested photo. Returns null if the photo doesn't exist.
     */
    fun getPhotoForVehicle(vehicleName: String, photoType: PhotoTypes): Bitmap? {
        return BitmapFactory.decodeFile(getPhotoFile(vehicleName, photoType).absolutePath)
    }

    /**
     * Take the current file list and transform into a list with [Vehicle] objects and set it on the [cache]
     */
    private fun updateVehicleList() {
        // Setting value requires the main thread, so every caller of this must run there.
        cache.value = getVehicleDirectories().map { Vehicle(it, getPhotosForVehicle(it)) }
    }

    /**
     * Build a [Vehicle.Photo] list from the [vehicleName]
     */
    private fun getPhotosForVehicle(vehicleName: String): List<Vehicle.Photo> {
        // Null when the directory cannot be listed, for example when it does not exist.
        val existingNames = getDirectoryForVehicle(vehicleName)
            .list()
            ?.filter { it.endsWith(".jpeg") }

        // With a null listing every photo type is reported, because the filter falls back to true.
        return PhotoTypes.values()
            .filter { existingNames?.contains(it.fullImageName(vehicleName.withSpacesReplacedByUnderscores)) ?: true }
            .map { Vehicle.Photo(it, getImageUrlForVehicle(vehicleName, it)) }
    }

    /**
     * Create a directory with name [vehicleName] in root dir
     */
    private fun createVehicleDirectory(vehicleName: String) {
        // Skips creation while a save is in progress, so a new directory is silently not made.
        if (saving.value == true) return
        _saving.value = true
        getDirectoryForVehicle(vehicleName).mkdir()
        _saving.value = false
    }

    /**
     * Get string list of all directory names in our root. The newest will be first.
     */
    private fun getVehicleDirectories(): List<String> {
        // Plain files in the root are ignored; a missing or unreadable root gives an empty list.
        return (ContextWrapper(appContext)
            .filesDir
            .listFiles()
            ?.filter { it.isDirectory } ?: emptyList())
            .sortedBy { it.lastModified() }
            .map { it.name }
            .reversed()
    }

    /**
     * Get URI for vehicle photo.
     */
    private fun getImageUrlForVehicle(vehicleName: String, type: PhotoTypes): Uri {
        // The authority must match the provider declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(appContext, "com.example.android.fileprovider", getPhotoFile(vehicleName, type))
    }

    private fun getPhotoFile(vehicleName: String, type: PhotoTypes): File {
        return File(
            getDirectoryForVehicle(vehicleName),
            type.fullImageName(vehicleName.withSpacesReplacedByUnderscores)
        )
    }

    private fun getDirectoryForVehicle(name: String) = File(ContextWrapper(appContext).filesDir, name)
}
