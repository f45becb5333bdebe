/*
 * Joins string resources into one numbered text, prefixing entries with 1), 2) and so on, with a
 * blank line between entries but none after the last.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.util

import android.content.Context

fun formatAsSingleStringList(requirements: Array<Int>, context: Context): String {
    val requirementsString = StringBuilder()
    for (i in 1..requirements.size) {
        requirementsString.append("$i) ")
        requirementsString.append(context.getString(requirements[i-1]))
        if(i != requirements.size) {
            requirementsString.append(System.getProperty("line.separator"))
            requirementsString.append(System.getProperty("line.separator"))
        }
    }
    return requirementsString.toString()
}
