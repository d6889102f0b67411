package app.telvano.dorlavia.repository

import app.telvano.dorlavia.api.ApiProvider
import app.telvano.dorlavia.database.WordDatabase
import app.telvano.dorlavia.network.NetworkWordEntity
import app.dorlavia.model.WordDao
import app.dorlavia.model.WordEntity
import app.util.log.DebugLog.d

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.Continuation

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
                        w.rowId,
                        w.repository,
                        w.groupName,
                        w.word,
                        w.locale,
                        w.androidId,
                        w.cloudDone,
                        w.applause,
                        w.relatedId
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

    companion object {
        /**
         * Posts the entity to the server as a new row uploaded by this device (androidId); true
         * when the server accepted it.
         */
        suspend fun upload(entity: WordEntity, androidId: String): Boolean {
            return PostWordToCloudCoroutine(ApiProvider.getApi().postNetworkWord(entity.toNetworkWordEntity(androidId)))
        }

        /**
         * Replaces the server's row whose id is the entity's rowId; true when the server accepted it.
         */
        suspend fun put(entity: WordEntity): Boolean {
            return PutWordToCloudCoroutine(ApiProvider.getApi().putNetworkWord(entity.toNetworkWordEntity(entity.androidId), entity.rowId))
        }
    }
}

private fun WordEntity.toNetworkWordEntity(androidId: String) = NetworkWordEntity(
    rowId = rowId,
    repository = repository,
    groupName = groupName,
    word = word,
    locale = locale,
    androidId = androidId,
    cloudDone = cloudDone,
    applause = applause,
    relatedId = relatedId
)

/**
 * Runs one of the suspend blocks of this file, kept as Java classes, on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> onIo(block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
    withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

/** True if the rowId exists in the database. */
suspend fun isRowIdExisted(database: WordDao, rowId: Long): Boolean =
    onIo(IsRowIdExisted(database, rowId, null))

/** Upserts one entity into the database. */
suspend fun insertWordEntity(database: WordDao, entity: WordEntity) =
    onIo(AddWordEntityToDb(database, entity, null))

/** Deletes the row with the rowId from the database. */
suspend fun deleteWordEntityByPrimaryKey(database: WordDao, rowId: Long) =
    onIo(DeleteWordEntityByPrimaryKey(database, rowId, null))

/** Deletes one entity from the database. */
suspend fun deleteWord(database: WordDao, entity: WordEntity) =
    onIo(DeleteWordEntityFromDb(database, entity, null))

/** The words of one group, as stored: a comma-separated list. */
suspend fun GetWordsByGroupNameFromDb(database: WordDao, groupName: String): String =
    onIo(GetWordsByGroupNameFromDb(database, groupName, null))

/** Upserts every entity of the list into the database. */
suspend fun UpsertDbByList(words: List<WordEntity>, repository: WordDao) =
    onIo(UpsertDbByList(words, repository, null))

/** Deletes every row of the named repository from the database. */
suspend fun deleteRepoByName(database: WordDao, name: String) =
    onIo(DeleteRepoByName(database, name, null))
