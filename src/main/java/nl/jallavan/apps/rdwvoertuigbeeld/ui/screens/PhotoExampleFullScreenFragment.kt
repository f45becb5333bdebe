/*
 * Shows the example image for one photo type at full size, with a toolbar tied to the navigation
 * controller for up navigation. The photo type comes only from the navigation arguments and no
 * view model is used, so the image is set once in onCreateView and never changes.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import nl.jallavan.apps.rdwvoertuigbeeld.R

class PhotoExampleFullScreenFragment : Fragment() {
    private val args: PhotoExampleFullScreenFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_example_full_screen, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setupWithNavController(findNavController())
        }

        view.findViewById<ImageView>(R.id.photo).apply {
            // The image resource id comes from the type's value, the same source the example
            // screen uses for its own image.
            setImageResource(args.photoType.value.imageResource)
        }

        return view
    }
}
