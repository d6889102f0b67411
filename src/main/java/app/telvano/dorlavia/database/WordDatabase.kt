/*
 * Room database at schema version 5 with a single WordEntity table, reached through repository(),
 * plus a shared volatile instance slot.
 */
package app.telvano.dorlavia.database

import androidx.room.Database
import androidx.room.RoomDatabase

import app.dorlavia.model.WordEntity
import app.dorlavia.model.WordDao

@Database(entities = [WordEntity::class], version = 5, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    abstract fun repository(): WordDao
    companion object{
        @Volatile
        @JvmField
        var instance:WordDatabase? = null
    }
}
