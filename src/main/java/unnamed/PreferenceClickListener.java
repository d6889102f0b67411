/*
 * Dispatches preference clicks for PreferenceFragment by kind. Kinds 0 and 1 start sharing and
 * rating, and kind 2 opens the help screen. Kind 3 shows a long toast with the easter eggs string.
 * Kind 4 clears the onboarding-finished flag and navigates to onboarding.
 */
package unnamed;

import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.preference.PreferenceFragment;

public final class PreferenceClickListener
        implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object target;

    public PreferenceClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Each handled kind returns true to mark the click as consumed; any other kind throws via
        // throw null.
        switch (this.kind) {
            default:
                throw null;
            case 0:
                PreferenceFragment.startShare((PreferenceFragment) this.target);
                return true;
            case 1:
                PreferenceFragment.startRating((PreferenceFragment) this.target);
                return true;
            case 2:
                // Opens the help screen.
                NavHostFragment.findNavController((PreferenceFragment) this.target).navigate(new ActionOnlyNavDirections(R.id.action_preferenceFragment_to_helpFragment));
                return true;
            case 3:
                Toast.makeText(((PreferenceFragment) this.target).getActivity(), ((PreferenceFragment) this.target).getString(R.string.easter_eggs), Toast.LENGTH_LONG).show();
                return true;
            case 4:
                // The flag is set to false before navigating, so the onboarding screen sees it as
                // not yet finished.
                PreferenceFragment.setOnboardingFinished((PreferenceFragment) this.target, false);
                NavHostFragment.findNavController((PreferenceFragment) this.target).navigate(new ActionOnlyNavDirections(R.id.action_preferenceFragment_to_onBoardingFragment));
                return true;
        }
    }
}
