package unnamed;

import android.widget.Toast;

import androidx.preference.Preference;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.preference.PreferenceFragment;

/**
 * One listener class serves several preferences. kind picks the action, and target must be a
 * PreferenceFragment for every defined kind.
 */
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
        switch (this.kind) {
            default:
                // Kinds outside 0 to 4 throw a NullPointerException.
                throw null;
            case 0:
                PreferenceFragment.startShare((PreferenceFragment) this.target);
                return true;
            case 1:
                PreferenceFragment.startRating((PreferenceFragment) this.target);
                return true;
            case 2:
                // Returns the result of g() instead of true, so whether the click counts as
                // handled depends on that call.
                return j.a.a.a.a.F((PreferenceFragment) this.target).g();
            case 3:
                Toast.makeText(((PreferenceFragment) this.target).k(), ((PreferenceFragment) this.target).z(R.string.easter_eggs), 1).show();
                return true;
            case 4:
                // Clears the onboarding-finished flag before navigating to the onboarding screen.
                PreferenceFragment.setOnboardingFinished((PreferenceFragment) this.target, false);
                j.a.a.a.a.F((PreferenceFragment) this.target).f(new k.r.a(R.id.action_preferenceFragment_to_onBoardingFragment));
                return true;
        }
    }
}
