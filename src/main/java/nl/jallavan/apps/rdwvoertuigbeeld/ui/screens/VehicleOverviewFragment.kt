/*
 * Shows the saved vehicles in a list and lets the user open one, add one, or switch to an edit
 * mode where rows are picked for deletion. The view model's LiveData drives everything: observers
 * copy the vehicle list, selection and edit-mode flag into the nested adapter and set the
 * visibility of the surrounding controls. Row taps come back through onVehicleSelectCallback,
 * which either toggles selection or opens the photo tab. A fragment result sent under
 * VEHICLE_CREATED_KEY jumps straight to the photo tab of the vehicle just created.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.Vehicle
import nl.jallavan.apps.rdwvoertuigbeeld.util.navigateSafely
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleOverviewViewModel

/**
 * Hilt field injection needs the generated Hilt_VehicleOverviewFragment base class, which is why
 * it appears as the superclass.
 */
@AndroidEntryPoint(Fragment::class)
class VehicleOverviewFragment : Hilt_VehicleOverviewFragment() {
    /**
     * Scoped to this fragment, so the list, selection and edit mode survive configuration changes
     * but not leaving the fragment.
     */
    private val viewModel by viewModels<VehicleOverviewViewModel>()

    companion object {
        // Serves as the request key for the result listener and is checked again inside the
        // listener's callback.
        const val VEHICLE_CREATED_KEY = "vehicle_created_key"
        // Bundle key for the new vehicle's identifier; if it is absent, the listener passes "" to
        // the photo tab.
        const val VEHICLE_IDENTIFIER = "vehicle_identifier"
    }

    /**
     * The welcome check runs in onCreate, so it runs each time the fragment instance is created,
     * not on each view rebuild.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show welcome screen to the user if not explicitly requested to skip
        if (viewModel.skipWelcomeScreen.value != true) {
            // A null flag counts as "not skipped", so the welcome screen opens until the view
            // model reports true.
            findNavController().navigateSafely(
                VehicleOverviewFragmentDirections.actionVehicleOverviewFragmentToWelcomeFragment()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_vehicle_overview, container, false)

        // Listen to callback from add vehicle fragment
        parentFragmentManager.setFragmentResultListener(
            VEHICLE_CREATED_KEY,
            viewLifecycleOwner
        ) { key, data ->
            if (key == VEHICLE_CREATED_KEY) {
                // Uses this view's nav controller, captured when the view was inflated, to open
                // the photo tab for the created vehicle.
                view.findNavController().navigateSafely(
                    VehicleOverviewFragmentDirections.actionVehicleOverviewFragmentToPhotoTabFragment(
                        data.getString(VEHICLE_IDENTIFIER, "")
                    )
                )
            }
        }

        // Setup vehicle list adapter
        val vehiclesAdapter = VehicleRecyclerViewAdapter(listOf(), ::onVehicleSelectCallback)

        // Set up the list using the VehicleRecyclerViewAdapter
        with(view.findViewById<RecyclerView>(R.id.listVehicles)) {
            // Rows are laid out in a single vertical column.
            layoutManager = LinearLayoutManager(context)
            adapter = vehiclesAdapter
        }

        // Observe vehicle list changes
        viewModel.vehicles.observe(viewLifecycleOwner) {
            // The adapter's setter calls notifyDataSetChanged, so every row is rebound on each
            // list update.
            vehiclesAdapter.vehicles = it
            // Show empty state if needed
            view.findViewById<AppCompatImageButton>(R.id.buttonRemoveMode).isEnabled = it.size > 0
            // With zero vehicles, the empty-state layout shows and the list is hidden; any other
            // count does the reverse.
            view.findViewById<LinearLayout>(R.id.layoutEmptyState).visibility = when {
                it.count() == 0 -> View.VISIBLE
                else -> View.GONE
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout when it is empty.
            view.findViewById<RecyclerView>(R.id.listVehicles).visibility = when {
                it.count() == 0 -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        // Set whether or not the edit mode button is available
        viewModel.editModeAvailable.observe(viewLifecycleOwner) {
            // When edit mode is unavailable, the button is INVISIBLE, not GONE, so the toolbar
            // layout doesn't shift.
            view.findViewById<AppCompatImageButton>(R.id.buttonRemoveMode).visibility =
                when {
                    it -> View.VISIBLE
                    else -> View.INVISIBLE
                }
        }

        // Bind vehicle selection changes
        viewModel.getVehicleSelection().observe(viewLifecycleOwner) {
            // The checkboxes read this list, so assigning it rebinds every row to show the new
            // checked state.
            vehiclesAdapter.selection = it
            if (it.isNotEmpty()) {
                // For example, with 3 vehicles selected, the label is formatted with 3 and the
                // delete button appears.
                view.findViewById<TextView>(R.id.textViewSelection).text =
                    getString(R.string.vehicle_overview_selected_label, it.size)
                view.findViewById<AppCompatImageButton>(R.id.buttonRemoveSelection).visibility =
                    View.VISIBLE
            } else {
                // An empty selection shows the prompt text and hides the delete button.
                view.findViewById<TextView>(R.id.textViewSelection).text =
                    getString(R.string.vehicle_overview_select_items)
                view.findViewById<AppCompatImageButton>(R.id.buttonRemoveSelection).visibility =
                    View.GONE
            }
        }

        // Track and update view according to the current edit mode
        viewModel.editMode.observe(viewLifecycleOwner) {
            // The add button and the edit-mode controls are never shown together.
            view.findViewById<FloatingActionButton>(R.id.addVehicleButton).visibility = when {
                it -> View.GONE
                else -> View.VISIBLE
            }
            view.findViewById<Group>(R.id.groupEditMode).visibility = when {
                it -> View.VISIBLE
                else -> View.GONE
            }
            // Switches the rows between showing the chevron and showing the checkbox.
            vehiclesAdapter.editMode = it
        }

        // Bind navigation add button to navigate to vehicle identifier fragment
        view.findViewById<FloatingActionButton>(R.id.addVehicleButton).setOnClickListener {
            findNavController().navigateSafely(
                VehicleOverviewFragmentDirections.actionVehicleOverviewFragmentToVehicleIdentifierFragment()
            )
        }

        // Open the welcome screen from the action menu
        view.findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener { menuItem ->
                findNavController().navigateSafely(
                    VehicleOverviewFragmentDirections.actionVehicleOverviewFragmentToWelcomeFragment()
                )
                // Returns true for any menu item, so every item opens the welcome screen.
                true
            }

        // Bind edit mode actions
        view.findViewById<ImageButton>(R.id.buttonClose).setOnClickListener {
            // Both the close button and the remove-mode button toggle, so either one can leave
            // edit mode.
            viewModel.toggleEditMode()
        }
        view.findViewById<AppCompatImageButton>(R.id.buttonRemoveMode).setOnClickListener {
            viewModel.toggleEditMode()
        }
        view.findViewById<AppCompatImageButton>(R.id.buttonRemoveSelection).setOnClickListener {
            // Deletes whatever the current selection holds; the vehicles and selection observers
            // then refresh the list and label.
            viewModel.deleteSelection()
        }

        // Return the current view
        return view
    }

    /**
     * The toolbar is linked here, once the view is attached, because the nav controller is looked
     * up from the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Create a bar configuration
        val navController = view.findNavController()
        // No drawer is linked, and the fallback returns false, so navigate-up does nothing beyond
        // what the graph allows.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        // Update the toolbar with the navController and the appBarConfiguration
        view.findViewById<Toolbar>(R.id.toolbar)
            .setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * Row taps do different things depending on edit mode.
     */
    private fun onVehicleSelectCallback(item: Vehicle) {
        when (viewModel.editMode.value) {
            // Only a true edit-mode value selects; false or null opens the photo tab, with the
            // vehicle's name as the identifier argument.
            true -> viewModel.toggleVehicleSelection(item)
            else -> findNavController().navigateSafely(
                VehicleOverviewFragmentDirections.actionVehicleOverviewFragmentToPhotoTabFragment(
                    item.name
                )
            )
        }
    }

