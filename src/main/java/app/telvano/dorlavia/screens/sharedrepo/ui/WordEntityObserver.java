package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fills the detail bottom sheet from the selected entity and shows it. A null value, as posted on
 * dismiss, is ignored and the sheet stays closed.
 */
public final class WordEntityObserver<T> implements k.o.s {

    public final SharedRepoFragment fragment;
    public final m.b.a.b.p.b bottomSheetDialog;

    public WordEntityObserver(SharedRepoFragment fragment, m.b.a.b.p.b bottomSheetDialog) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void c(Object o) {
        WordEntity selectedEntity = ((WordEntity) o);
        // The value must be a WordEntity or null, because the cast above fails on any other type.
        if (selectedEntity != null) {
// fill data
            ((TextInputEditText)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.shared_repo_group_name)).setText(selectedEntity.groupName);
            ((TextInputEditText)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.shared_repo_words_name))
                    .setText(
                            (g.a.a.a.t0.m.j1.a.b0(
                                    g.a.a.a.t0.m.j1.a.b0(
                                            selectedEntity.word.toString(),
                                            "[",
                                            "",
                                            false, 4),
                                    "]",
                                    "",
                                    false, 4)));

            ((TextView)
                    SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_applause_count))
                    .setText(String.valueOf(selectedEntity.applause));
// remember selected item's row id
            fragment.pendingId = selectedEntity.rowId;
            r.a.a.d.c("Selected item rowId is: %s", new Object[]{fragment.pendingId});

// delete button and its description are only shown for items created on this android device
            Context context = fragment.n();
            // Without a context, a null resolver is passed for the ANDROID_ID lookup.
            String androidId = Settings.Secure.getString(context != null ?
                    context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
            boolean sameDevice = g.x.c.h.a(androidId, selectedEntity.androidId);
            // The delete button, its description and the info icon always change visibility
            // together. INVISIBLE keeps their space, so the sheet has the same height for own and
            // foreign words.
            if (!sameDevice) {
                Button deleteButton = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.button_delete);
                g.x.c.h.b(deleteButton, "bottomSheetInternal.button_delete");
                deleteButton.setVisibility(View.INVISIBLE);
                MaterialTextView selfEntityTextView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_selfEntity_description);
                g.x.c.h.b(selfEntityTextView, "bottomSheetInternal.text\u2026ew_selfEntity_description");
                selfEntityTextView.setVisibility(View.INVISIBLE);
                AppCompatImageView iconInfoView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.icon_info);
                g.x.c.h.b(iconInfoView, "bottomSheetInternal.icon_info");
                iconInfoView.setVisibility(View.INVISIBLE);
            } else {
                Button deleteButton = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.button_delete);
                g.x.c.h.b(deleteButton, "bottomSheetInternal.button_delete");
                deleteButton.setVisibility(View.VISIBLE);
                MaterialTextView selfEntityTextView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_selfEntity_description);
                g.x.c.h.b(selfEntityTextView, "bottomSheetInternal.text\u2026ew_selfEntity_description");
                selfEntityTextView.setVisibility(View.VISIBLE);
                AppCompatImageView iconInfoView = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.icon_info);
                g.x.c.h.b(iconInfoView, "bottomSheetInternal.icon_info");
                iconInfoView.setVisibility(View.VISIBLE);
            }
            // The flag is reset every time the sheet opens. A delete during the previous opening
            // therefore cannot suppress the applause write-back when this one is dismissed.
            fragment.isWordEntityDeleted = false;
            // The sheet is shown only after every field and visibility is set, so stale values
            // from the last selection are never visible.
            bottomSheetDialog.show();
        }
    }


}
