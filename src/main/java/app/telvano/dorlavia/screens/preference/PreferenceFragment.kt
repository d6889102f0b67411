/*
 * Builds the settings screen from R.xml.preferences and hooks up its entries: five clickable
 * entries each get a PreferenceClickListener with a code from 0 to 4 and this fragment, while the
 * theme entry is handled here through onPreferenceChange. The companion functions give that
 * listener entry points for rating, sharing and the onboarding flag. The onboarding flag lives in
 * the same preferences file and key that OnBoardingFragment reads.
 */
package app.telvano.dorlavia.screens.preference

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.telvano.dorlavia.R
import unnamed.PreferenceClickListener
import timber.log.Timber

class PreferenceFragment : PreferenceFragmentCompat() ,Preference.OnPreferenceChangeListener{

    companion object{
        @JvmStatic
        fun startRating(fragment:PreferenceFragment){
            // With no app store installed, the rating opens nothing.
            try {
                fragment.startActivity(fragment.getRateIntent())
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
        @JvmStatic
        fun setOnboardingFinished(fragment: PreferenceFragment,finished:Boolean){
            fragment.saveOnboardingFinished(finished)
        }
        @JvmStatic
        fun startShare(fragment: PreferenceFragment){
            fragment.startActivity(fragment.getShareIntent())
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences,rootKey)
        // Each entry is looked up by key; a key missing from the XML leaves that entry without a
        // listener instead of failing.
        findPreference<Preference>("sharing_preference")?.onPreferenceClickListener = PreferenceClickListener(0, this)
        findPreference<Preference>("rating_preference")?.onPreferenceClickListener = PreferenceClickListener(1, this)
        findPreference<Preference>("help_preference")?.onPreferenceClickListener = PreferenceClickListener(2, this)
        findPreference<Preference>("about_preference")?.onPreferenceClickListener = PreferenceClickListener(3, this)
        findPreference<Preference>("onboarding_preference")?.onPreferenceClickListener = PreferenceClickListener(4, this)
        findPreference<Preference>("theme_key")?.onPreferenceChangeListener = this

    }

    fun getShareIntent():Intent{
        val builder = ShareCompat.IntentBuilder.from(requireActivity())
            .setText(getString(R.string.preference_share_body))
            .setSubject(getString(R.string.preference_share_subject))
            .setType("text/plain")
        return builder.intent
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        preference.onPreferenceChangeListener=this
        Timber.d("sharedPreference: onPreferenceChange - Preference changed to: %s", newValue)
        // Values other than Light, Dark and SystemDefault are only logged and leave the night mode
        // as it is.
        if(newValue=="Light"){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }else{
            if(newValue=="Dark"){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }else{
                if(newValue=="SystemDefault"){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }else{
                    Timber.d("Else..")
                }
            }
        }
        // Returning true lets the new value be stored.
        return true
    }

    fun getRateIntent():Intent{
        // Opens this app's own store page, since the ID is the running package name.
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+requireActivity().packageName))
    }

    fun saveOnboardingFinished(finished:Boolean){
        val shared = requireActivity().getSharedPreferences("onBoarding",Context.MODE_PRIVATE)
        with(shared.edit()){
            putBoolean("Finished",finished)
            // apply writes to disk in the background; the in-memory value is updated at once.
            apply()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every time this view is destroyed the flag is stored as true, even if it was set to
        // false while the screen was open.
        saveOnboardingFinished(true)
    }

}
