package nl.jallavan.apps.rdwvoertuigbeeld.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

fun dispatchTakePictureIntent(fragment: Fragment, destination: Uri) {
    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, destination)
    }
    try {
        // The request code 573 must match the one checked in the fragment's onActivityResult.
        fragment.startActivityForResult(captureIntent, 573)
    } catch (_: ActivityNotFoundException) {
        // no camera app available, nothing to do
    }
}
