/*
 * Holds the state for taking one photo of a vehicle: which photo type is wanted and the bitmap to
 * show and save. Setting the type or the vehicle name loads an already saved photo for that pair
 * once both are known. After the camera writes to the repository's temporary file,
 * generateScaledAndLabeledPhotoFromTempPhoto turns it into a scaled, timestamped bitmap, and
 * savePhoto hands that bitmap to the repository.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.provider.MediaStore
import android.text.format.DateFormat

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import kotlin.math.roundToInt

import nl.jallavan.apps.rdwvoertuigbeeld.models.MAX_IMAGE_SIZE
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository
import nl.jallavan.apps.rdwvoertuigbeeld.util.fixPhotoOrientation

class TakePhotoViewModel @ViewModelInject constructor(
    @ApplicationContext val application: Context,
    private val vehicleRepository: VehicleRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _photoType = MutableLiveData<PhotoTypes>()
    val photoType: LiveData<PhotoTypes>
        get() = _photoType

    private val _scaledAndLabeledPhoto = MutableLiveData<Bitmap>()
    val scaledAndLabeledPhoto: LiveData<Bitmap>
        get() = _scaledAndLabeledPhoto

    private var vehicleName: String = ""

    private val tempPhotoFile = vehicleRepository.tempPhotoFile
    val tempPhotoUri = vehicleRepository.tempPhotoUri

    fun setPhotoType(type: PhotoTypes) {
        _photoType.value = type
        loadExistingPhoto()
    }

    fun setVehicleName(name: String) {
        vehicleName = name
        loadExistingPhoto()
    }

    fun savePhoto() {
        // Does nothing until both a type and a bitmap exist, but vehicleName is not checked and
        // may still be empty here.
        if (photoType.value != null && scaledAndLabeledPhoto.value != null) {
            vehicleRepository.savePhotoForVehicle(
                vehicleName,
                photoType.value!!,
                scaledAndLabeledPhoto.value!!
            )
        }
    }

    fun generateScaledAndLabeledPhotoFromTempPhoto() {
        val photoBitmap = MediaStore.Images.Media.getBitmap(application.contentResolver, tempPhotoUri)
        val correctOrientationPhoto = photoBitmap.fixPhotoOrientation(tempPhotoFile)
        val biggestDimension = if (correctOrientationPhoto.width > correctOrientationPhoto.height) correctOrientationPhoto.width else correctOrientationPhoto.height
        // Scales so the longer side becomes MAX_IMAGE_SIZE while keeping the aspect ratio; for a
        // 4000x3000 photo both sides are multiplied by MAX_IMAGE_SIZE / 4000. Photos smaller than
        // the limit are enlarged as well.
        val photoScaling = MAX_IMAGE_SIZE.toDouble() / biggestDimension
        val scaledPhoto = Bitmap.createScaledBitmap(
            correctOrientationPhoto,
            (correctOrientationPhoto.width * photoScaling).roundToInt(),
            (correctOrientationPhoto.height * photoScaling).roundToInt(),
            true
        )

        // add timestamp
        val canvas = Canvas(scaledPhoto)

        val paint = Paint()
        paint.textSize = 35F
        paint.color = Color.YELLOW
        paint.style = Paint.Style.FILL

        val timestamp = DateFormat.format("dd-MM-yyyy HH:mm:ss", Date())
        // The width of "yY" stands in for the text height, so the baseline sits that far plus 15
        // pixels below the top edge and the text is not clipped.
        val height = paint.measureText("yY")
        canvas.drawText(timestamp.toString(), 20f, height + 15f, paint)

        _scaledAndLabeledPhoto.value = scaledPhoto
    }

    private fun loadExistingPhoto() {
        // Returns early until a name is set, so the two setters can be called in either order and
        // the load happens once both values exist; if no saved photo is found, the current bitmap
        // stays unchanged.
        if (vehicleName.isEmpty()) return
        if (photoType.value != null) {
            val photoBitmap = vehicleRepository.getPhotoForVehicle(vehicleName, photoType.value!!)
            if (photoBitmap != null) _scaledAndLabeledPhoto.value = photoBitmap
        }
    }

}
