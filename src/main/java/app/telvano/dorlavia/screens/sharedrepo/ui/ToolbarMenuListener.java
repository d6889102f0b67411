/*
 * Handles the shared-repo toolbar menu. The sync item deletes the shared repository data and, once
 * that job ends, refreshes the offline cache; both run in the view model's scope. The locale item
 * opens an expanded bottom sheet of locale chips and stores its chip group in the fragment's
 * localeBottomSheetInternal. It checks the chips that match the view model's locale list through a
 * LiveData observer and attaches a ChipCheckListener to each chip. Every item is reported as
 * handled.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.telvano.dorlavia.R;
import app.mapper.ViewIds;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.ChipCheckListener;

@SuppressWarnings("ConstantConditions")
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    /**
     * Gives access to the view model and the context, and to the locale sheet field shared with
     * the fragment.
     */
    public final SharedRepoFragment fragment;

    public ToolbarMenuListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // A null item fails at once with an exception that names it.
        Intrinsics.checkNotNullExpressionValue(item, "item");
        switch (item.getItemId()) {
            // Sync first clears the shared repository data, then fills the offline cache again.
            case R.id.menu_sync:
                {
                    // The delete runs in viewModelScope, so it is cancelled along with the view
                    // model, and the click returns at once.
                    SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(fragment);
                    // The launch is kept as a Job so that the refresh can be chained to its end.
                    Job deleteJob = BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteSharedRepoCoroutineKt.deleteSharedRepo(SharedRepoFragment.getViewModel(fragment), continuation));
                    viewModel = SharedRepoFragment.getViewModel(fragment);
                    // The refresh starts when the delete has ended, so the delete can't remove
                    // the rows that the refresh writes.
                    SharedRepoViewModel refreshViewModel = viewModel;
                    // The handler ignores cause, so the refresh starts whether the delete
                    // finished, failed or was cancelled. The handler can run on the thread that
                    // completed the job, and it only starts a new launch there.
                    deleteJob.invokeOnCompletion(cause -> {
                        // The scope comes from the view model captured at click time. The view
                        // model passed to refreshOfflineCache is looked up again when the
                        // coroutine starts.
                        BuildersKt.launch(refreshViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshOfflineCacheCoroutineKt.refreshOfflineCache(SharedRepoFragment.getViewModel(fragment), continuation));
                        // A Kotlin completion handler has to return Unit.
                        return Unit.INSTANCE;
                    });
                }
                break;
            // Each click on this item builds a new dialog.
            case R.id.menu_locale:
                {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached.
                    BottomSheetDialog localeBottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
                    localeBottomSheetDialog.setContentView(R.layout.sharedrepo_locale_bottom_sheet);
                    BottomSheetBehavior<FrameLayout> behavior = localeBottomSheetDialog.getBehavior();
                    Intrinsics.checkNotNullExpressionValue(behavior, "localeBottomSheetDialog.behavior");
                    // STATE_EXPANDED is set before show, so the sheet opens fully rather than at
                    // its peek height.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    localeBottomSheetDialog.show();
                    SharedRepoFragment fragmentRef = fragment;
                    // The chip group exists only after setContentView. It is looked up in the
                    // dialog, not in the fragment's view.
                    View chipGroup = localeBottomSheetDialog.findViewById(R.id.shared_chipGroup);
                    if (chipGroup != null) {
                        // The field is stored before the observer and the listener setup below,
                        // because both read the chips through it.
                        fragmentRef.localeBottomSheetInternal = chipGroup;
                        // check the chips of the locales in the list
                        SharedRepoFragment.getViewModel(fragment).localeList
                                .observe(fragment.getViewLifecycleOwner(), new Observer() {
                                    // The observer is tied to the view lifecycle owner, so it
                                    // stops when the fragment's view is destroyed. Each opening of
                                    // the locale sheet registers one more observer.
                                    @SuppressWarnings("ConstantConditions")
                                    @Override
                                    public void onChanged(Object o) {
                                        // The list must be non-null; a null value throws with the
                                        // name "it".
                                        Intrinsics.checkNotNullExpressionValue(o, "it");
                                        // Each locale checks at most one chip, chosen by its first
                                        // two letters. Chips are only checked here, never
                                        // unchecked. For example, ["en_US", "fr"] checks chip_en
                                        // and chip_fr and leaves the other chips as they were.
                                        for (String locale : (List<String>) (List) o) {
                                            Chip chip;
                                            // startsWith is case-sensitive here, so "EN_US"
                                            // matches no chip.
                                            if (StringsKt.startsWith(locale, "ar", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_ar);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_ar");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "zh", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_zh);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_zh");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "en", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_en);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_en");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "fr", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_fr);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_fr");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "de", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_de);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_de");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "iw", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_iw);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_iw");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "ja", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_ja);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_ja");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "ko", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_ko);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_ko");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "pl", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_pl);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_pl");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "ru", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_ru);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_ru");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "es", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_es);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_es");
                                                chip.setChecked(true);
                                            } else if (StringsKt.startsWith(locale, "zu", false)) {
                                                chip = SharedRepoFragment.getLocaleBottomSheetInternal(fragment).findViewById(ViewIds.chip_others);
                                                Intrinsics.checkNotNullExpressionValue(chip, "localeBottomSheetInternal.chip_others");
                                                chip.setChecked(true);
                                            }
                                        }
                                    }
                                });
                        // A local copy of the fragment for the listener setup; the chips are read
                        // from the sheet stored in it.
                        SharedRepoFragment sharedRepoFragment = fragment;
                        // Reads the field set above. A null value would throw
                        // UninitializedPropertyAccessException naming the property.
                        View localeSheet = sharedRepoFragment.localeBottomSheetInternal;
                        if (localeSheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localeBottomSheetInternal");
                            throw null;
                        }
                        // These eleven chips each get a ChipCheckListener built with 0.
                        // chip_others is left out of the list and gets one built with 1 below.
                        Iterator iterator = CollectionsKt.listOf(new Chip[]{
                                (Chip) localeSheet.findViewById(ViewIds.chip_ar),
                                (Chip) localeSheet.findViewById(ViewIds.chip_zh),
                                (Chip) localeSheet.findViewById(ViewIds.chip_en),
                                (Chip) localeSheet.findViewById(ViewIds.chip_fr),
                                (Chip) localeSheet.findViewById(ViewIds.chip_de),
                                (Chip) localeSheet.findViewById(ViewIds.chip_iw),
                                (Chip) localeSheet.findViewById(ViewIds.chip_ja),
                                (Chip) localeSheet.findViewById(ViewIds.chip_ko),
                                (Chip) localeSheet.findViewById(ViewIds.chip_pl),
                                (Chip) localeSheet.findViewById(ViewIds.chip_ru),
                                (Chip) localeSheet.findViewById(ViewIds.chip_es),
                        }).iterator();
                        // The listeners are set after the observer is registered. If localeList
                        // already holds a value when the view lifecycle is started, LiveData
                        // delivers it during registration. Chips checked by that first value
                        // therefore do not trigger these listeners, but chips checked by later
                        // updates do.
                        while (iterator.hasNext()) {
                            ((Chip) iterator.next()).setOnCheckedChangeListener(new ChipCheckListener(0, sharedRepoFragment));
                        }
                        // The same guard as above, read again for the chip_others listener.
                        View localeBottomSheetInternal = sharedRepoFragment.localeBottomSheetInternal;
                        if (localeBottomSheetInternal == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localeBottomSheetInternal");
                            throw null;
                        }
                        ((Chip) localeBottomSheetInternal.findViewById(ViewIds.chip_others)).setOnCheckedChangeListener(new ChipCheckListener(1, sharedRepoFragment));
                    } else {
                        // A layout without shared_chipGroup ends here with a NullPointerException,
                        // after the sheet has already been shown.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                break;
            // Other ids do nothing and still fall through to return true.
            default:
                break;
        }
        // Returns true for every item, including ids this switch does not handle, so each click
        // counts as consumed.
        return true;
    }

}