    /**
     * [RecyclerView.Adapter] that can display a [Vehicle].
     */
    class VehicleRecyclerViewAdapter(
        values: List<Vehicle>,
        private val onVehicleClickCallback: (Vehicle) -> Unit
    ) :
        RecyclerView.Adapter<VehicleRecyclerViewAdapter.ViewHolder>() {
        /**
         * Each of the three setters calls notifyDataSetChanged, so any change rebinds all visible
         * rows.
         */
        var vehicles: List<Vehicle> = values
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var editMode: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Starts as the same list as vehicles; the fragment passes an empty list, so nothing
         * starts selected.
         */
        var selection: List<Vehicle> = values
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_vehicle_overview_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position indexes vehicles, whose size getItemCount reports.
            val item = vehicles[position]
            holder.contentView.text = item.name
            holder.chevron.visibility = when (editMode) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            holder.checkBox.visibility = when (editMode) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // Checked state depends on Vehicle equality, as used by List.contains.
            holder.checkBox.isChecked = selection.contains(item)

            // Only the final row shows the extra bottom line; for example, with 4 vehicles, only
            // position 3 shows it.
            holder.lastItemLine.visibility =
                when (position == vehicles.size - 1) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

            // A vehicle without photos shows the badge in the icon's place; both use INVISIBLE so
            // the row width stays fixed.
            val hasPhotos = item.photos.isNotEmpty()
            holder.badge.visibility = when {
                hasPhotos -> View.INVISIBLE
                else -> View.VISIBLE
            }
            holder.iconVehicle.visibility = when {
                hasPhotos -> View.VISIBLE
                else -> View.INVISIBLE
            }

            with(holder.root) {
                // The listener is set again on every bind so a recycled holder reports its current
                // item, not an earlier one.
                setOnClickListener { onVehicleClickCallback(item) }
            }
        }

        override fun getItemCount(): Int = vehicles.size

        /**
         * Looks up the child views once per holder, so binding doesn't search the row layout
         * again.
         */
        inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
            val contentView: TextView = root.findViewById(R.id.textViewVehicleName)
            val checkBox: CheckBox = root.findViewById(R.id.checkBoxSharePhotos)
            val chevron: ImageView = root.findViewById(R.id.imageViewChevron)
            val iconVehicle: ImageView = root.findViewById(R.id.imageViewVehicle)
            val badge: TextView = root.findViewById(R.id.badge)
            val lastItemLine: View = root.findViewById(R.id.lastItemLineAddon)

            override fun toString(): String {
                // Adds the shown vehicle name to the default holder description.
                return super.toString() + " '" + contentView.text + "'"
            }
        }
    }
}
