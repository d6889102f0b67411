/*
 * Waits for a pending delete request and reports whether it finished without throwing, logging the
 * outcome either way.
 */
package app.telvano.dorlavia.repository

import app.util.log.DebugLog.d

import kotlinx.coroutines.Deferred

suspend fun DeleteWordFromCloudCoroutine(propertiesDeferred: Deferred<Any>): Boolean {
    return try {
        propertiesDeferred.await()
        // After a normal await this is always true.
        val isSuccess = propertiesDeferred.isCompleted
        d("deletePropertiesById JSON coroutine response is: %s", isSuccess)

        isSuccess
    } catch (t: Throwable) {
        d("deletePropertiesById JSON coroutine response failure. %s", t.message)
        false
    }
}
