/*
 * Welcome screen that shows a version label and a button. The button tells the view model to skip
 * this screen on later startups, then pops it off the back stack to return to the previous
 * destination.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.jallavan.apps.rdwvoertuigbeeld.R
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.WelcomeViewModel

@AndroidEntryPoint(Fragment::class)
class WelcomeFragment: Hilt_WelcomeFragment() {
    private val viewModel : WelcomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)

        view.findViewById<TextView>(R.id.textViewVersion).also { textViewVersion ->
            textViewVersion.text = getString(R.string.version, "1.0")
        }


        view.findViewById<Button>(R.id.button).setOnClickListener {
            // The skip preference is set before popping, so it is recorded even though the screen
            // then leaves the back stack.
            viewModel.setSkipWelcomeOnStartup()
            findNavController().popBackStack()
        }


        return view
    }

}
