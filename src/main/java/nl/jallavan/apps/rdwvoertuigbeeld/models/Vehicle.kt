/*
 * A vehicle's name and its photos, each pairing a photo type with a URI.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.models

import android.net.Uri

data class Vehicle(
    val name: String,
    val photos: List<Photo>
) {
    data class Photo(
        val type: PhotoTypes,
        val uri: Uri
    )
}
