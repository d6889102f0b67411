/*
 * Runs the refresh as a suspending worker. It gets the shared database, asks a repository for a
 * cache refresh and turns the returned boolean into the work result. A database built here drops
 * and recreates its tables when no migration fits the schema version.
 */
package app.telvano.dorlavia.work

import android.content.Context

import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.telvano.dorlavia.database.WordDatabase
import app.telvano.dorlavia.repository.WordRepository

/**
 * The daily work that AppInitializer.enqueueRefreshWork schedules: refreshes the offline cache of
 * shared words from the words server, and asks for a retry when the refresh fails.
 */
class RefreshDataWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Reuses the shared instance and builds and stores one only when none exists yet.
        val database = WordDatabase.instance ?: Room.databaseBuilder(applicationContext,
            WordDatabase::class.java, "word_repository_database")
            .fallbackToDestructiveMigration()
            .build()
            .also { WordDatabase.instance = it }

        val refreshed = WordRepository(database).refreshOfflineCache()
        // Retry, rather than failure, lets WorkManager run the work again after its backoff.
        return if (refreshed) Result.success() else Result.retry()
    }
}
