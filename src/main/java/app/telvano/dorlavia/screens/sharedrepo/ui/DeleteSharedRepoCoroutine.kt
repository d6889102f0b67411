/*
 * Deletes the repo named "shared" through the view model's wordDao, running the work on the IO
 * dispatcher.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui

import app.telvano.dorlavia.repository.deleteRepoByName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteSharedRepo(viewModel: SharedRepoViewModel) {
    withContext(Dispatchers.IO){
        deleteRepoByName(viewModel.wordDao, "shared")
    }
}
