package nl.jallavan.apps.rdwvoertuigbeeld.models

/**
 * Limit the max resolution.
 */
const val MAX_IMAGE_SIZE = 1400

/**
 * Request code for the camera intent.
 */
const val REQUEST_IMAGE_CAPTURE = 573
