/*
 * Fills and opens the word bottom sheet each time the selected word changes. The group name, the
 * word text without square brackets and the applause count go into the sheet, and the row id is
 * stored on the fragment. The delete controls appear only when the entity's Android id equals this
 * device's. A null selection, as set when the sheet closes, is ignored.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class WordEntityObserver<T> implements Observer<T> {

    public final SharedRepoFragment fragment;
    /**
     * Shown at the end of onChanged, after every field is set, so the sheet opens with the new
     * entity's data.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public WordEntityObserver(SharedRepoFragment fragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onChanged(Object o) {
        // The cast has no type check, so the observed LiveData must carry WordEntity values.
        WordEntity selectedEntity = ((WordEntity) o);
        // Every "[" and "]" in the word is removed, so "[sun, moon]" shows as "sun, moon". The
        // count text shows the entity's stored applause, not the live counter.
        if (selectedEntity != null) {
// fill data
            ((TextInputEditText)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.shared_repo_group_name)).setText(selectedEntity.groupName);
            ((TextInputEditText)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.shared_repo_words_name))
                    .setText(
                            (StringsKt.replace(
                                    StringsKt.replace(
                                            selectedEntity.word.toString(),
                                            "[",
                                            "",
                                            false),
                                    "]",
                                    "",
                                    false)));

            ((TextView)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_applause_count))
                    .setText(String.valueOf(selectedEntity.applause));
// remember selected item's row id
            fragment.selectedRowId = selectedEntity.rowId;
            Timber.d("Selected item rowId is: %s", new Object[]{fragment.selectedRowId});

// delete button and its description are only shown for items created on this android device
            Context context = fragment.getContext();
            String androidId = Settings.Secure.getString(context != null ?
                    context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
            // areEqual also treats two nulls as equal, so an entity without an Android id matches
            // a device whose id reads as null.
            boolean sameDevice = Intrinsics.areEqual(androidId, selectedEntity.androidId);
            // Both branches set all three views because the sheet's views are reused across
            // selections. Setting them in only one branch would leave the previous entity's
            // visibility in place.
            if (!sameDevice) {
                Button deleteButton = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.button_delete);
                Intrinsics.checkNotNullExpressionValue(deleteButton, "bottomSheetInternal.button_delete");
                // INVISIBLE keeps the hidden controls' space, so the sheet keeps the same layout
                // size.
                deleteButton.setVisibility(View.INVISIBLE);
                MaterialTextView selfEntityTextView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_selfEntity_description);
                Intrinsics.checkNotNullExpressionValue(selfEntityTextView, "bottomSheetInternal.text\u2026ew_selfEntity_description");
                selfEntityTextView.setVisibility(View.INVISIBLE);
                AppCompatImageView iconInfoView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.icon_info);
                Intrinsics.checkNotNullExpressionValue(iconInfoView, "bottomSheetInternal.icon_info");
                iconInfoView.setVisibility(View.INVISIBLE);
            } else {
                Button deleteButton = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.button_delete);
                Intrinsics.checkNotNullExpressionValue(deleteButton, "bottomSheetInternal.button_delete");
                deleteButton.setVisibility(View.VISIBLE);
                MaterialTextView selfEntityTextView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_selfEntity_description);
                Intrinsics.checkNotNullExpressionValue(selfEntityTextView, "bottomSheetInternal.text\u2026ew_selfEntity_description");
                selfEntityTextView.setVisibility(View.VISIBLE);
                AppCompatImageView iconInfoView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.icon_info);
                Intrinsics.checkNotNullExpressionValue(iconInfoView, "bottomSheetInternal.icon_info");
                iconInfoView.setVisibility(View.VISIBLE);
            }
            // The flag is reset before the sheet is shown, so the dismiss listener writes the
            // applause back unless the flag is set again while the sheet is open.
            fragment.isWordEntityDeleted = false;
            // The sheet is shown last, after all fields and visibility are set.
            bottomSheetDialog.show();
        }
    }


}
