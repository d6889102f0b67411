/*
 * Moshi model of one word record from the network. The JSON key "id" fills rowId, and every other
 * property maps by its own name.
 */
package app.telvano.dorlavia.network

import com.squareup.moshi.Json

data class NetworkWordEntity(
        @Json(name = "id") val rowId: Long,
        val repository: String,
        val groupName: String,
        val word: String,
        val locale: String,
        val androidId: String,
        val cloudDone: Boolean,
        val applause: Int,
        val relatedId: Long
        )
