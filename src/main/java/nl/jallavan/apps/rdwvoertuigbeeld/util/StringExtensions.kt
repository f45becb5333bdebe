/*
 * Gives a copy of the string with every space turned into an underscore.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.util

val String.withSpacesReplacedByUnderscores : String
    get() = this.replace(' ', '_')
