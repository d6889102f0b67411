/*
 * Shows the help text as HTML in a WebView with pinch zoom, and returns to the previous screen
 * from the toolbar's navigation icon.
 */
package app.telvano.dorlavia.screens.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.telvano.dorlavia.R
import app.databinding.HelpBaseBinding

class HelpFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<HelpBaseBinding>(inflater, R.layout.fragment_help, container, false)
        val webview = binding.webView
        webview.settings.builtInZoomControls = true
        // Zoom stays available by pinch; only the on-screen zoom buttons are hidden.
        webview.settings.displayZoomControls = false
        val helpDescription = getString(R.string.help_description_html)
        // The base URL lets relative image paths in the help HTML resolve to the app's drawable
        // resources; no history URL is kept.
        webview.loadDataWithBaseURL(
            "file:///android_res/drawable/", helpDescription,
            "text/html", "utf-8", null
        )
        binding.toolbar.setNavigationOnClickListener { view ->
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
