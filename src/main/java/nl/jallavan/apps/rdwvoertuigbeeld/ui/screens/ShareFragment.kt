/*
 * Lists the current vehicle's photos, each with its type name and image, and offers one button
 * that shares all of them through the system chooser in a single ACTION_SEND_MULTIPLE intent.
 * Before the chooser opens, a broadcast receiver is registered for a private action. A
 * PendingIntent for that action is passed to the chooser as its IntentSender, so choosing a target
 * fires the broadcast and the receiver pops back to the vehicle overview. The receiver is
 * unregistered in onDestroy. The photo list and button label are read once from the view model
 * when the view is created, not observed.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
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
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.models.Vehicle
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleDetailViewModel

class ShareFragment : Fragment() {
    /**
     * Set only once shareImages has registered the receiver, so onDestroy unregisters only in that
     * case. Unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private var isShareReceiverRegistered: Boolean = false

    private val shareAction : String = "nl.jallavan.apps.rdwvoertuigbeeld.SHARE_ACTION"

    private val sharedViewModel by activityViewModels<VehicleDetailViewModel>()

    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // With inclusive set to false, the vehicle overview stays on the stack and becomes the
            // top destination; every screen above it, including this one, is removed.
            findNavController().popBackStack(R.id.vehicleOverviewFragment, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_share, container, false)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupWithNavController(findNavController())

        val recyclerView = view.findViewById<RecyclerView>(R.id.photoList)
        // Uses the vehicle's value at this moment, or an empty list if there is none yet. Photos
        // added later do not appear unless the view is recreated.
        recyclerView.adapter =
            PhotoRecyclerViewAdapter((sharedViewModel.vehicle.value?.photos ?: listOf()), requireActivity())

        val button: MaterialButton = view.findViewById(R.id.shareButton)
        button.text = getString(R.string.share_button_label, sharedViewModel.vehicle.value?.photos?.size)
        button.setOnClickListener {
            shareImages()
        }

        return view
    }

    override fun onDestroy() {
        if (isShareReceiverRegistered) {
            context?.unregisterReceiver(shareReceiver)
        }

        super.onDestroy()
    }

    /**
     * Start the share intent.
     */
    private fun shareImages() {
        // Does nothing when there is no vehicle or it has no photo list.
        sharedViewModel.vehicle.value?.photos?.let { photos ->
            val uris = ArrayList<Uri>()

            photos.forEach {
                uris.add(it.uri)
            }

            val intent = Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_photo_message_text, sharedViewModel.vehicle.value?.name))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_photo_message_title, sharedViewModel.vehicle.value?.name))
                // The wildcard image MIME type lets any target that accepts images appear,
                // whatever format each photo is in.
                type = "image/*"
            }

            // Callback intent. Once a share target is chosen we pop back to the vehicle overview.
            val callbackIntent = Intent(shareAction)
            // Because the request code is the same and FLAG_UPDATE_CURRENT is set, repeated taps
            // reuse one PendingIntent instead of creating new ones.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val intentFilter = IntentFilter()
            intentFilter.addAction(shareAction)
            context?.registerReceiver(shareReceiver, intentFilter)
            isShareReceiverRegistered = true

            // The third argument is notified when the user picks a target in the chooser, which
            // sends the callback broadcast.
            startActivity(Intent.createChooser(intent, getString(R.string.share_photo_chooser_title), pendingIntent.intentSender))
        }
    }

    /**
     * Binds each Vehicle.Photo to a row showing the type's localized name and the image loaded
     * from its URI. Its rows come only from the list given to the constructor.
     */
    class PhotoRecyclerViewAdapter(
        values: List<Vehicle.Photo>,
        val context: Context
    ) : RecyclerView.Adapter<PhotoRecyclerViewAdapter.ViewHolder>() {

        private var photos: List<Vehicle.Photo> = values

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val image: ImageView = view.findViewById(R.id.image)

            override fun toString(): String = super.toString() + " '" + title.text + "'"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_share_listitem,
                    parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = photos[position]
            // getText looks up the string resource ID held by the photo type's value, so the title
            // follows the device language.
            holder.title.text = context.getText(item.type.value.nameResource)
            holder.image.setImageURI(item.uri)
        }

        override fun getItemCount(): Int = photos.size
    }
}
