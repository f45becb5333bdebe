/*
 * Describes one kind of photo: its string and drawable resources, its requirement texts, the part
 * of its file name, and whether it is required.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PhotoConfiguration(
        val id: Int,
        @StringRes val nameResource: Int,
        @StringRes val descriptionResource: Int,
        @DrawableRes val imageResource: Int,
        val requirementsResources: Array<Int>,
        val fileName: String,
        val isRequired: Boolean = false
) {
    /**
     * Equality compares every field except id, and compares the requirement array by content,
     * because an array's own equals checks identity only; two configurations that differ only in
     * id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoConfiguration

        if (nameResource != other.nameResource) return false
        if (fileName != other.fileName) return false
        if (isRequired != other.isRequired) return false
        if (descriptionResource != other.descriptionResource) return false
        if (imageResource != other.imageResource) return false
        if (!requirementsResources.contentEquals(other.requirementsResources)) return false

        return true
    }

    /**
     * Leaves the id out, as equals does, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = nameResource
        result = 31 * result + descriptionResource
        result = 31 * result + fileName.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + imageResource
        result = 31 * result + requirementsResources.contentHashCode()
        return result
    }
}
