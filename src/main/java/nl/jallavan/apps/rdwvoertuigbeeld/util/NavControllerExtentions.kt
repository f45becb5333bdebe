package nl.jallavan.apps.rdwvoertuigbeeld.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Swallows the exception raised when the direction's action is not reachable from the current
 * destination, such as a second tap during a transition.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    try {
        navigate(direction)
    } catch (_: IllegalArgumentException) {
        // ignore directions that are not valid from the current destination
    }
}
