/*
 * Shows the newly taken, scaled and labeled photo for review, and lets the user view the sample,
 * retake the photo or save it. It reads the TakePhotoViewModel scoped to the host activity, so the
 * photo type and bitmap come from whatever the previous screen put there rather than from
 * navigation arguments. Retaking sends the camera back to the same temporary URI, and a successful
 * result regenerates the bitmap, which the observer then redraws. Saving stores the photo, signals
 * the parent when the type is required, and returns to the photo tab.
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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoConfiguration
import nl.jallavan.apps.rdwvoertuigbeeld.models.REQUEST_IMAGE_CAPTURE
import nl.jallavan.apps.rdwvoertuigbeeld.util.dispatchTakePictureIntent
import nl.jallavan.apps.rdwvoertuigbeeld.util.formatAsSingleStringList
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.TakePhotoViewModel

class PhotoConfirmationFragment : Fragment() {
    /**
     * activityViewModels gives this fragment the same instance that PhotoCurrentFragment uses,
     * which is how the photo type and temp photo URI reach this screen.
     */
    private val viewModel: TakePhotoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_confirmation, container, false)

        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setupWithNavController(findNavController())

        // Observed against viewLifecycleOwner, so the callback stops when this view is destroyed;
        // it fires again after a retake once the view model publishes a new bitmap.
        viewModel.scaledAndLabeledPhoto.observe(viewLifecycleOwner) { bitmap: Bitmap ->
            val imageView: ImageView = view.findViewById(R.id.image)
            imageView.setImageBitmap(bitmap)
        }

        viewModel.photoType.observe(viewLifecycleOwner) { photoTypeConfiguration ->
            view.findViewById<TextView>(R.id.title).text =
                getString(photoTypeConfiguration.value.nameResource)
            view.findViewById<TextView>(R.id.requirements).text =
                formatAsSingleStringList(photoTypeConfiguration.value.requirementsResources,
                    requireContext())
        }

        val sampleButton: MaterialButton = view.findViewById(R.id.sampleButton)
        sampleButton.setOnClickListener {
            // The let skips navigation while photoType has no value, and the whole observed value
            // is passed on as the navigation argument.
            viewModel.photoType.value?.let { photoTypeConfiguration ->
                findNavController().navigate(
                    PhotoConfirmationFragmentDirections.actionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment(
                        photoTypeConfiguration
                    )
                )
            }
        }

        val retakeTakePhotoButton: MaterialButton = view.findViewById(R.id.retakeTakePhotoButton)
        retakeTakePhotoButton.setOnClickListener {
            // Targets the same tempPhotoUri as the first capture rather than a new location.
            dispatchTakePictureIntent(this, viewModel.tempPhotoUri)
        }

        val savePhotoButton: MaterialButton = view.findViewById(R.id.savePhotoButton)
        savePhotoButton.setOnClickListener {
            viewModel.savePhoto()
            // Unwraps the nested value to reach the PhotoConfiguration; if photoType is unset, no
            // result is sent, but saving and navigation still happen.
            viewModel.photoType.value?.value?.let { photoTypeConfiguration: PhotoConfiguration ->
                if (photoTypeConfiguration.isRequired) {
                    // The result is sent before popping back, with an empty Bundle, so listeners
                    // on the parent fragment manager learn only that a required photo was finished
                    // under this key.
                    parentFragmentManager.setFragmentResult(
                        "finished_required_photo",
                        Bundle()
                    )
                }
            }
            // Because inclusive is false, every destination above photoTabFragment is removed,
            // this one included, and the tab itself stays on top.
            view.findNavController().popBackStack(R.id.photoTabFragment, false)
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // A cancelled or failed capture leaves the existing bitmap unchanged; only
                // RESULT_OK triggers regeneration from the temp photo.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.generateScaledAndLabeledPhotoFromTempPhoto()
                }
            }
        }
    }

}
