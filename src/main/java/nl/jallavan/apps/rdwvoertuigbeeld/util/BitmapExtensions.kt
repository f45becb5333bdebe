package nl.jallavan.apps.rdwvoertuigbeeld.util

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File

/**
 * Turns the bitmap upright by the rotation that the EXIF orientation of [photoFile] records, as
 * cameras store a photo in sensor orientation. A photo without rotation is returned as it is.
 */
fun Bitmap.fixPhotoOrientation(photoFile: File): Bitmap {
    val degrees = ExifInterface(photoFile.absolutePath).rotationDegrees
    if (degrees == 0) return this
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    // For 90 or 270 degrees, width and height swap; for example, 400x300 becomes 300x400. The last
    // argument filters the rotated pixels.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
