package app.telvano.dorlavia.repository

import app.telvano.dorlavia.api.ApiProvider
import app.telvano.dorlavia.database.WordDatabase
import app.dorlavia.model.WordEntity
import app.util.log.DebugLog.d

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the local word table in step with the words returned by the API.
 */
class WordRepository(val database: WordDatabase) {
    // All cached words, ordered by rowId
    val words = database.repository().getAllWords()

    /**
     * True when the download completes and every row is upserted; false if awaiting or any upsert
     * throws.
     */
    suspend fun refreshOfflineCache(): Boolean {
        return withContext(Dispatchers.IO) {
            // The call to getWords sits outside the try, so an exception from it reaches the
            // caller.
            val wordsDeferred = ApiProvider.getApi().getWords()
            try {
                val words = wordsDeferred.await()
                // Rows are upserted one at a time, so a failure midway keeps the rows already
                // written.
                words.forEach { w ->
                    val item = WordEntity(
                        rowId = w.rowId,
                        repository = w.repository,
                        groupName = w.groupName,
                        word = w.word,
                        locale = w.locale,
                        androidId = w.androidId,
                        cloudDone = w.cloudDone,
                        applause = w.applause,
                        relatedId = w.relatedId
                    )
                    database.repository().upsertWord(item)
                }
                // Always true here, because await has already returned.
                val result = wordsDeferred.isCompleted
                d("getPropertiesDeferred JSON coroutine response is: %s", result)
                result
            } catch (t: Throwable) {
                d("getPropertiesDeferred JSON coroutine response failure. ${t.message}")
                false
            }
        }
    }
}
