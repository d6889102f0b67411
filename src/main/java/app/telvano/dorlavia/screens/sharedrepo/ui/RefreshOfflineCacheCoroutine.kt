/*
 * Runs an offline-cache refresh of WordRepository over the view model's database, stores the
 * result in syncResult, then logs it.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui

import app.telvano.dorlavia.repository.WordRepository
import timber.log.Timber

suspend fun refreshOfflineCache(viewModel: SharedRepoViewModel) {

    viewModel.syncResult.value = WordRepository(viewModel.wordDatabase).refreshOfflineCache()

    Timber.d("JSON coroutine response is: %s", viewModel.syncResult.value)

}
