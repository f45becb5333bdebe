/*
 * Tells whether any photo in a list has a given type; Java sees it in class VehicleKt.
 */
@file:JvmName("VehicleKt")

package nl.jallavan.apps.rdwvoertuigbeeld.models

fun List<Vehicle.Photo>.containsType(type: PhotoTypes) = this.any { it.type == type }
