/*
 * A list row view that inflates its own layout into itself and sets a description text, a check
 * mark and an optional line add-on from XML attributes. The checked state lives only in the check
 * image's visibility, so both the getter and the setter look the image up each time and no
 * separate field exists.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import nl.jallavan.apps.rdwvoertuigbeeld.R

class PhotoOverviewItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attributeSet, defStyle) {

    /**
     * Unchecking uses INVISIBLE rather than GONE, so the check image keeps its space and the row
     * layout does not shift.
     */
    var isChecked: Boolean
        get() {
            val checkImage = findViewById<ImageView>(R.id.imageViewCheck)
            return checkImage.visibility == View.VISIBLE
        }
        set(value) {
            val checkImage = findViewById<ImageView>(R.id.imageViewCheck)
            checkImage.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        // Must run before the findViewById calls below, which need the inflated children.
        inflate(context, R.layout.view_photo_overview_list_item, this)

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PhotoOverviewItem
        )

        val textView = findViewById<TextView>(R.id.textViewPhotoDescription)
        textView.text = attributes.getText(R.styleable.PhotoOverviewItem_description)

        val checked = attributes.getBoolean(R.styleable.PhotoOverviewItem_checked, false)
        this.isChecked = checked

        val addOnView = findViewById<View>(R.id.lastItemLineAddon)
        val includeAddon = attributes.getBoolean(R.styleable.PhotoOverviewItem_includeLineAddon, false)
        addOnView.visibility = if (includeAddon) View.VISIBLE else View.GONE
        attributes.recycle()
    }

}
