/*
 * Starts the app process by planting a Timber debug tree, launching DelayedInitJob as a suspend
 * block on a coroutine that uses the Default dispatcher, and then writing the default preference
 * values from R.xml.preferences. The companion's enqueueRefreshWork schedules RefreshDataWork once
 * a day under a unique name, and only under strict device conditions. The database and repository
 * fields are public nullable holders that start as null.
 */
package app.telvano.dorlavia

import android.app.Application

import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import app.mapper.DelayedInitJob
import app.telvano.dorlavia.database.WordDatabase
import app.telvano.dorlavia.work.RefreshDataWork
import app.dorlavia.model.WordDao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.TimeUnit

class AppInitializer : Application() {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    @JvmField
    var database: WordDatabase? = null
    @JvmField
    var repository: WordDao? = null

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())

        //schedule the recurring refresh off the main thread
        scope.launch {
            (DelayedInitJob(this@AppInitializer, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        //apply the default values of the preferences only once
        PreferenceManager.setDefaultValues(this.applicationContext, R.xml.preferences, false)

    }

    companion object {
        @JvmStatic
        fun enqueueRefreshWork(app: AppInitializer) {
            // All four constraints must hold at the same time, so the work waits until the device
            // is on an unmetered network, charging, idle and not low on battery.
            val constraints = Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.UNMETERED)
                setRequiresBatteryNotLow(true)
                setRequiresCharging(true)
                setRequiresDeviceIdle(true)
            }.build()

            val work = PeriodicWorkRequestBuilder<RefreshDataWork>(1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .build()

            // With the KEEP policy, a pending "RefreshDataWorker" request is left as it is, so
            // calling this again does not restart the one-day period.
            WorkManager.getInstance()
                .enqueueUniquePeriodicWork("RefreshDataWorker", ExistingPeriodicWorkPolicy.KEEP,
                    work)
        }
    }
}
