package nl.jallavan.apps.rdwvoertuigbeeld.models

/**
 * For example, vehicle name "AB_12" and file name "front" give "AB_12_front.jpeg".
 */
fun PhotoTypes.fullImageName(vehicleName: String) = "${vehicleName}_${this.value.fileName}.jpeg"
