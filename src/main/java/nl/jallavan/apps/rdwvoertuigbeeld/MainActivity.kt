/*
 * Activity that Hilt can inject into; on creation it lets the superclass restore saved state
 * first, then shows the activity_main layout.
 */
package nl.jallavan.apps.rdwvoertuigbeeld

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
