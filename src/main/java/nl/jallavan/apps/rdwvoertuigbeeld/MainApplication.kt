/*
 * Application class whose Hilt annotation makes it the root of the app-wide dependency graph.
 */
package nl.jallavan.apps.rdwvoertuigbeeld

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication()
