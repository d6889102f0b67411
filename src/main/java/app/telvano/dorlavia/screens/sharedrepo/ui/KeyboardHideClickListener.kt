/*
 * A click listener that navigates the fragment up one destination and then hides the soft keyboard
 * from the fragment's view window.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment
import timber.log.Timber

class KeyboardHideClickListener(
    private val fragment: SharedRepoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
        val inputMethodManager = fragment.requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly; requireContext
        // and requireView throw if the fragment has no context or view.
        inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        Timber.d("Keyboard hided")
    }
}
