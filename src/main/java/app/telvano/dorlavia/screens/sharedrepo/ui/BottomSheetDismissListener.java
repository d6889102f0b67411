package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.DialogInterface;

import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import i.a.f1;
import i.a.l0;

/** Callback when bottom sheet is dismissed */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final SharedRepoFragment fragment;

    public BottomSheetDismissListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null dialog skips everything, including clearing the selection below.
        if (dialog != null) {
            r.a.a.d.c("bottomSheetDialog.setOnDismissListener is called. isWordEntityDeleted: %s", new Object[]{fragment.isWordEntityDeleted});
            r.a.a.d.c("bottomSheetDialog is dismissed, locale is: %s", new Object[]{fragment.localeList});

            /* a deleted entity is not written back */
            if (!fragment.isWordEntityDeleted) {
                // save updated applause count
                WordEntity selectedEntity = SharedRepoFragment.getViewModel(fragment).wordEntity.d();
                long rowId = selectedEntity.rowId;
                String repositoryName = selectedEntity.repository;
                String groupName = selectedEntity.groupName;
                String word = selectedEntity.word;
                String locale = selectedEntity.locale;
                String androidId = selectedEntity.androidId;
                // The applause counter must hold a value here, because unboxing a null Integer
                // throws.
                int applauseCount = SharedRepoFragment.getViewModel(fragment).applauseCount.d();
                // Only the applause count comes from the counter. Row id, repository, group, word,
                // locale and owner id are copied from the current selection.
                WordEntity updatedWordEntity = new WordEntity(rowId, repositoryName, groupName, word, locale, androidId, false, applauseCount, 0L, 256);
                i.a.s job = g.a.a.a.t0.m.j1.a.c(null, 1, null);
                g.a.a.a.t0.m.j1.a.R(g.a.a.a.t0.m.j1.a.b(l0.b_4.plus(job)), null, null, new PutToCloudCoroutine(fragment, updatedWordEntity, null), 3, null);
                ((f1) job).G(g.r_2.a);
                // The flag is reset after the write-back is handed off, so the next dismiss starts
                // from a clean state.
                fragment.isWordEntityDeleted = false;
            }
            // The selection is cleared for deleted and kept entities alike. WordEntityObserver
            // ignores null, so clearing does not reopen the sheet.
            SharedRepoFragment.getViewModel(fragment).wordEntity.l(null);
        }
    }

}
