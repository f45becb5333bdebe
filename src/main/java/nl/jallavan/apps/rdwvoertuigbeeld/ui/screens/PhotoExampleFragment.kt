/*
 * Shows the example screen for one photo type and starts the camera from it. The photo type and
 * vehicle name arrive as navigation arguments and are stored in an activity-scoped
 * TakePhotoViewModel before the screen observes that model's photoType, so the title, description,
 * image and requirements always come from the model rather than straight from the arguments. The
 * take-photo button launches the camera with the model's tempPhotoUri. When a capture succeeds,
 * onActivityResult asks the same model to build the scaled, labeled photo and then moves on to the
 * confirmation screen.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.app.Activity
import android.content.Intent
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
class PhotoExampleFragment : Hilt_PhotoExampleFragment() {
    /**
     * Scoped to the activity, so every fragment of this activity that uses activityViewModels gets
     * this same instance and its photo type, vehicle name and temp URI.
     */
    private val viewModel: TakePhotoViewModel by activityViewModels()

    private val args: PhotoExampleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_example, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setupWithNavController(findNavController())
        }

        val photoType = args.photoType
        // Runs on every view creation, so coming back to this screen resets the shared model to
        // the arguments it was opened with.
        viewModel.setPhotoType(photoType)
        viewModel.setVehicleName(args.vehicleName)

        // Fires once the value is set and again on each later change; every field is read from
        // resource ids on the type's value.
        viewModel.photoType.observe(viewLifecycleOwner) { 
            view.apply {
                findViewById<TextView>(R.id.title).text = getString(it.value.nameResource)
                findViewById<TextView>(R.id.description).text = getString(it.value.descriptionResource)
                findViewById<ImageView>(R.id.image).setImageResource(it.value.imageResource)
                findViewById<TextView>(R.id.requirements).text = formatAsSingleStringList(it.value.requirementsResources, requireContext())
            }
        }

        view.findViewById<MaterialButton>(R.id.takePhotoButton).setOnClickListener {
            // The model's tempPhotoUri goes to the camera launch, and onActivityResult below
            // handles the capture result.
            dispatchTakePictureIntent(this, viewModel.tempPhotoUri)
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled captures and other request codes are ignored, so the user stays on this
        // screen.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Called before navigating, while this screen is still the current destination.
            viewModel.generateScaledAndLabeledPhotoFromTempPhoto()

            this.findNavController().navigateSafely(PhotoExampleFragmentDirections.actionPhotoExampleFragmentToPhotoConfirmationFragment())
        }
    }
}
