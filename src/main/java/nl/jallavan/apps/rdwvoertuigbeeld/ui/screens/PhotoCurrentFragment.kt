/*
 * Starts the photo flow for one photo type by copying the navigation arguments into the
 * activity-scoped TakePhotoViewModel, then shows the type's title and requirements with buttons to
 * take a photo or view a sample. The camera is launched against the view model's temporary photo
 * URI. When the camera returns successfully, the bitmap is generated before moving on to
 * PhotoConfirmationFragment. Because the view model outlives this fragment, the confirmation
 * screen reads the same photo type, URI and bitmap without further arguments.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.REQUEST_IMAGE_CAPTURE
import nl.jallavan.apps.rdwvoertuigbeeld.util.dispatchTakePictureIntent
import nl.jallavan.apps.rdwvoertuigbeeld.util.formatAsSingleStringList
import nl.jallavan.apps.rdwvoertuigbeeld.util.navigateSafely
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.TakePhotoViewModel

@AndroidEntryPoint(Fragment::class)
class PhotoCurrentFragment : Hilt_PhotoCurrentFragment() {
    /**
     * navArgs supplies photoType and vehicleIdentifier from the navigation action that opened this
     * screen.
     */
    private val args: PhotoCurrentFragmentArgs by navArgs()
    private val viewModel: TakePhotoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_current, container, false)

        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setupWithNavController(findNavController())

        // These setters run on every view creation, before the observers below are attached, so
        // the shared view model reflects the arguments of the latest visit.
        viewModel.setPhotoType(args.photoType)
        viewModel.setVehicleName(args.vehicleIdentifier)

        viewModel.photoType.observe(viewLifecycleOwner) { photoTypeConfiguration ->
            view.findViewById<TextView>(R.id.title).text =
                getString(photoTypeConfiguration.value.nameResource)
            view.findViewById<TextView>(R.id.requirements).text =
                formatAsSingleStringList(
                    photoTypeConfiguration.value.requirementsResources,
                    requireContext()
                )
        }

        // LiveData hands a new observer its latest value, so a bitmap still held by the shared
        // view model is shown as soon as this view is recreated.
        viewModel.scaledAndLabeledPhoto.observe(viewLifecycleOwner) { bitmap: Bitmap ->
            val imageView: ImageView = view.findViewById(R.id.image)
            imageView.setImageBitmap(bitmap)
        }

        val takePhotoButton: MaterialButton = view.findViewById(R.id.takePhotoButton)
        takePhotoButton.setOnClickListener {
            // Passes this fragment and the shared tempPhotoUri to the camera helper; the
            // confirmation screen's retake button uses the same URI.
            dispatchTakePictureIntent(this, viewModel.tempPhotoUri)
        }

        val sampleButton: MaterialButton = view.findViewById(R.id.sampleButton)
        sampleButton.setOnClickListener {
            // Navigation to the sample is skipped while photoType has no value.
            viewModel.photoType.value?.let {
                findNavController().navigate(
                    PhotoCurrentFragmentDirections.actionPhotoCurrentFragmentToPhotoExampleFullScreenFragment(
                        it
                    )
                )
            }
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // Only RESULT_OK leads on; after a cancelled capture the user stays on this screen
                // and nothing changes.
                if (resultCode == Activity.RESULT_OK) {
                    // The bitmap is generated before navigating, so PhotoConfirmationFragment's
                    // observer can pick it up from the shared view model.
                    viewModel.generateScaledAndLabeledPhotoFromTempPhoto()
                    findNavController().navigateSafely(
                        PhotoCurrentFragmentDirections.actionPhotoCurrentFragmentToPhotoConfirmationFragment()
                    )
                }
            }
        }
    }
}
