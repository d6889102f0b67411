/*
 * Reacts to locale chip toggles by updating the fragment's localeList, saving it and pushing it to
 * the view model. Kind 0 toggles a single locale taken from the chip's resource name, then also
 * resets the view model filter to an empty string. Kind 1 toggles a fixed group of locale codes
 * all at once and leaves the filter unchanged. Both kinds log the sorted list after the change,
 * and a save always comes before the view model update.
 */
package unnamed;

import android.widget.CompoundButton;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;
import app.telvano.dorlavia.screens.sharedrepo.ui.SharedRepoViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Holds the fragment as Object and casts it to SharedRepoFragment on every callback.
 */
public final class ChipCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object fragment;

    public ChipCheckListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kinds other than 0 and 1 throw a NullPointerException via throw null.
        switch (this.kind) {
            default:
                throw null;
            case 0:
                // the chip's resource name without the "chip_" prefix is the locale code
                String locale = StringsKt.replace(((SharedRepoFragment) this.fragment).getResources().getResourceEntryName(compoundButton.getId()), "chip_", "", false);
                // For example, checking a chip whose entry name is chip_fr adds fr to localeList,
                // and unchecking the same chip removes fr again.
                if (z) {
                    ((SharedRepoFragment) this.fragment).localeList.add(locale);
                } else {
                    ((SharedRepoFragment) this.fragment).localeList.remove(locale);
                }
                // The full entry name, with its prefix, is what gets logged, not the stripped
                // locale code.
                Timber.d("%s is checked: %s", new Object[]{((SharedRepoFragment) this.fragment).getResources().getResourceEntryName(compoundButton.getId()), Boolean.valueOf(z)});
                Timber.d("localeList is: %s", new Object[]{CollectionsKt.sorted(((SharedRepoFragment) this.fragment).localeList)});
                ((SharedRepoFragment) this.fragment).saveLocaleSet();
                SharedRepoViewModel viewModel = ((SharedRepoFragment) this.fragment).viewModel;
                // If viewModel was never set, this throws before updateLocales runs, but after the
                // list has already been changed and saved.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.updateLocales(((SharedRepoFragment) this.fragment).localeList);
                SharedRepoViewModel filterViewModel = ((SharedRepoFragment) this.fragment).viewModel;
                if (filterViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Clears any text filter once the new locale set has been applied.
                filterViewModel.updateFilter("");
                return;
            case 1:
                Timber.d("%s is checked: %s", new Object[]{((SharedRepoFragment) this.fragment).getResources().getResourceEntryName(compoundButton.getId()), Boolean.valueOf(z)});
                // These codes are treated as one group: checking this chip adds every code in the
                // list, and unchecking it removes every one of them.
                List otherLocales = CollectionsKt.listOf(new String[]{"af", "sq", "am", "hy", "as", "az", "eu", "be", "bn", "bs", "bg", "my", "ca", "hr", "cs", "da", "et", "mk", "fo", "fa", "fi", "gd", "gl", "ka", "el", "gn", "gu", "he", "hi", "hu", "is", "id", "it", "kn", "ks", "kk", "km", "lo", "la", "lv", "lt", "ms", "ml", "mt", "mi", "mr", "mn", "ne", "nb", "nl", "nn", "or", "pt", "pa", "rm", "ro", "sa", "sr", "tn", "sd", "sk", "sl", "so", "sb", "sw", "sv", "tg", "ta", "tt", "te", "th", "bo", "ts", "tr", "tk", "uk", "ur", "uz", "vi", "cy", "xh", "yi", "zu"});
                if (z) {
                    ((SharedRepoFragment) this.fragment).localeList.addAll(otherLocales);
                } else {
                    ((SharedRepoFragment) this.fragment).localeList.removeAll(otherLocales);
                }
                Timber.d("localeList is: %s", new Object[]{CollectionsKt.sorted(((SharedRepoFragment) this.fragment).localeList)});
                ((SharedRepoFragment) this.fragment).saveLocaleSet();
                // Fetches the view model through the static accessor rather than by reading the
                // field directly.
                SharedRepoViewModel localeViewModel = SharedRepoFragment.getViewModel((SharedRepoFragment) this.fragment);
                localeViewModel.updateLocales(((SharedRepoFragment) this.fragment).localeList);
                return;
        }
    }
}
