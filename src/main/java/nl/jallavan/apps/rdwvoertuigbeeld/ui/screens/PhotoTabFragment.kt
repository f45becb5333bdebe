/*
 * Shows the photo lists of the vehicle named in the navigation arguments. It hands that identifier
 * to a view model shared with the activity, fills a two-page pager labelled by tabs, and enables
 * the share button from the view model's shareEnabled value. When the confirmation screen posts
 * the finished_required_photo result, it reads the view model's nextPhoto. If there is one, it
 * opens that type's current-photo screen when the vehicle already has such a photo, and its
 * example screen otherwise; a null nextPhoto leaves this screen in place.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes
import nl.jallavan.apps.rdwvoertuigbeeld.models.containsType
import nl.jallavan.apps.rdwvoertuigbeeld.util.navigateSafely
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleDetailViewModel

/**
 * The photos of one vehicle in two tabs, the required vehicle photos and the documents, with
 * sharing once every required photo exists.
 */
@AndroidEntryPoint(Fragment::class)
class PhotoTabFragment : Hilt_PhotoTabFragment() {
    private val args: PhotoTabFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the tabs' fragments and the share screen read the vehicle set here.
     */
    private val viewModel: VehicleDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView builds the pages, so the child fragments and the
        // shareEnabled observer start from a view model already set to this vehicle.
        viewModel.setVehicleIdentifier(args.vehicleIdentifier)

        // Set by the confirmation screen after saving a required photo: go on with the next one.
        parentFragmentManager.setFragmentResultListener("finished_required_photo", this) { _, _ ->
            viewModel.nextPhoto.value?.let { navigateToTakePhoto(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_photo_tab, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())

        val pager = view.findViewById<ViewPager2>(R.id.pager)
        // FragmentStateAdapter(this) makes the pages children of this fragment, created and
        // destroyed with it. Position 0 is the vehicle list, and every other position, here only
        // 1, is the documents.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> PhotosVehicleFragment()
                else -> PhotosDocumentationFragment()
            }
        }
        // The mediator labels tabs by the same positions as the adapter, so both choices must keep
        // the vehicle page at 0.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.tab_vehicle else R.string.tab_documents)
        }.attach()

        val shareButton = view.findViewById<MaterialButton>(R.id.shareButton)
        // Observed with viewLifecycleOwner, so the observer goes away when the view is destroyed,
        // for example while this screen waits on the back stack.
        viewModel.shareEnabled.observe(viewLifecycleOwner) { shareButton.isEnabled = it }
        shareButton.setOnClickListener {
            findNavController().navigateSafely(PhotoTabFragmentDirections.actionPhotoTabFragmentToShareFragment())
        }

        return view
    }

    /**
     * Opens the current photo when the vehicle has one of this type, otherwise the example screen.
     */
    fun navigateToTakePhoto(photoType: PhotoTypes) {
        // The == true comparison turns a missing vehicle or photo list into false, which leads to
        // the example screen.
        val hasPhoto = viewModel.vehicle.value?.photos?.containsType(photoType) == true
        findNavController().navigateSafely(
            if (hasPhoto) {
                PhotoTabFragmentDirections.actionPhotoTabFragmentToPhotoCurrentFragment(photoType, args.vehicleIdentifier)
            } else {
                PhotoTabFragmentDirections.actionPhotoTabFragmentToPhotoExampleFragment(photoType, args.vehicleIdentifier)
            }
        )
    }
}
