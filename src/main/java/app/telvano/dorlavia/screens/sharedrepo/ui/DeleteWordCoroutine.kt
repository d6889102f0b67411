package app.telvano.dorlavia.screens.sharedrepo.ui

import app.dorlavia.model.WordEntity
import app.telvano.dorlavia.R
import app.telvano.dorlavia.api.ApiProvider
import app.telvano.dorlavia.repository.DeleteWordFromCloudCoroutine
import app.telvano.dorlavia.repository.deleteWord
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * The relatedId's cloud flag is cleared and the local copy deleted before the cloud call, so both
 * hold even if the cloud delete fails.
 * wordEntity is the selection as launchDelete read it, before the sheet's dismiss clears it.
 */
suspend fun deleteFromLocalAndCloud(fragment: SharedRepoFragment, wordEntity: WordEntity){

    fragment.wordDao.updateCloudDone(false,
        wordEntity.relatedId)
    Timber.d("selected wordEntity is: %s: ", wordEntity)

    deleteWord(fragment.wordDao, wordEntity)

    val isDeleted = DeleteWordFromCloudCoroutine(ApiProvider.getApi().deleteNetworkWord(wordEntity.rowId))

    if (isDeleted) {
        // requireView throws IllegalStateException once the fragment has no view. It is caught and
        // logged so a late result cannot crash.
        try {
            Snackbar.make(fragment.requireView(), R.string.message_delete_successful, Snackbar.LENGTH_SHORT)
                .show()
        }
        catch (e: IllegalStateException) {
            Timber.d(e)
        }
    } else {
        try {
            Snackbar.make(fragment.requireView(), R.string.message_cloud_delete_fail, Snackbar.LENGTH_SHORT)
                .setAction(R.string.message_retry) {
                    // Retry runs launchDelete, which launches this delete again for the same entity.
                    SharedRepoFragment.launchDelete(fragment, wordEntity)
                }
                .show()
        }
        catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }
}
