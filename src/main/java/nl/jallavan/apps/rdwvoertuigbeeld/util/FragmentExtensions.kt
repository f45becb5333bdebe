package nl.jallavan.apps.rdwvoertuigbeeld.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment
import nl.jallavan.apps.rdwvoertuigbeeld.models.REQUEST_IMAGE_CAPTURE

fun dispatchTakePictureIntent(fragment: Fragment, destination: Uri) {
    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, destination)
    }
    try {
        // The request code must match the one checked in the fragment's onActivityResult.
        fragment.startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE)
    } catch (_: ActivityNotFoundException) {
        // no camera app available, nothing to do
    }
}
