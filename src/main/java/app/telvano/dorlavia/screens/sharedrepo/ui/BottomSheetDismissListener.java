/*
 * When the word bottom sheet is dismissed, builds a copy of the selected word that carries the
 * current applause count. It sends the copy through putToCloudAndUpdateLocalDb on the IO
 * dispatcher, unless the fragment has marked the word as deleted. In both cases it then clears the
 * selected word in the view model.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.DialogInterface;

import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import timber.log.Timber;

/** Callback when bottom sheet is dismissed */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final SharedRepoFragment fragment;

    public BottomSheetDismissListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // For a null dialog nothing happens, and the selection is not cleared either.
        if (dialog != null) {
            Timber.d("bottomSheetDialog.setOnDismissListener is called. isWordEntityDeleted: %s", new Object[]{fragment.isWordEntityDeleted});
            Timber.d("bottomSheetDialog is dismissed, locale is: %s", new Object[]{fragment.localeList});

            /* a deleted entity is not written back */
            if (!fragment.isWordEntityDeleted) {
                // save updated applause count
                WordEntity selectedEntity = SharedRepoFragment.getViewModel(fragment).selectedWord.getValue();
                long rowId = selectedEntity.rowId;
                String repositoryName = selectedEntity.repository;
                String groupName = selectedEntity.groupName;
                String word = selectedEntity.word;
                String locale = selectedEntity.locale;
                String androidId = selectedEntity.androidId;
                // This value is unboxed to int, so applauseCounter must hold a value when the
                // sheet closes; WordEntitySelectedHandler sets it when a word is selected.
                int applauseCount = SharedRepoFragment.getViewModel(fragment).applauseCounter.getValue();
                // Only the applause count comes from the counter. The row id, repository, group,
                // word, locale and Android id are copied unchanged from the selection.
                WordEntity updatedWordEntity = new WordEntity(rowId, repositoryName, groupName, word, locale, androidId, false, applauseCount, 0L, 256);
                CompletableJob job = JobKt.Job(null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PutToCloudCoroutineKt.putToCloudAndUpdateLocalDb(fragment, updatedWordEntity, continuation));
                // complete() lets the job end once the launched coroutine has finished. The
                // dismiss does not wait for that coroutine.
                job.complete();
                fragment.isWordEntityDeleted = false;
            }
            // WordEntityObserver skips null, so clearing the selection does not reopen the sheet.
            SharedRepoFragment.getViewModel(fragment).selectedWord.setValue(null);
        }
    }

}
