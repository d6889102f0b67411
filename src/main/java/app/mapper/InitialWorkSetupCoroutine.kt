/*
 * Seeds the word database with the built-in word list, then refreshes it from the server, and
 * cancels mainJob once both steps have finished.
 */
package app.mapper

import app.telvano.dorlavia.AppInitializer
import app.telvano.dorlavia.repository.UpsertDbByList
import app.telvano.dorlavia.repository.WordRepository
import app.dorlavia.viewmodel.WordSeedData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun InitialWorkSetupCoroutine(
    appInitializer: AppInitializer,
    mainJob: Job
) {
    withContext(Dispatchers.IO) {
        UpsertDbByList(
            words = WordSeedData.seedWords,
            repository = appInitializer.repository!!
        )
    }

    val wordRepository = WordRepository(database = appInitializer.database!!)
    wordRepository.refreshOfflineCache()
    // Reached even when the refresh returns false, since that result is not checked; an exception
    // from either step skips this cancel.
    mainJob.cancel()
}
