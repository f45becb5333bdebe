/*
 * Accepts a vehicle name only if it is non-empty and contains no slash.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.util

fun isValidVehicleName(name: String): Boolean {
   return name.isNotEmpty() && !name.contains('/')
}
