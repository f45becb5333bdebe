/*
 * Screen where the user types a vehicle identifier that is mirrored into the view model, and the
 * view model's state drives the create button, an error message and the field's tint. Each edit
 * flows from the text watcher into setVehicleIdentifier, and a click calls createVehicle. Once the
 * view model reports a saved vehicle, the identifier is handed back as a fragment result and the
 * screen pops itself off the back stack. While the fragment is resumed, any navigation change also
 * hides the soft keyboard.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleIdentifierViewModel

@AndroidEntryPoint(Fragment::class)
class VehicleIdentifierFragment : Hilt_VehicleIdentifierFragment() {

    /**
     * The view model is scoped to this fragment, so its state survives configuration changes but
     * ends when the fragment is removed.
     */
    private val viewModel: VehicleIdentifierViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_vehicle_identifier, container, false)

        viewModel.vehicleIdentifier.observe(
            viewLifecycleOwner, { vehicleIdentifier ->
                if (rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier).text.toString() != vehicleIdentifier) {
                    rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier)
                        .setText(vehicleIdentifier)
                }
            }
        )

        // Both this observer and the validity observer write isEnabled, so whichever emits last
        // decides the button state.
        viewModel.savingVehicle.observe(
            viewLifecycleOwner, { savingVehicle ->
                rootView.findViewById<MaterialButton>(R.id.buttonCreateVehicle).isEnabled =
                    !savingVehicle
            }
        )

        // The result is posted under VEHICLE_CREATED_KEY with the identifier under
        // VEHICLE_IDENTIFIER; a listener for that key on the same fragment manager receives it
        // after the pop.
        viewModel.savedVehicleEvent.observe(
            viewLifecycleOwner, { vehicleIdentifier ->
                val bundle =
                    bundleOf(VehicleOverviewFragment.VEHICLE_IDENTIFIER to vehicleIdentifier)
                parentFragmentManager.setFragmentResult(VehicleOverviewFragment.VEHICLE_CREATED_KEY, bundle)
                findNavController().popBackStack()
            }
        )

        viewModel.vehicleIdentifierError.observe(
            viewLifecycleOwner, { error ->
                when (error) {
                    // Only AlreadyExists shows the message and tints the field with error_tint.
                    VehicleIdentifierViewModel.IdentifierErrors.AlreadyExists -> {
                        rootView.findViewById<TextView>(R.id.errorMessage).visibility =
                            View.VISIBLE
                        rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier).backgroundTintList =
                            ResourcesCompat.getColorStateList(
                                resources,
                                R.color.error_tint,
                                requireContext().theme
                            )
                    }
                    else -> {
                        // Any other value, null included, hides the message and clears the tint.
                        rootView.findViewById<TextView>(R.id.errorMessage).visibility = View.GONE
                        // A null tint list drops the error colour and shows the field's normal
                        // background again.
                        rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier).backgroundTintList =
                            null
                    }
                }
            }
        )

        // A valid identifier enables the button only while no save is running.
        viewModel.vehicleIdentifierIsValid.observe(
            viewLifecycleOwner, { vehicleIdentifierIsValid ->
                rootView.findViewById<MaterialButton>(R.id.buttonCreateVehicle).isEnabled =
                    vehicleIdentifierIsValid && viewModel.savingVehicle.value != true
            }
        )

        rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit, including one made by setText above, goes to the view model; a null
                // Editable is sent as an empty string.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setVehicleIdentifier(s?.toString() ?: "")
                }
            })

        rootView.findViewById<MaterialButton>(R.id.buttonCreateVehicle).setOnClickListener {
            // The field's current text is sent again right before saving, so createVehicle works
            // on exactly what is on screen.
            viewModel.setVehicleIdentifier(
                rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier).text.toString()
            )
            viewModel.createVehicle()
        }

        // The field gets focus as soon as the screen opens, so the user can start typing.
        rootView.findViewById<EditText>(R.id.editTextVehicleIdentifier).requestFocus()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = view.findNavController()
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Top-level destinations come from the graph's start destination, and the fallback
        // listener returns false when up navigation cannot be handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // This runs after setupWithNavController, which installs its own up icon, so the close
        // icon replaces it.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close)
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while resumed and removed in onPause, before
        // super.onPause, so it never outlives the visible screen.
        findNavController().addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    /**
     * Any destination change, whatever its arguments, hides the keyboard before the next screen
     * shows.
     */
    private val listener = NavController.OnDestinationChangedListener { _, _, _ ->
        closeKeyboard()
    }

    private fun closeKeyboard() {
        // The view is null once it has been destroyed; in that case nothing is done. Flags 0 hides
        // the keyboard without any extra conditions.
        view?.let { fragmentView ->
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.hideSoftInputFromWindow(
                fragmentView.windowToken,
                0
            )
        }
    }
}
