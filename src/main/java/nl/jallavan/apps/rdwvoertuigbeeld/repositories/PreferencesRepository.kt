/*
 * Keeps the skip-welcome flag in a private shared-preferences file named default and mirrors it in
 * LiveData. The value is read once at construction and written through setSkipWelcome.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.repositories

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class PreferencesRepository @Inject constructor(private val appContext: Context) {

    companion object {
        const val SKIP_WELCOME = "skip_welcome"
    }


    private val sharedPreferences: SharedPreferences = appContext.getSharedPreferences("default", Context.MODE_PRIVATE)

    private val _skipWelcome = MutableLiveData<Boolean>(false)
    val skipWelcome: LiveData<Boolean> = _skipWelcome

    init {
        _skipWelcome.value = sharedPreferences.getBoolean(SKIP_WELCOME, false)
    }

    /**
     * Sets the LiveData first and synchronously, so observers see the change at once, while apply
     * writes to disk in the background. Setting value needs the main thread.
     */
    fun setSkipWelcome(value: Boolean) {
        _skipWelcome.value = value
        sharedPreferences.edit().putBoolean(SKIP_WELCOME, value).apply()
    }
}
