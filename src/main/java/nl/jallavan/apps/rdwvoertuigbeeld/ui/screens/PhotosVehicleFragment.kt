/*
 * Shows the vehicle's five photo slots and keeps each one ticked when the vehicle already has a
 * photo of that type. Tapping a slot hands the matching PhotoTypes value to the parent
 * PhotoTabFragment, which opens the photo-taking screen. The tick state is not stored here: a
 * LiveData observer on the activity-scoped VehicleDetailViewModel sets it again every time the
 * vehicle changes.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes
import nl.jallavan.apps.rdwvoertuigbeeld.models.containsType
import nl.jallavan.apps.rdwvoertuigbeeld.ui.views.PhotoOverviewItem
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleDetailViewModel

class PhotosVehicleFragment : Fragment() {
    /**
     * Scoped to the host activity, so this is the same instance other fragments in that activity
     * use. A photo saved elsewhere reaches this screen through its vehicle LiveData.
     */
    private val sharedViewModel by activityViewModels<VehicleDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_photos_vehicle, container, false)

        view.findViewById<PhotoOverviewItem>(R.id.photo_vehicle_left_front).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.VEHICLE_LEFT_FRONT)
        }

        view.findViewById<PhotoOverviewItem>(R.id.photo_vehicle_right_back).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.VEHICLE_RIGHT_BACK)
        }

        view.findViewById<PhotoOverviewItem>(R.id.photo_construction_plate).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.CONSTRUCTION_PLATE)
        }

        view.findViewById<PhotoOverviewItem>(R.id.photo_vin).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.VIN)
        }

        view.findViewById<PhotoOverviewItem>(R.id.photo_counter).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.COUNTER)
        }

        // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed and a
        // recreated view does not get a second one. Each emission sets all five slots to true or
        // false, so a slot whose photo was removed is unticked again.
        sharedViewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            val vehicleLeftFront = vehicle.photos.containsType(PhotoTypes.VEHICLE_LEFT_FRONT)
            val vehicleRightBack = vehicle.photos.containsType(PhotoTypes.VEHICLE_RIGHT_BACK)
            val constructionPlate = vehicle.photos.containsType(PhotoTypes.CONSTRUCTION_PLATE)
            val vin = vehicle.photos.containsType(PhotoTypes.VIN)
            val counter = vehicle.photos.containsType(PhotoTypes.COUNTER)

            view.findViewById<PhotoOverviewItem>(R.id.photo_vehicle_left_front).let {
                it.isChecked = vehicleLeftFront
            }
            view.findViewById<PhotoOverviewItem>(R.id.photo_vehicle_right_back).let {
                it.isChecked = vehicleRightBack
            }
            view.findViewById<PhotoOverviewItem>(R.id.photo_construction_plate).let {
                it.isChecked = constructionPlate
            }
            view.findViewById<PhotoOverviewItem>(R.id.photo_vin).let {
                it.isChecked = vin
            }
            view.findViewById<PhotoOverviewItem>(R.id.photo_counter).let {
                it.isChecked = counter
            }
        }

        return view
    }

    /**
     * If this fragment is not hosted inside a PhotoTabFragment, the cast gives null and the tap
     * does nothing.
     */
    private fun navigateToTakePhoto(photoType: PhotoTypes) {
        (parentFragment as? PhotoTabFragment)?.navigateToTakePhoto(photoType)
    }
}
