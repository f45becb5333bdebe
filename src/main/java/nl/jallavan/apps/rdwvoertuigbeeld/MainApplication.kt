package nl.jallavan.apps.rdwvoertuigbeeld

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds the singleton component from this application class.
 */
@HiltAndroidApp
class MainApplication : Application()
