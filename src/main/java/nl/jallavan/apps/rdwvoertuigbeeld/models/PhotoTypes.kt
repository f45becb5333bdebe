/*
 * Fixes the catalogue of photos the app knows, each enum entry carrying a PhotoConfiguration, and
 * derives the stored file name of a photo from a vehicle name. VehicleRepository walks the entries
 * in declaration order to build a vehicle's photo list, so that order is the order in which photos
 * are listed. The repository also uses fullImageName both to write and to find files, so changing
 * an entry's fileName leaves photos already saved under the old name unfound.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.models

import nl.jallavan.apps.rdwvoertuigbeeld.R

/**
 * Every photo of a vehicle: the five required ones first, in the order they are taken, then the
 * documents. An enum, so it travels as a navigation argument.
 */
enum class PhotoTypes(val value: PhotoConfiguration) {
    /**
     * Ids run from 1 to 12 in declaration order; PhotoConfiguration's equals ignores them, so
     * entries differ by their resources and file names, not by id.
     */
    VEHICLE_LEFT_FRONT(
        PhotoConfiguration(
            1,
            R.string.photo_vehicle_left_front,
            R.string.photo_vehicle_left_front_description,
            R.drawable.example_vehicle_left_front,
            arrayOf(R.string.requirement_whole_vehicle, R.string.requirement_licence_plate, R.string.requirement_sharp),
            "vehicle_left_front",
            isRequired = true
        )
    ),
    /**
     * Both vehicle photos ask for the whole vehicle, the licence plate and a sharp image, so the
     * two shots together show the car from opposite corners.
     */
    VEHICLE_RIGHT_BACK(
        PhotoConfiguration(
            2,
            R.string.photo_vehicle_right_back,
            R.string.photo_vehicle_right_back_description,
            R.drawable.example_vehicle_right_back,
            arrayOf(R.string.requirement_whole_vehicle, R.string.requirement_licence_plate, R.string.requirement_sharp),
            "vehicle_right_back",
            isRequired = true
        )
    ),
    /**
     * The plate and VIN photos share the same three requirements: readable text, no glare and a
     * sharp image.
     */
    CONSTRUCTION_PLATE(
        PhotoConfiguration(
            3,
            R.string.photo_construction_plate,
            R.string.photo_construction_plate_description,
            R.drawable.example_construction_plate,
            arrayOf(R.string.requirement_text_readable, R.string.requirement_no_glare, R.string.requirement_sharp),
            "construction_plate",
            isRequired = true
        )
    ),
    VIN(
        PhotoConfiguration(
            4,
            R.string.photo_vin,
            R.string.photo_vin_description,
            R.drawable.example_vin,
            arrayOf(R.string.requirement_text_readable, R.string.requirement_no_glare, R.string.requirement_sharp),
            "vin",
            isRequired = true
        )
    ),
    /**
     * Only the counter asks for requirement_counter_on, on top of readable text and a sharp image.
     */
    COUNTER(
        PhotoConfiguration(
            5,
            R.string.photo_counter,
            R.string.photo_counter_description,
            R.drawable.example_counter,
            arrayOf(R.string.requirement_counter_on, R.string.requirement_text_readable, R.string.requirement_sharp),
            "counter",
            isRequired = true
        )
    ),
    /**
     * From here on, isRequired keeps its default of false, so these document photos are optional;
     * each one asks only for a whole, readable document.
     */
    FOREIGN_LICENSE_I_FRONT(
        PhotoConfiguration(
            6,
            R.string.photo_foreign_license_i_front,
            R.string.photo_foreign_license_i_front_description,
            R.drawable.example_foreign_license_i_front,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "foreign_license_i_front"
        )
    ),
    FOREIGN_LICENSE_I_BACK(
        PhotoConfiguration(
            7,
            R.string.photo_foreign_license_i_back,
            R.string.photo_foreign_license_i_back_description,
            R.drawable.example_foreign_license_i_back,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "foreign_license_i_back"
        )
    ),
    FOREIGN_LICENSE_II_FRONT(
        PhotoConfiguration(
            8,
            R.string.photo_foreign_license_ii_front,
            R.string.photo_foreign_license_ii_front_description,
            R.drawable.example_foreign_license_ii_front,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "foreign_license_ii_front"
        )
    ),
    FOREIGN_LICENSE_II_BACK(
        PhotoConfiguration(
            9,
            R.string.photo_foreign_license_ii_back,
            R.string.photo_foreign_license_ii_back_description,
            R.drawable.example_foreign_license_ii_back,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "foreign_license_ii_back"
        )
    ),
    COV_FRONT(
        PhotoConfiguration(
            10,
            R.string.photo_cov_front,
            R.string.photo_cov_front_description,
            R.drawable.example_cov_front,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "cov_front"
        )
    ),
    COV_BACK(
        PhotoConfiguration(
            11,
            R.string.photo_cov_back,
            R.string.photo_cov_back_description,
            R.drawable.example_cov_back,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "cov_back"
        )
    ),
    APK(
        PhotoConfiguration(
            12,
            R.string.photo_apk,
            R.string.photo_apk_description,
            R.drawable.example_apk,
            arrayOf(R.string.requirement_whole_document, R.string.requirement_text_readable),
            "apk"
        )
    )
}

/**
 * Joins the vehicle name, an underscore, the entry's fileName and the extension: for the name
 * "my_car" and VIN this gives "my_car_vin.jpeg". The repository passes the name through
 * withSpacesReplacedByUnderscores for the file name, but uses the name unchanged for the
 * directory.
 */
fun PhotoTypes.fullImageName(vehicleName: String) = "${vehicleName}_${this.value.fileName}.jpeg"
