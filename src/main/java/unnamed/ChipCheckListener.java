package unnamed;

import android.widget.CompoundButton;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;
import app.telvano.dorlavia.screens.sharedrepo.ui.SharedRepoViewModel;

import g.u.j_2;

import java.util.List;

import m.b.a.a.c.n.p_2;

/**
 * One listener for the locale chips, where fragment must be a SharedRepoFragment. Kind 0 toggles
 * the chip's own locale. Kind 1 toggles a fixed group of locales at once.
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
        switch (this.kind) {
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            case 0:
                // the chip's resource name without the "chip_" prefix is the locale code
                String locale = g.a.a.a.t0.m.j1.a.b0(((SharedRepoFragment) this.fragment).w().getResourceEntryName(compoundButton.getId()), "chip_", "", false, 4);
                if (z) {
                    ((SharedRepoFragment) this.fragment).localeList.add(locale);
                } else {
                    ((SharedRepoFragment) this.fragment).localeList.remove(locale);
                }
                r.a.a.d.c("%s is checked: %s", new Object[]{((SharedRepoFragment) this.fragment).w().getResourceEntryName(compoundButton.getId()), Boolean.valueOf(z)});
                r.a.a.d.c("localeList is: %s", new Object[]{j_2.D(((SharedRepoFragment) this.fragment).localeList)});
                ((SharedRepoFragment) this.fragment).saveLocaleSet();
                // The locale set is saved before the view model is updated, and each viewModel
                // read throws if it is unset.
                SharedRepoViewModel viewModel = ((SharedRepoFragment) this.fragment).viewModel;
                if (viewModel == null) {
                    g.x.c.h.h("viewModel");
                    throw null;
                }
                viewModel.updateLocales(((SharedRepoFragment) this.fragment).localeList);
                SharedRepoViewModel filterViewModel = ((SharedRepoFragment) this.fragment).viewModel;
                if (filterViewModel == null) {
                    g.x.c.h.h("viewModel");
                    throw null;
                }
                // After the locale update, the filter is reset to an empty pattern. Kind 1 does
                // not reset it.
                filterViewModel.updateFilter("");
                return;
            case 1:
                r.a.a.d.c("%s is checked: %s", new Object[]{((SharedRepoFragment) this.fragment).w().getResourceEntryName(compoundButton.getId()), Boolean.valueOf(z)});
                // Every code in this list is added or removed together by this one chip.
                List otherLocales = p_2.a3(new String[]{"af", "sq", "am", "hy", "as", "az", "eu", "be", "bn", "bs", "bg", "my", "ca", "hr", "cs", "da", "et", "mk", "fo", "fa", "fi", "gd", "gl", "ka", "el", "gn", "gu", "he", "hi", "hu", "is", "id", "it", "kn", "ks", "kk", "km", "lo", "la", "lv", "lt", "ms", "ml", "mt", "mi", "mr", "mn", "ne", "nb", "nl", "nn", "or", "pt", "pa", "rm", "ro", "sa", "sr", "tn", "sd", "sk", "sl", "so", "sb", "sw", "sv", "tg", "ta", "tt", "te", "th", "bo", "ts", "tr", "tk", "uk", "ur", "uz", "vi", "cy", "xh", "yi", "zu"});
                // removeAll drops every copy of these codes, including ones also selected through
                // their own chip.
                if (z) {
                    ((SharedRepoFragment) this.fragment).localeList.addAll(otherLocales);
                } else {
                    ((SharedRepoFragment) this.fragment).localeList.removeAll(otherLocales);
                }
                r.a.a.d.c("localeList is: %s", new Object[]{j_2.D(((SharedRepoFragment) this.fragment).localeList)});
                ((SharedRepoFragment) this.fragment).saveLocaleSet();
                // Unlike kind 0, this reads the view model through getViewModel and leaves the
                // filter unchanged.
                SharedRepoViewModel localeViewModel = SharedRepoFragment.getViewModel((SharedRepoFragment) this.fragment);
                localeViewModel.updateLocales(((SharedRepoFragment) this.fragment).localeList);
                return;
        }
    }
}
