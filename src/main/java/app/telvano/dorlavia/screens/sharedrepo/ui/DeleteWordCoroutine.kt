package app.telvano.dorlavia.screens.sharedrepo.ui

import app.telvano.dorlavia.R
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * The relatedId's cloud flag is cleared and the local copy deleted before the cloud call, so both
 * hold even if the cloud delete fails.
 */
suspend fun deleteFromLocalAndCloud(fragment: SharedRepoFragment){

    fragment.wordDao.updateCloudDone(false,
        fragment.viewModel.wordEntity.value!!.relatedId)
    Timber.d("selected wordEntity is: %s: ", fragment.viewModel.wordEntity.value)

    deleteLocalWord(fragment.wordDao, fragment.viewModel.wordEntity.value!!)

    val isDeleted = deleteFromCloud(fragment.viewModel.wordEntity.value!!)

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
                    // Retry refetches rows; it does not repeat the delete.
                    fragment.fetchRows()
                }
                .show()
        }
        catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }
}
