/*
 * Lists seven document photo slots for a vehicle and ticks each one when the vehicle already has a
 * photo of that type. Taps are passed to the enclosing PhotoTabFragment, which handles navigation
 * to the photo flow. Vehicle data comes from the activity-scoped VehicleDetailViewModel, so any
 * new vehicle value re-ticks the items for as long as the view exists. Each view id is paired with
 * its PhotoTypes constant twice, once for the click handler and once for the check state, so
 * adding or renaming a slot means changing both places.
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

class PhotosDocumentationFragment : Fragment() {
    /**
     * Shared with the activity, so a vehicle value posted by another screen of the same activity
     * also reaches this list.
     */
    private val sharedViewModel: VehicleDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photos_documentation, container, false)

        // Each listener passes the fixed type of its own slot; the item's checked state does not
        // affect the tap.
        view.findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_i_front).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.FOREIGN_LICENSE_I_FRONT)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_i_back).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.FOREIGN_LICENSE_I_BACK)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_ii_front).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.FOREIGN_LICENSE_II_FRONT)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_ii_back).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.FOREIGN_LICENSE_II_BACK)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_cov_front).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.COV_FRONT)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_cov_back).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.COV_BACK)
        }
        view.findViewById<PhotoOverviewItem>(R.id.photo_apk).setOnClickListener {
            navigateToTakePhoto(PhotoTypes.APK)
        }

        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed. Each
        // emission re-evaluates all seven slots, which means a photo removed from vehicle.photos
        // also unticks its item.
        sharedViewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            view.apply {
                findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_i_front).isChecked = vehicle.photos.containsType(PhotoTypes.FOREIGN_LICENSE_I_FRONT)
                findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_i_back).isChecked = vehicle.photos.containsType(PhotoTypes.FOREIGN_LICENSE_I_BACK)
                findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_ii_front).isChecked = vehicle.photos.containsType(PhotoTypes.FOREIGN_LICENSE_II_FRONT)
                findViewById<PhotoOverviewItem>(R.id.photo_foreign_license_ii_back).isChecked = vehicle.photos.containsType(PhotoTypes.FOREIGN_LICENSE_II_BACK)
                findViewById<PhotoOverviewItem>(R.id.photo_cov_front).isChecked = vehicle.photos.containsType(PhotoTypes.COV_FRONT)
                findViewById<PhotoOverviewItem>(R.id.photo_cov_back).isChecked = vehicle.photos.containsType(PhotoTypes.COV_BACK)
                findViewById<PhotoOverviewItem>(R.id.photo_apk).isChecked = vehicle.photos.containsType(PhotoTypes.APK)
            }
        }

        return view
    }

    /**
     * Because of the safe cast, taps do nothing when this fragment is not hosted inside a
     * PhotoTabFragment.
     */
    private fun navigateToTakePhoto(photoType: PhotoTypes) {
        (parentFragment as? PhotoTabFragment)?.navigateToTakePhoto(photoType)
    }
}
